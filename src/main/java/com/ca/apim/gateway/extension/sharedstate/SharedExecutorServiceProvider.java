package com.ca.apim.gateway.extension.sharedstate;

import com.ca.apim.gateway.extension.Extension;

/**
 * Extension that provides access to the cluster-wide Shared Scheduled Executor of the platform
 */
public interface SharedExecutorServiceProvider extends Extension {

    /**
     * Returns a Scheduled Shared Executor of the provide Name and configured using with the provided Configuration
     * @param name Name of the executor.
     * @param config Configuration to apply to the Executor.
     * @return Scheduled Executor Solution
     */
    SharedScheduledExecutorService getScheduledExecutorService(String name, Configuration config);
}
