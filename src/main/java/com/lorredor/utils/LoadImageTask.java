/*
 * Loads one image off the main thread from the first URL passed to execute, and returns the
 * resulting Drawable, which may be null, through ReturnDrawable on the UI thread. The
 * transformation code chooses between the plain loader and the logo loader in Utils.
 */
package com.lorredor.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.lorredor.interfaces.ReturnDrawable;

public class LoadImageTask extends AsyncTask<String, Void, Drawable> {

    public static final int TRANSFORMATION_NONE = 0;
    public static final int TRANSFORMATION_CIRCLE = 1;

    public static final int TRANSFORMATION_MARKER_USER = 2;
    public static final int TRANSFORMATION_MARKER_PLACE = 3;

    private Context context;
    private ReturnDrawable returnDrawable;
    private int transformation;

    /**
     * Without a transformation argument, the task uses the circle loader.
     */
    public LoadImageTask(Context context, ReturnDrawable returnDrawable) {
        this.context = context;
        this.returnDrawable = returnDrawable;
        transformation = TRANSFORMATION_CIRCLE;
    }

    public LoadImageTask(Context context, int transformation, ReturnDrawable returnDrawable) {
        this.context = context;
        this.returnDrawable = returnDrawable;
        this.transformation = transformation;
    }

    @Override
    protected Drawable doInBackground(String... url) {
        Drawable drawable = null;

        // Only url[0] is read. Calling execute with no URL throws inside this try, the exception
        // is caught, and the task yields null.
        try {
            // Other transformations leave the drawable null. Marker place uses the plain loader.
            switch (transformation) {
                case TRANSFORMATION_NONE:
                case TRANSFORMATION_MARKER_PLACE:
                    drawable = Utils.drawableFromUrl(context, url[0]);
                    break;

                case TRANSFORMATION_CIRCLE:
                    drawable = Utils.logoFromUrl(context, url[0]);
                    break;

                case TRANSFORMATION_MARKER_USER:
                    drawable = Utils.logoFromUrl(context, url[0]);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return drawable;
    }

    @Override
    protected void onPostExecute(Drawable result) {
        // Runs on the main thread after doInBackground and passes its result on unchanged, null
        // included.
        returnDrawable.returnDrawable(result);
    }
}
