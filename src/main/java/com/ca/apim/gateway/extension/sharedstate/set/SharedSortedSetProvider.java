package com.ca.apim.gateway.extension.sharedstate.set;

import com.ca.apim.gateway.extension.Extension;

/**
 * A provider for shared sorted sets.
 */
public interface SharedSortedSetProvider extends Extension {

    /**
     * See {@link Extension#getRegistryKey()}
     *
     * @return the extension's registry lookup key.
     */
    String getRegistryKey();

    /**
     * Gets a store for the space-set with the given name
     *
     * @param setName The name of the set to get
     * @return the store for the given space-set name.
     */
    SharedSortedSetStore getSortedSetStore(String setName);
}
