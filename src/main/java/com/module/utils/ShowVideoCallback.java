package com.module.utils;

/**
 * Callback of the video display, which this channel leaves empty.
 */
public interface ShowVideoCallback {
}
