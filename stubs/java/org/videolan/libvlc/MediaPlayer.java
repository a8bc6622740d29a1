/*
 * Stand-in for LibVLC, a video renderer whose served package loads only Android-native libraries. It opens no
 * connection: no stream can be shown here, so play() reports Buffering and then EndReached to the listener, on the
 * main thread as LibVLC does.
 */
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

public class MediaPlayer {

    public static class Event {
        public static final int Buffering = 0x103;
        public static final int EndReached = 0x109;

        public final int type;

        public Event(int type) {
            this.type = type;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private EventListener listener;
    private Media media;
    private final IVLCVout vout = new IVLCVout() {
        @Override
        public void setVideoView(SurfaceView videoView) {
        }

        @Override
        public void addCallback(Callback callback) {
        }

        @Override
        public void removeCallback(Callback callback) {
        }

        @Override
        public void attachViews() {
        }

        @Override
        public void detachViews() {
        }
    };

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void play() {
        if (media == null) {
            return;
        }
        handler.post(() -> report(Event.Buffering));
        handler.post(() -> report(Event.EndReached));
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    private void report(int type) {
        if (listener != null) {
            listener.onEvent(new Event(type));
        }
    }
}
