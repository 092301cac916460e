package net.taldatec.transaction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * Maps a bean class name to its CacheTable, made once per class on first use (thread-safe), and
 * tells its listener of the rows written with notification.
 */
public class Cache {

    private final Map<String, CacheTable> tables = new ConcurrentHashMap<>();

    private Consumer<Object> listener = row -> { };

    public void setListener(Consumer<Object> listener) {
        this.listener = listener;
    }

    void notifyListener(Object row) {
        listener.accept(row);
    }

    public CacheTable getCacheTable(String beanClassName) {
        return tables.computeIfAbsent(beanClassName, name -> {
            try {
                return new CacheTable(Class.forName(name), this);
            } catch (ReflectiveOperationException | TransactException ex) {
                throw new IllegalArgumentException("no table for bean " + name, ex);
            }
        });
    }
}
