package com.ca.apim.gateway.extension.entitychange;

import com.ca.apim.gateway.extension.Extension;

/**
 * An Extension Implementation that defines an action to take place when an Entity is created, its key values changed or deleted.
 */
public interface EntityChangeProvider extends Extension {

    /**
     * Define an action to take place when an entity matching {@link EntityChangeProvider#getRegistryKey()} value has been
     * created, its key values changed or deleted.
     * @param entityType the type of Entity that has been created, its key values changed or deleted
     * @param eventMetaData the Event data associated to the result of the entity change
     */
    void onChange(String entityType, EventMetaData eventMetaData);

    /**
     * Get the Entity Type value that this Change Provider listens to and will be performed on;
     * @return a String value representation of the entity
     */
    String getRegistryKey();
}
