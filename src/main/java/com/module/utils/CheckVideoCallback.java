package com.module.utils;

/**
 * Callback of the video check, which this channel leaves empty.
 */
public interface CheckVideoCallback {
}
