package com.lorredor.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span drawn without an underline; style 1 draws it bold.
 */
public abstract class ClickableSpanStyle extends ClickableSpan {

    private final int style;

    public ClickableSpanStyle(int style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(false);
        if (style == 1) {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
