package com.talvonex.hry.event;

/**
 * Posted when a login has finished.
 */
public class LoginEvent {
}
