/* Stand-in for LibVLC, a video renderer whose served package loads only Android-native libraries: a stream's address. */
package org.videolan.libvlc;

import android.net.Uri;

public class Media {

    public Media(LibVLC libVLC, Uri uri) {
    }

    public void release() {
    }
}
