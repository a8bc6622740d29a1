/*
 * Displays one photo full screen from the extra path, sends a save request to APIIntentService
 * from the button, and toasts when the save-success broadcast arrives while the screen is open.
 */
package com.lorredor.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorredor.R;
import com.lorredor.services.APIIntentService;

/**
 * Shows the photo at the extra "path" full screen; "Save" downloads it to the pictures through APIIntentService.
 */
public class PhotoActivity extends AppCompatActivity {

    /**
     * Registered in onCreate and removed in onDestroy, so the toast can appear only while this
     * screen exists.
     */
    private final BroadcastReceiver savedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(PhotoActivity.this, "Saved", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        String path = getIntent().getStringExtra("path");
        // A path not starting with http is relative and gets the media server prefix; full URLs
        // are used as given.
        if (!path.startsWith("http")) {
            path = "https://media.example:6010" + path;
        }
        final String url = path;
        ((SimpleDraweeView) findViewById(R.id.imageView)).setImageURI(url);
        findViewById(R.id.menuLayout).setOnClickListener(v -> finish());
        findViewById(R.id.button).setOnClickListener(v -> {
            Intent intent = new Intent(this, APIIntentService.class);
            intent.setAction("action_save_image");
            intent.putExtra("path", url);
            startService(intent);
        });
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from this receiver.
        ContextCompat.registerReceiver(this, savedReceiver, new IntentFilter("com.youproud.save_image_success"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(savedReceiver);
        super.onDestroy();
    }
}
