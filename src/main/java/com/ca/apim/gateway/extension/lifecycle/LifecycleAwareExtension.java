package com.ca.apim.gateway.extension.lifecycle;

import com.ca.apim.gateway.extension.Extension;

/**
 * Defines a pattern for an interface that can be started and stopped.
 */
public interface LifecycleAwareExtension extends Extension {

    /**
     * Start the Extension service.  How this is
     * done is implementation specific.
     */
    void start() throws LifecycleException;

    /**
     * Stop the Extension service.
     */
    void stop() throws LifecycleException;

    /**
     * @return The name associated with this extension.
     */
    String getName();
}
