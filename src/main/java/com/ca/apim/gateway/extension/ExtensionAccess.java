package com.ca.apim.gateway.extension;

import java.util.Collection;

/**
 * The definition of a standard Extension's ability to access other Extensions
 */
public interface ExtensionAccess<E extends Extension> {

    /**
     * Get an extension by its registry key
     *
     * @param name the registry key
     * @return           the Extension
     */
    E getExtension(String name);

    /**
     * Get all Extensions of the given type
     * @return a collection of all of the Extension implementations
     */
    Collection<E> getAllExtensions();

    /**
     * <p>Get all Extensions of the given type which have been associated with any of the given tags.</p>
     * @param tags the tag or tags to narrow the Extension results.
     * @return a collection of the Extension implementations which have been associated with the given tag.
     */
    Collection<E> getTaggedExtensions(String... tags);
}
