package com.ca.apim.gateway.extension.event;

import com.ca.apim.gateway.extension.Extension;

/**
 * Event listener that defines an interface for commands to be executed after a supported event
 */
public interface EventListener<E extends Event> extends Extension {

    /**
     * Action to perform when a supported event occurs.
     * @param event the event
     */
    void onEvent(E event);

    /**
     * The event supported by this EventListener implementation
     * @return the event
     */
    Class<E> supportedEventType();
}
