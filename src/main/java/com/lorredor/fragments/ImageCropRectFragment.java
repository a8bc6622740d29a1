/*
 * Shows a photo in a square crop tool and, on confirm, sends the crop rectangle over the
 * activity's socket under an event name taken from the arguments. The arguments give the photo
 * path, the screen title and that event name. The photo loads asynchronously while the activity's
 * progress layout is shown. The activity reference set in onAttach must be present before
 * onCreateView runs.
 */
package com.lorredor.fragments;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorredor.R;
import com.lorredor.activities.MainActivity;
import com.lorredor.interfaces.ReturnDrawable;
import com.lorredor.utils.LoadImageTask;
import com.lorredor.utils.Properties;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageCropRectFragment extends Fragment {
    private MainActivity mainActivity;
    private View view;
    private CropImageView cropImageView;
    /**
     * Path as received in the arguments; it is sent back unchanged even when it has no host
     * prefix.
     */
    private String photo;
    /**
     * Name of the socket event to emit; "cropUserImage" also closes the screen after sending.
     */
    private String method;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainActivity.fragment = this;
        mainActivity.initToolbar();
        // The view is built once and kept, so the image is not loaded again when the fragment
        // returns from the back stack.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_crop_rect, container, false);
            photo = getArguments().getString("photo");
            String title = getArguments().getString("title");
            method = getArguments().getString("method");
            TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);
            titleTextView.setText(title);
            view.findViewById(R.id.menuLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });
            view.findViewById(R.id.addImageView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The progress layout is shown here and is not hidden in this class, so for
                    // any method other than "cropUserImage" it stays up.
                    mainActivity.progressLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("hash", mainActivity.settings.getHash());
                        jsonObject.put("path", photo);
                        // Coordinates and sizes are truncated to int, for example corners at
                        // (10.7, 20.2) and (110.9, 120.8) give x=10, y=20, width=100, height=100.
                        jsonObject.put("x", (int) cropImageView.getCropPoints()[0]);
                        jsonObject.put("y", (int) cropImageView.getCropPoints()[1]);

                        // crop points are x/y pairs of the corners: [2] is the top-right x, [5] the bottom-right y
                        jsonObject.put("width", (int) (cropImageView.getCropPoints()[2] - cropImageView.getCropPoints()[0]));
                        jsonObject.put("height", (int) (cropImageView.getCropPoints()[5] - cropImageView.getCropPoints()[1]));
                        Log.d("LORREDOR", method + ": " + photo);
                        mainActivity.socket.emit(method, jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (method.equals("cropUserImage")) {
                        mainActivity.onBackPressed();
                    }
                }
            });

            cropImageView = (CropImageView) view.findViewById(R.id.cropImageView);
            // The 1:1 ratio is fixed, so the width and height sent are equal apart from
            // truncation.
            cropImageView.setAspectRatio(1, 1);
            cropImageView.setFixedAspectRatio(true);

            Log.d("LORREDOR", "PHOTO: " + photo);
            mainActivity.progressLayout.setVisibility(View.VISIBLE);

            String url;
            // An absolute URL is used as it is; otherwise the media base URL from Properties, or
            // its built-in default, is put in front of the path.
            if (photo.startsWith("http")) {
                url = photo;
            } else {
                url = Properties.getString(mainActivity, Properties.KEY_MEDIA_URL, "https://media.example:6010") + photo;
            }

            // TRANSFORMATION_NONE loads the image unchanged; the callback hides the progress
            // layout even when loading yields nothing.
            new LoadImageTask(mainActivity, LoadImageTask.TRANSFORMATION_NONE, new ReturnDrawable() {
                @Override
                public void returnDrawable(Drawable drawable) {
                    mainActivity.progressLayout.setVisibility(View.GONE);
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                    // A null drawable or bitmap leaves the crop view empty instead of throwing.
                    if (bitmapDrawable != null && bitmapDrawable.getBitmap() != null)
                        cropImageView.setImageBitmap(bitmapDrawable.getBitmap());
                }
            }).execute(url);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the other fragments, this checks for MainActivity itself, so any other host
        // leaves the reference null.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }
}
