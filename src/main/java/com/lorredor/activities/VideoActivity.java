/*
 * Plays one video full screen from the extra path with VideoView and its standard controls, sends
 * a save request to APIIntentService from the button, and toasts on the save-success broadcast
 * while the screen exists.
 */
package com.lorredor.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lorredor.R;
import com.lorredor.services.APIIntentService;

/**
 * Plays the video at the extra "path" full screen with Android's VideoView; "Save" downloads it through
 * APIIntentService.
 */
public class VideoActivity extends AppCompatActivity {

    /**
     * Lives from onCreate to onDestroy; it only confirms the save and reads nothing from the
     * broadcast.
     */
    private final BroadcastReceiver savedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(VideoActivity.this, "Saved", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        String path = getIntent().getStringExtra("path");
        // A path not starting with http is relative and gets the media server prefix; full URLs
        // pass unchanged.
        if (!path.startsWith("http")) {
            path = "https://media.example:6010" + path;
        }
        final String url = path;
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(url));
        // start can be called before the video is prepared; VideoView begins playing once it is.
        videoView.start();
        findViewById(R.id.menuLayout).setOnClickListener(v -> finish());
        findViewById(R.id.button).setOnClickListener(v -> {
            Intent intent = new Intent(this, APIIntentService.class);
            intent.setAction("action_save_video");
            intent.putExtra("path", url);
            startService(intent);
        });
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(this, savedReceiver, new IntentFilter("com.youproud.save_video_success"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(savedReceiver);
        super.onDestroy();
    }
}
