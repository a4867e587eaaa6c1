package com.ca.apim.gateway.extension.sharedstate;

/**
 * Configuration to apply to a shared state solution, such as a Key Value Store or a Scheduled Executor
 */
public class Configuration {
}
