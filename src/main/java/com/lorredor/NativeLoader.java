package com.lorredor;

import android.content.Context;

/**
 * Loads the app's native libraries. The app ships none and declares no native method, so there is nothing to load.
 */
public class NativeLoader {

    public static void initNativeLibs(Context context) {
    }
}
