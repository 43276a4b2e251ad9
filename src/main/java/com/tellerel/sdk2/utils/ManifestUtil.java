/*
 * Reads this channel's channel and author values from manifest meta-data through the shared
 * ManifestUtil. Each returns null when its key is missing.
 */
package com.tellerel.sdk2.utils;

import android.content.Context;

/**
 * The channel SDK's manifest values.
 */
public class ManifestUtil {

    public static String getChannel(Context context) {
        // A numeric meta-data value comes back as its toString form, for example 12 becomes "12".
        return fusion.lm.communal.utils.various.ManifestUtil.getMetaString(context, "kyzh_channel");
    }

    public static String getAuthor(Context context) {
        return fusion.lm.communal.utils.various.ManifestUtil.getMetaString(context, "kyzh_author");
    }
}
