package com.dorvoto.ticktown.beans;

/**
 * EventBus event posted when a request fails, with the error message.
 */
public class ErrorEvent {

    /**
     * May be null, since it carries the throwable's message unchanged.
     */
    private String message;

    public ErrorEvent(String message) {
        this.message = message;
    }
}
