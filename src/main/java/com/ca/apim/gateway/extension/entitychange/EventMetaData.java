package com.ca.apim.gateway.extension.entitychange;

import java.util.Properties;

/**
 * The Event MetaData that is passed to an {@link EntityChangeProvider} when an entity changes.
 */
public class EventMetaData {

    private final String gatewayClusterId;
    private final String entityGoid;
    private final String entityName;
    private final String entityOperation;
    private final Long timestamp;
    private final Properties properties;

    /**
     * The constructor for EventMetaData
     * @param gatewayClusterId the GoId of the Gateways cluster in which the entity source is located
     * @param entityGoid the GoId of the entity
     * @param entityName the name of the entity
     * @param entityOperation the entity operation
     * @param timestamp the time the operation occurred
     * @param properties any additional properties associated with the entity change.
     */
    public EventMetaData(String gatewayClusterId, String entityGoid, String entityName, String entityOperation
            , Long timestamp, Properties properties) {
        this.gatewayClusterId = gatewayClusterId;
        this.entityGoid = entityGoid;
        this.entityName = entityName;
        this.entityOperation = entityOperation;
        this.timestamp = timestamp;
        this.properties = properties;
    }

    public String getGatewayClusterId() {
        return gatewayClusterId;
    }

    public String getEntityGoid() {
        return entityGoid;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getEntityOperation() {
        return entityOperation;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Properties getProperties() {
        return properties;
    }
}
