package com.ca.apim.gateway.extension.processorinjection;

/**
 * The Context container which is used to pass and receive variables to and from the {@link ServiceInjection} Extensions implementation.
 */
public interface ServiceInjectionContext {

    /**
     * Get the context variable from the Service Injection Action execution.
     * @param variableName the name of the context variable to get.
     * @return the Context Variable, if found, from the Service Injection Implementation.
     */
    Object getVariable(String variableName);

    /**
     * Set a context variable.
     * @param variableName the name of the the variable to set.
     * @param value the value
     */
    void setVariable(String variableName, Object value);
}
