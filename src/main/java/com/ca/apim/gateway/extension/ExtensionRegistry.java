package com.ca.apim.gateway.extension;

/**
 * An interface which defines an Extensions capabilities to register an implementation of its Extension type.
 */
public interface ExtensionRegistry<E extends Extension> {
    /**
     * Register an Extension and associate it with the given registry key and tags
     * @param registryKey the key to associate with the extension.
     * @param extension the Extension implementation to register
     * @param tags an array of tags to associate with the Extension. These can later be used to query all Extensions by their tags.
     */
    void register(String registryKey, E extension, String... tags);

    /**
     * Unregister the Extension associated with the given registry key
     * @param registryKey the registry key associated with the desired Extension to unregister
     */
    void unregister(String registryKey);
}
