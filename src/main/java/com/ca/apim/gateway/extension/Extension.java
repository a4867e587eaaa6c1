package com.ca.apim.gateway.extension;

/**
 * The definition of a standard Extension for the SSG
 */
public interface Extension {
}
