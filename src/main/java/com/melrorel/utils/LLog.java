/*
 * Singleton that forwards error messages to Android's Log.e.
 */
package com.melrorel.utils;

import android.util.Log;

public enum LLog {
    INSTANCE;

    public void e(String tag, String message) {
        Log.e(tag, message);
    }
}
