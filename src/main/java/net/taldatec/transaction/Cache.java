package net.taldatec.transaction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Maps a bean class name to its CacheTable, made once per class on first use (thread-safe). */
public class Cache {

    private final Map<String, CacheTable> tables = new ConcurrentHashMap<>();

    public CacheTable getCacheTable(String beanClassName) {
        return tables.computeIfAbsent(beanClassName, name -> {
            try {
                return new CacheTable(Class.forName(name));
            } catch (ReflectiveOperationException | TransactException ex) {
                throw new IllegalArgumentException("no table for bean " + name, ex);
            }
        });
    }
}
