package com.talvonex.hry.event;

/**
 * Posted when a third-party login completes, so video pages refresh.
 */
public class UpdateVideo {
}
