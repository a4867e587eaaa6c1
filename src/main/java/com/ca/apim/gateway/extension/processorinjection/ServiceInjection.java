package com.ca.apim.gateway.extension.processorinjection;

import com.ca.apim.gateway.extension.Extension;

/**
 * The definition of a ServiceInjection Extension.
 */
public interface ServiceInjection extends Extension {

    /**
     * Execute the variables received in {@link ServiceInjectionContext} to the Service Injection Action implementation
     * and return the execution status of this ServiceInjection Implementation.
     *
     * @param serviceInjectionContext the {@link ServiceInjectionContext} that is passed to the Service Injection Implementation to be accessed and modified, if required.
     * @return the execution status of the Service Injection Implementation
     */
    boolean execute(ServiceInjectionContext serviceInjectionContext);
}
