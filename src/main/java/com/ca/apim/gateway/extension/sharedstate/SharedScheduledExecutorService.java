package com.ca.apim.gateway.extension.sharedstate;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A Scheduled Executor solution for cluster-wide shared execution
 */
public interface SharedScheduledExecutorService extends ScheduledExecutorService {
}
