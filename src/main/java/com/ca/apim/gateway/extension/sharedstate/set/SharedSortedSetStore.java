package com.ca.apim.gateway.extension.sharedstate.set;

import java.util.Properties;

/**
 * Provides sorted set data structure.
 */
public interface SharedSortedSetStore {
    /**
     * The "space-set" term the provider uses when naming sets.
     */
    String SPACE_SET_PROPERTY = "space-set";
    /**
     * The "space-set" term with ":record" appended.
     */
    String SPACE_SET_RECORD_PROPERTY = SPACE_SET_PROPERTY + ":record";

    /**
     * Adds a value into the store.
     *
     * @param key        The name of the sorted set into which the element is added.
     * @param properties The user specified properties to identify the cluster.
     * @param score      The score for the sorted set item.
     * @param value      The value to add to the store.
     */
    void add(String key, Properties properties, long score, String value);

    /**
     * Returns the number of items in the tail set. The head set is the set of all value added with a score up to the specified score.
     * The tail set is the set of all values added with a score greater than the specified score.
     *
     * @param key        The name of the sorted set for which the count is returned
     * @param properties The user specified properties to identify the cluster.
     * @param score      The score that defines the boundary between the head and tail set.
     * @return The number of items in the tail set.
     */
    long tailCount(String key, Properties properties, long score);

    /**
     * Removes all items in the head set. The head set is the set of all value added with a score up to the specified score.
     *
     * @param key        The name of the sorted set from which the elements are removed
     * @param properties The user specified properties to identify the cluster.
     * @param score      The score that defines the boundary between the head and tail set.
     */
    void clearHeadSet(String key, Properties properties, long score);

}
