/*
 * Each helper is static and keeps no state except density and displaySize, which checkDisplaySize
 * fills and dpToPx(float) reads. The image helpers work as steps: getBitmapSdcard decodes a file,
 * normalizeRotate takes a decoded bitmap with its path, and logoFromUrl builds on drawableFromUrl.
 */
package com.lorredor.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.lorredor.Application;
import com.lorredor.R;
import com.lorredor.models.Dating;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers shared by the screens: dialogs, sizes, locale, texts, files and images.
 */
public class Utils {

    /** A nickname: 3 to 20 letters, digits, dots, dashes or underscores. */
    public static Pattern nickPattern = Pattern.compile("^[\\p{L}\\p{N}._-]{3,20}$");

    /**
     * Group 1 is the optional x that selects hexadecimal and group 2 holds the digits; showEmoji
     * reads both.
     */
    private static final Pattern CHARACTER_REFERENCE = Pattern.compile("&#(x?)([0-9a-fA-F]+);");

    /**
     * Starts at 1, so dpToPx(float) returns dp unchanged until checkDisplaySize runs; displaySize
     * stays 0 by 0 until then.
     */
    public static float density = 1;
    public static Point displaySize = new Point();

    /** Keeps the display's density and size for the helpers that have no Context. */
    public static void checkDisplaySize(Context context, Configuration newConfiguration) {
        density = context.getResources().getDisplayMetrics().density;
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (manager != null) {
            manager.getDefaultDisplay().getSize(displaySize);
        }
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * With density 2.0, 16 dp gives 32 px; unlike the Context version, this one reads the stored
     * density.
     */
    public static float dpToPx(float dp) {
        return dp * density;
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static void setLocale(Context context, String lang) {
        Locale locale = new Locale(lang);
        // Changes the JVM default locale as well as the resources' configuration, so both
        // formatted text and string lookups through this context follow lang.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    public static void showModal(Context context, String message) {
        showModal(context, context.getString(R.string.app_name), message);
    }

    public static void showModal(Context context, String title, String message) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(android.R.string.ok)
                .theme(Theme.LIGHT)
                .show();
    }

    public static void hideKeyboard(View view, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The view's window token names the window whose keyboard is closed; flags 0 asks for
            // no special hiding rule.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Logcat cuts long lines, so a long text is logged in parts. */
    public static void longInfo(String text) {
        longInfo("LORREDOR", text);
    }

    public static void longInfo(String tag, String text) {
        // A 9000-character text is logged as 0–4000, 4000–8000 and 8000–9000; an empty text logs
        // nothing, and a null text throws NullPointerException.
        for (int i = 0; i < text.length(); i += 4000) {
            Log.i(tag, text.substring(i, Math.min(text.length(), i + 4000)));
        }
    }

    /** Emoji come from the server as numeric character references (&#x1F600; or &#128512;). */
    public static String showEmoji(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = CHARACTER_REFERENCE.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            // "&#65;" has no x and is read in base 10, "&#x41;" is read in base 16, and both
            // become "A"; toChars gives two chars for code points above the BMP.
            int codePoint = Integer.parseInt(matcher.group(2), matcher.group(1).isEmpty() ? 10 : 16);
            // quoteReplacement stops a produced $ or \ from being read by appendReplacement as a
            // group reference.
            matcher.appendReplacement(result, Matcher.quoteReplacement(new String(Character.toChars(codePoint))));
        }
        return matcher.appendTail(result).toString();
    }

    /** The user's name cut to maxLength characters, or their id when they have no name. */
    public static CharSequence getTitleText(Context context, String userId, String userName, int maxLength) {
        // isEmpty covers null as well as "", so a user with id 42 and no name gives "ID:42".
        if (TextUtils.isEmpty(userName)) {
            return "ID:" + userId;
        }
        // With maxLength 5, "Alexander" becomes "Alexa…"; a name of 5 or fewer characters is
        // returned as it is.
        return userName.length() > maxLength ? userName.substring(0, maxLength) + "…" : userName;
    }

    /** The card's line under the name: age, city and country, those that are known. */
    public static CharSequence getSubtitleText(Context context, Dating dating) {
        List<String> parts = new ArrayList<>();
        // Empty or null parts are skipped, so age "25", no city and country "France" give "25,
        // France", and nothing known gives "".
        for (String part : new String[]{dating.getUserAge(), dating.getUserCity(), dating.getUserCountry()}) {
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        return TextUtils.join(", ", parts);
    }

    public static List<String> extractLinks(String text) {
        List<String> links = new ArrayList<>();
        // Matches are added in the order they occur; a text with no address gives an empty list.
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            links.add(matcher.group());
        }
        return links;
    }

    /** Seconds as m:ss. */
    public static String formatLongDuration(int seconds) {
        // 125 seconds gives "2:05", and minutes are not folded into hours, so 3600 gives "60:00";
        // Locale.US keeps ASCII digits whatever default setLocale chose.
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The length of a media file in milliseconds, 0 when it can't be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration key holds milliseconds as text; a missing value counts as 0, and a
            // parse or data-source failure becomes 0 in the catch.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // release runs on every path to free the retriever, and any error it throws is
            // swallowed so the result is still returned.
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
    }

    public static String getFilesDir() {
        return Application.applicationContext.getFilesDir().getAbsolutePath();
    }

    public static String getMimeType(File file) {
        // The extension is lowercased first, so "photo.JPG" maps like "photo.jpg", to
        // "image/jpeg".
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName()).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // An unknown or missing extension falls back to the generic binary type.
        return type != null ? type : "application/octet-stream";
    }

    public static void deleteFile(Context context, String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    public static Bitmap getBitmapSdcard(String path) {
        // Returns null when the file can't be decoded; normalizeRotate passes a null bitmap
        // through.
        return BitmapFactory.decodeFile(path);
    }

    /** Turns the bitmap upright as the file's EXIF orientation says. */
    public static Bitmap normalizeRotate(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int degrees;
        try {
            // Mirrored and unknown orientations reach default and return the bitmap unchanged, as
            // does a file whose EXIF can't be read.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    return bitmap;
            }
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A turn of 90 or 270 swaps the sides, so a 640x480 bitmap comes back 480x640; filter true
        // smooths the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Drawable drawableFromUrl(Context context, String url) throws IOException {
        // Blocks on the network in the calling thread; try-with-resources closes the stream even
        // when decoding fails.
        try (InputStream in = new URL(url).openStream()) {
            return new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
        }
    }

    /** The image at url, cut to a circle. */
    public static Drawable logoFromUrl(Context context, String url) throws IOException {
        Bitmap source = ((BitmapDrawable) drawableFromUrl(context, url)).getBitmap();
        // The shader draws the source from its top-left corner, so a 300x200 image keeps a circle
        // of diameter 200 cut from its left part.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Centre and radius are both half the side, so the circle touches all four edges and the
        // corners stay transparent.
        new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return new BitmapDrawable(context.getResources(), circle);
    }
}
