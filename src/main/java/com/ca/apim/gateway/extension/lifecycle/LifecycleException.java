package com.ca.apim.gateway.extension.lifecycle;

/**
 * Signifies an exception while attempting to start or stop a service.
 */
public class LifecycleException extends Exception {
    static final long serialVersionUID = 9037011584928035986L;

    public LifecycleException(String message) {
        super(message);
    }

    public LifecycleException(String message, Throwable cause) {
        super(message, cause);
    }
}
