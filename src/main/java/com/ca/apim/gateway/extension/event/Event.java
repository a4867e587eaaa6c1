package com.ca.apim.gateway.extension.event;

/**
 * Base interface for a Background Event
 */
public interface Event {
}
