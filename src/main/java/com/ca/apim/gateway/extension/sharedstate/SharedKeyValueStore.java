package com.ca.apim.gateway.extension.sharedstate;

import java.io.Serializable;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * A Key Value Store solution for cluster-wide shared state
 *
 * @param <K> Type of Key in the store.
 * @param <V> Type of Value in the store.
 */
public interface SharedKeyValueStore<K extends Serializable, V extends Serializable> {

    /**
     * Retrieves the value with provided Key from this store
     *
     * @param key Key to lookup.
     * @return Shared Value.
     */
    V get(K key);

    /**
     * Clear all values from this Store
     */
    void clear();

    /**
     * Checks if the store is empty
     *
     * @return True if this store is empty, otherwise false.
     */
    boolean isEmpty();

    /**
     * Removes the value for the provided from this store.
     *
     * @param key Key to remove.
     * @return Previous value if any was set, otherwise null.
     */
    V remove(K key);

    /**
     * Delete the value for the provided from this store.
     *
     * @param key Key to delete.
     */
    void delete(K key);

    /**
     * Set for the provided Key, the provided value.
     *
     * @param key Key to set new value for.
     * @param value New Value to set for provided Key.
     * @return Previous value if any was set, otherwise null.
     */
    V put(K key, V value);


    /**
     * Set for the provided Key, the provided value, expiring after the given duration.
     *
     * @param key             key to set a value for.
     * @param value           value associated with key.
     * @param expiredDuration expiry duration of updated key value.
     * @param timeUnit        time unit of expired duration.
     * @return Previous value if any was set, otherwise null.
     */
    V put(K key, V value, long expiredDuration, TimeUnit timeUnit);

    /**
     * Sets the value of the item with the specified key only if the condition is met.
     *
     * @param key             key to set a value for.
     * @param value           value associated with key.
     * @param condition       condition for setting the value.
     * @param expiredDuration expiry duration of updated key value.
     * @param timeUnit        time unit of expired duration.
     * @return True if the value was set, otherwise false.
     */
    boolean putIfCondition(K key, V value, Function<V, Boolean> condition, long expiredDuration, TimeUnit timeUnit);

    /**
     * Sets the value without returning any previous value.
     *
     * @param key   key to set a value for.
     * @param value value associated with key.
     */
    void set(K key, V value);

    /**
     * Sets the value without returning any previous value.
     *
     * @param key   key to set a value for.
     * @param value value associated with key.
     * @param expiredDuration       expiry duration of updated key value.
     * @param timeUnit              time unit of expired duration.
     */
    void set(K key, V value, long expiredDuration, TimeUnit timeUnit);

    /**
     * Check if a value is set with provided Key.
     *
     * @param key Key to search with.
     * @return True if a value is set for the provided Key, otherwise false.
     */
    boolean containsKey(K key);

    /**
     * Attempts to compute a mapping for the specified key and its current mapped value.
     *
     * @param key               key to compute a mapping for.
     * @param remappingFunction remapping function.
     * @return Remapped value.
     */
    V compute(K key, BiFunction<? super K, ? super V, ? extends V> remappingFunction);

    /**
     * Returns the current value for the specified key, if the key is not already associated with a value then it
     * attempts to compute its value using the given mapping function and enters it into this map.
     *
     * @param key             key to compute a mapping for.
     * @param mappingFunction mapping function.
     * @return Computed value.
     */
    V computeIfAbsent(K key, Function<? super K, ? extends V> mappingFunction);

    /**
     * Returns the new value associated with the specified key, or null if none.
     *
     * @param key               key to compute a mapping for.
     * @param remappingFunction remapping function.
     * @return New value associated with the specified key.
     */
    V computeIfPresent(K key, BiFunction<? super K, ? super V, ? extends V> remappingFunction);

    /**
     * Get the unique name of this Key Value Store.
     *
     * @return Unique key/name of the Key Value Store.
     */
    String getName();

    /**
     * Get the keys from the shared store or cache.
     *
     * @return keys of type of the store.
     */
    Set<K> keySet();
}
