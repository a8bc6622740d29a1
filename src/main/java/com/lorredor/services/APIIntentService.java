/*
 * Runs queued background jobs that either upload media to a server or download media into public
 * storage, handling one intent at a time on the IntentService worker thread. onHandleIntent first
 * loads the session hash from the stored Settings record, then picks a handler by intent action
 * and passes it the "path" extra. The three upload handlers send the file through uploadFile as a
 * multipart POST, shrinking images to fit a byte limit, and report success or failure with
 * broadcasts. The two save handlers copy a URL into a public folder with saveFile, then register
 * the copy with the MediaStore.
 */
package com.lorredor.services;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;

import com.lorredor.models.Attachment;
import com.lorredor.models.Settings;
import com.lorredor.utils.LogUtils;
import com.lorredor.utils.Properties;
import com.lorredor.utils.Utils;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class APIIntentService extends IntentService {

    private static final String LOG_TAG = "APIIntentService";

    /**
     * Session hash that uploadFile sends as both a form field and a cookie. onHandleIntent
     * refreshes it before each job, but only when a Settings record exists, so a value from an
     * earlier intent can persist for the life of the service.
     */
    private String hash;
    /**
     * Last handled action. It is read only by the switch in onHandleIntent.
     */
    private String action;

    public APIIntentService() {
        // The name given to the superclass becomes the name of the worker thread that runs
        // onHandleIntent.
        super("Lorredor");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.debug(LOG_TAG, "Service onCreate");
    }

    @Override
    public void onDestroy() {
        LogUtils.debug(LOG_TAG, "Service onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The hash must be loaded before the switch, because every upload path reads this.hash
        // inside uploadFile. The Realm instance is closed in finally so it is released even if the
        // query throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            Settings settings = realm.where(Settings.class).findFirst();
            if(settings != null) {
                this.hash = settings.getHash();
            }
        } finally {
            realm.close();
        }

        action = intent.getAction();
        Bundle bundle = intent.getExtras();

        // Unknown actions fall through and do nothing. An intent with no extras is also ignored,
        // so no broadcast is sent for it.
        switch (action) {
            case "action_feed_attachment":
                if(bundle != null) {
                    feedAttachment(bundle.getString("path"));
                }
                break;
            case "action_chat_attachment":
                if(bundle != null) {
                    chatAttachment(bundle.getString("path"));
                }
                break;
            case "action_profile_upload_image":
                if(bundle != null) {
                    profileUploadImage(bundle.getString("path"));
                }
                break;
            case "action_save_image":
                if(bundle != null) {
                    saveImage(bundle.getString("path"));
                }
                break;
            case "action_save_video":
                if(bundle != null) {
                    saveVideo(bundle.getString("path"));
                }
                break;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = "";
        // The intent can be null or have no action, so an empty string is logged in that case.
        if(intent != null && intent.getAction() != null) {
            action = intent.getAction();
        }
        LogUtils.debug(LOG_TAG, "Service onStartCommand " + action);
        // Delegating to the superclass is what queues the intent for onHandleIntent; overriding
        // without this call would stop all jobs from running.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

    /**
     * Shortcut that always asks for image shrinking.
     */
    private Response uploadFile(String filePath, String api, String requestParam, String fileName) {
        return uploadFile(filePath, api, requestParam, fileName, true);
    }

    /**
     * Builds a multipart form with the file under requestParam plus a "type" field, and sends it
     * synchronously. It returns null if any step throws, and callers treat null as a failed
     * upload. Non-image files, and images when resizeImage is false, are sent as the raw file.
     */
    private Response uploadFile(String filePath, String api, String requestParam, String fileName, boolean resizeImage) {

        Response response = null;

        try {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

            File file = new File(filePath);
            String requestMimeType = Utils.getMimeType(file);

            // The image branch is chosen by a substring check on the MIME type, so any "image/..."
            // type, PNG included, is re-encoded as JPEG bytes below while keeping its original
            // MIME type in the part.
            if (requestMimeType.contains("image/")) {

                if (resizeImage) {

                    LogUtils.debug(LOG_TAG, "File " + filePath + " size " + file.length());
                    Bitmap bitmap = Utils.getBitmapSdcard(file.getAbsolutePath());

                    try {
                        // Power-of-two sample size that brings the longer side down to about 1024px
                        int scale = 1;
                        if (bitmap.getHeight() > 1024 || bitmap.getWidth() > 1024) {
                            // Example: with a longer side of 3000, 1024/3000 is about 0.341, log
                            // base 0.5 of that is about 1.55, ceil gives 2, and scale is 4, so the
                            // decoded side is 750. At exactly 2048 the result is 1, scale 2, side
                            // 1024; at 2049 it jumps to scale 4.
                            scale = (int) Math.pow(2, (int) Math.ceil(Math.log(1024 /
                                    (double) Math.max(bitmap.getHeight(), bitmap.getWidth())) / Math.log(0.5)));
                        }

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = scale;

                        // If the file cannot be reopened, bitmap keeps the full-size one from the
                        // first decode, and that one is compressed instead.
                        FileInputStream input = new FileInputStream(file);
                        bitmap = BitmapFactory.decodeStream(input, null, options);
                        input.close();
                        // Rotation is corrected after decoding, using the file's own path, so the
                        // uploaded pixels are upright.
                        bitmap = Utils.normalizeRotate(file.getAbsolutePath(), bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if(bitmap != null) {

                        ByteArrayOutputStream bos = null;
                        long maxSize = 256000;
                        int quality = 100;

                        // Lower the JPEG quality step by step until the image fits the size limit
                        while (resizeImage && quality > 0) {
                            bos = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                            LogUtils.debug(LOG_TAG, "Image size " + bos.size());
                            resizeImage = bos.size() > maxSize;
                            quality -= 10;
                        }

                        if(bos != null) {
                            builder.addFormDataPart(requestParam, fileName, RequestBody.create(MediaType.parse(requestMimeType), bos.toByteArray()));
                        }
                    } else {
                        // If the bitmap could not be decoded, the original file is uploaded
                        // unchanged.
                        builder.addFormDataPart(requestParam, fileName, RequestBody.create(MediaType.parse(requestMimeType), file));
                    }
                } else {
                    builder.addFormDataPart(requestParam, fileName, RequestBody.create(MediaType.parse(requestMimeType), file));
                }
            } else {
                builder.addFormDataPart(requestParam, fileName, RequestBody.create(MediaType.parse(requestMimeType), file));
            }

            builder.addFormDataPart("type", "general");

            // The base URL comes from stored properties, with a built-in fallback, and api is
            // appended directly, so each api value must begin with a slash.
            Request.Builder requestBuilder = new Request.Builder()
                    .url(Properties.getString(this, Properties.KEY_UPLOAD_URL, "https://m.matchmaker.example:6010") + api)
                    .addHeader("X-Requested-With", "XMLHttpRequest")
                    .addHeader("Content-Type", "application/json; charset=UTF-8");

            if (this.hash != null) {
                builder.addFormDataPart("hash", this.hash);
                requestBuilder.addHeader("Cookie", "hash=" + this.hash);
            }

            requestBuilder.post(builder.build());

            Request request = requestBuilder.build();

            OkHttpClient client = new OkHttpClient();

            // execute blocks the worker thread until the server answers. That is acceptable here
            // because onHandleIntent already runs off the main thread.
            response = client.newCall(request).execute();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    /**
     * Uploads a feed image or video and broadcasts the resulting Attachment. Every failure sends
     * the error broadcast, which carries the server's "error" text only when the JSON reply
     * contains that key.
     */
    private void feedAttachment(String path) {
        LogUtils.debug(LOG_TAG, "feedAttachment " + path);
        // 1 = video, 2 = image
        int type;
        String fileName;

        String mimeType = Utils.getMimeType(new File(path));

        // Only an exact "video/mp4" counts as video; every other type, audio included, is treated
        // as an image. Both kinds go to the same image endpoint under the "image" part.
        if(mimeType.equals("video/mp4")) {
            type = 1;
            fileName = "untitled.mp4";
        } else {
            type = 2;
            fileName = "image.jpg";
        }

        Response response = uploadFile(path, "/feed/upload-image", "image",fileName);

        if(response != null) {
            String responseText = null;
            try {
                responseText = response.body().string();
                LogUtils.debug(LOG_TAG, "RESPONSE: " + responseText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The body is read once before the status check, because an OkHttp body can be
            // consumed only once. A non-200 status or an unreadable body both count as failure.
            if (response.code() == 200 && responseText != null) {

                try {
                    JSONObject json = new JSONObject(responseText);
                    if(!json.has("error")) {

                        Intent intent = new Intent("com.youproud.get_feed_attachment");
                        Attachment attachment = new Attachment();
                        attachment.setType(type == 1 ? "video" : "photo");

                        JSONObject img = json.getJSONObject("img");

                        // For images the server's img object provides the thumbnail path and size.
                        // For video it provides the video path and thumbnail path, and the
                        // thumbnail size is fixed at 100 by 100.
                        if(type == 2) {
                            attachment.setThumbPath(img.getString("path"));
                            attachment.setThumbWidth(img.getInt("width"));
                            attachment.setThumbHeight(img.getInt("height"));
                        } else {
                            attachment.setPath(img.getString("path"));
                            attachment.setThumbPath(img.getString("thumbPath"));
                            attachment.setThumbWidth(100);
                            attachment.setThumbHeight(100);
                        }


                        intent.putExtra("attachment", attachment);
                        sendBroadcast(intent);
                    } else {
                        Intent intent = new Intent("com.youproud.error_message");
                        intent.putExtra("error", json.getString("error"));
                        sendBroadcast(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Intent intent = new Intent("com.youproud.error_message");
                    sendBroadcast(intent);
                }
            } else {
                Intent intent = new Intent("com.youproud.error_message");
                sendBroadcast(intent);
            }
        } else {
            Intent intent = new Intent("com.youproud.error_message");
            sendBroadcast(intent);
        }
    }

    /**
     * Uploads a chat attachment, picking the part file name and attachment type from the MIME
     * type. Anything that is not mp4, JPEG or PNG is sent as "file.ogg" with type "audio". Failure
     * broadcasts carry the local path as the "error" extra.
     */
    private void chatAttachment(String path) {

        LogUtils.debug(LOG_TAG, "chatAttachment " + path);
        String responseText = null;

        String fileName;
        String type;

        String mimeType = Utils.getMimeType(new File(path));

        if (mimeType.equals("video/mp4")) {
            fileName = "file.mp4";
            type = "video";
        } else if (mimeType.contains("image/jpeg")) {
            fileName = "file.jpg";
            type = "photo";
        } else if(mimeType.contains("image/png")) {
            fileName = "file.png";
            type = "photo";
        } else {
            fileName = "file.ogg";
            type = "audio";
        }

        Response response = uploadFile(path, "/chat/attachment", "file", fileName);

        if(response != null) {
            try {
                responseText = response.body().string();
                LogUtils.debug(LOG_TAG, "RESPONSE: " + responseText);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(response.code() == 200 && responseText != null) {
                try {
                    JSONObject json = new JSONObject(responseText);
                    if(!json.has("error")) {
                        Intent intent = new Intent("com.youproud.get_chat_attachment");
                        Attachment attachment = new Attachment();

                        attachment.setType(type);
                        // A reply without attachmentPath is caught here, so the attachment is
                        // still broadcast, with only its type set. A thumbPath is added only when
                        // the server includes one.
                        try {
                            json = new JSONObject(responseText);
                            String attachmentPath = json.getString("attachmentPath");
                            attachment.setPath(attachmentPath);

                            if(json.has("thumbPath")) {
                                String thumbPath = json.getString("thumbPath");
                                attachment.setThumbPath(thumbPath);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        intent.putExtra("attachment", attachment);
                        sendBroadcast(intent);
                    } else {
                        Intent intent = new Intent("com.youproud.error_message");
                        intent.putExtra("error", json.getString("error"));
                        sendBroadcast(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Intent intent = new Intent("com.youproud.error_message");
                    intent.putExtra("error", path);
                    sendBroadcast(intent);
                }
            } else {
                Intent intent = new Intent("com.youproud.error_message");
                intent.putExtra("error", path);
                sendBroadcast(intent);
            }

        } else {
            Intent intent = new Intent("com.youproud.error_message");
            intent.putExtra("error", path);
            sendBroadcast(intent);
        }
    }

    /**
     * Uploads a profile picture under the "image" part. The response is not parsed: on status 200
     * the whole body text is broadcast as the "path" extra.
     */
    private void profileUploadImage(String path) {
        LogUtils.debug(LOG_TAG, "profileUploadImage " + path);
        String responseText = null;

        String fileName = "file.jpg";

        Response response = uploadFile(path, "/profile/upload-image", "image", fileName);

        if(response != null) {
            try {
                responseText = response.body().string();
                LogUtils.debug(LOG_TAG, "RESPONSE: " + responseText);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(response.code() == 200 && responseText != null) {

                Intent intent = new Intent("com.youproud.get_profile_image");
                intent.putExtra("path", responseText);
                sendBroadcast(intent);

            } else {
                Intent intent = new Intent("com.youproud.error_message");
                intent.putExtra("error", path);
                sendBroadcast(intent);
            }

        } else {
            Intent intent = new Intent("com.youproud.error_message");
            intent.putExtra("error", path);
            sendBroadcast(intent);
        }
    }

    /**
     * Saves into the public Downloads folder under the last path segment of path; with no slash,
     * the whole string is used as the name. The MediaStore row and the success broadcast happen
     * only if saveFile returns true.
     */
    private void saveVideo(String path) {
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(folder, fileName);
        Log.d(LOG_TAG, file.getAbsolutePath());
        if(saveFile(path, file)) {
            ContentValues values = new ContentValues(3);
            // The title is the file name with the part after its last dot removed, for example
            // "clip.mp4" becomes "clip".
            values.put(MediaStore.Video.Media.TITLE, fileName.substring(0, fileName.lastIndexOf(".")));
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            sendBroadcast(new Intent("com.youproud.save_video_success"));
        }
    }

    /**
     * Like saveVideo, but writes to the public Pictures folder and records the current time as the
     * date taken. Every file is registered as "image/jpeg" whatever its extension.
     */
    private void saveImage(String path) {

        String fileName = path.substring(path.lastIndexOf("/") + 1);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(folder, fileName);
        Log.d(LOG_TAG, file.getAbsolutePath());
        if(saveFile(path, file)) {
            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            sendBroadcast(new Intent("com.youproud.save_image_success"));
        }
    }

    /**
     * Streams the resource at url into file in 8192-byte chunks and returns true on success. Any
     * I/O error, including a malformed URL or a folder that cannot be written, is logged and
     * yields false.
     */
    private boolean saveFile(String url, File file) {
        try {

            URL mURL = new URL(url);

            URLConnection connection = mURL.openConnection();
            // This is -1 when the server sends no length, which disables the completeness check
            // below.
            int lengthOfFile = connection.getContentLength();

            DataInputStream input = new DataInputStream(connection.getInputStream());
            DataOutputStream output = new DataOutputStream(new FileOutputStream(file));
            long total = 0;
            try {
                byte data[] = new byte[8192];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                    total += count;
                }
                output.flush();
            } finally {
                output.close();
                input.close();
            }

            // Example: a declared length of 5000 with only 4096 bytes received throws
            // EOFException. That exception is caught below as an IOException, so the method
            // returns false and the caller skips the MediaStore insert.
            if (lengthOfFile >= 0 && total < lengthOfFile) {
                throw new EOFException();
            }

            return true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }
}
