/*
 * Empty event type carrying no data; its class alone identifies the event.
 */
package com.talvonex.hry.event;

public class AuthCodeEvent {
}
