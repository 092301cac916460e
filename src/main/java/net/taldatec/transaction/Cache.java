package net.taldatec.transaction;

/** SKELETON: the framework issue fills it. Maps a bean class name to its CacheTable. */
public class Cache {

    public CacheTable getCacheTable(String beanClassName) {
        throw new UnsupportedOperationException();
    }
}
