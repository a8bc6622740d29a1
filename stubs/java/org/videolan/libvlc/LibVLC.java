/* Stand-in for LibVLC, a video renderer whose served package loads only Android-native libraries. */
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;

public class LibVLC {

    public LibVLC(Context context, ArrayList<String> options) {
    }

    public void release() {
    }
}
