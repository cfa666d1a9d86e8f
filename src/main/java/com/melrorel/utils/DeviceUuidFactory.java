/*
 * Returns a random UUID for this install. It is created on the first call and saved in private
 * preferences, so later calls get the same value.
 */
package com.melrorel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceUuidFactory {

    public static String getDeviceUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("uuid", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply writes to disk later, but the value is already visible to the next read.
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
