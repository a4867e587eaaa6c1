package com.ca.apim.gateway.extension.sharedstate;

import com.ca.apim.gateway.extension.Extension;

import java.io.Serializable;

/**
 * Extension that provides access to a Key Value Store solution for cluster-wide shared state
 */
public interface SharedKeyValueStoreProvider extends Extension {

    /**
     * Retrieves the Key Value Store of the provided Name and configured using the provided configuration name
     * @param name Name of the Key Value Store.
     * @param config Configuration to apply to the Shared Key Value Store.
     * @param <K> Type of Key in the store.
     * @param <V> Type of Value in the store.
     * @return Key Value Store Solution
     */
    <K extends Serializable, V extends Serializable> SharedKeyValueStore<K, V> getKeyValueStore(String name, Configuration config);

    /**
     * Return the registry key of this store provider.
     */
    String getRegistryKey();
}
