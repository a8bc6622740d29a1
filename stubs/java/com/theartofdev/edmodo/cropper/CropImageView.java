/*
 * Stand-in for Android-Image-Cropper, which is not served: a working replacement written for its callers here. It
 * shows a bitmap fitted into the view with a crop frame over it, which a finger drags; with a fixed aspect ratio the
 * frame keeps it. getCropPoints() gives the frame's corners in the bitmap's pixels.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private int aspectX = 1;
    private int aspectY = 1;
    private boolean fixedAspectRatio;
    /** The frame in the bitmap's pixels. */
    private final RectF frame = new RectF();
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.WHITE);
    }

    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        resetFrame();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        resetFrame();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        resetFrame();
    }

    /** x/y pairs of the corners, clockwise from the top left. */
    public float[] getCropPoints() {
        return new float[]{frame.left, frame.top, frame.right, frame.top, frame.right, frame.bottom, frame.left,
                frame.bottom};
    }

    /** The largest frame of the aspect ratio (or the whole bitmap) in the middle of the bitmap. */
    private void resetFrame() {
        if (bitmap == null) {
            return;
        }
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (fixedAspectRatio) {
            if (w * aspectY > h * aspectX) {
                w = h * aspectX / aspectY;
            } else {
                h = w * aspectY / aspectX;
            }
        }
        float left = (bitmap.getWidth() - w) / 2;
        float top = (bitmap.getHeight() - h) / 2;
        frame.set(left, top, left + w, top + h);
        invalidate();
    }

    /** The view's pixels per bitmap pixel, as FIT_CENTER draws it. */
    private float scale() {
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = (event.getX() - lastX) / scale();
            float dy = (event.getY() - lastY) / scale();
            dx = Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, dx));
            dy = Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, dy));
            frame.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null && getWidth() > 0) {
            float scale = scale();
            float offsetX = (getWidth() - bitmap.getWidth() * scale) / 2;
            float offsetY = (getHeight() - bitmap.getHeight() * scale) / 2;
            canvas.drawRect(offsetX + frame.left * scale, offsetY + frame.top * scale,
                    offsetX + frame.right * scale, offsetY + frame.bottom * scale, framePaint);
        }
    }
}
