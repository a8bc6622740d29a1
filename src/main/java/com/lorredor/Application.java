/*
 * Sets up the whole process before any activity runs. attachBaseContext installs MultiDex first.
 * onCreate then creates the notification channel, publishes the static application context and
 * main-thread handler, and loads native libraries with that context. It then starts the image,
 * time, Twitter and emoji libraries and makes a Realm configuration with a stepwise schema
 * migration the default. Last, it starts OneSignal so that tapping a push opens MainActivity with
 * the push payload.
 */
package com.lorredor;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.lorredor.activities.MainActivity;
import com.lorredor.models.Attachment;
import com.lorredor.models.Dialog;
import com.lorredor.models.Message;
import com.lorredor.models.Settings;
import com.lorredor.utils.Utils;
import com.twitter.sdk.android.core.Twitter;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.ios.IosEmojiProvider;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import net.danlew.android.joda.JodaTimeAndroid;

public class Application extends android.app.Application {

    /**
     * Shared with other threads through volatile statics; both this and the handler stay null
     * until onCreate has assigned them.
     */
    public static volatile Context applicationContext = null;
    /**
     * Bound to the main looper, so work posted through it runs on the UI thread whatever thread
     * posts it.
     */
    public static volatile Handler applicationHandler = null;
    public static volatile NetworkInfo currentNetworkInfo = null;

    /**
     * The channel created here is registered under this id, so on API 26+ notifications meant for
     * it must name this same string.
     */
    private static final String CHANNEL_ID = "lorredor_default_id";

    @Override
    public void onCreate() {
        // Runs before super.onCreate because the channel needs only getString and the system
        // NotificationManager.
        createNotificationChannel();
        // First attempt at the context; if it throws, the field stays null and is filled again
        // once super.onCreate has run.
        try {
            applicationContext = getApplicationContext();
        } catch (Throwable ignore) {

        }

        super.onCreate();

        if (applicationContext == null) {
            applicationContext = getApplicationContext();
        }

        // Needs a non-null context, which is why both assignment attempts come before this call.
        NativeLoader.initNativeLibs(Application.applicationContext);

        applicationHandler = new Handler(applicationContext.getMainLooper());

        Fresco.initialize(this);
        JodaTimeAndroid.init(this);

        Twitter.initialize(this);
        EmojiManager.install(new IosEmojiProvider());

        // Realm.init has to run before the default configuration is set and before any
        // Realm.getDefaultInstance call.
        Realm.init(this);
        // A store file written at a lower schema version is passed to migrate() when it is opened,
        // with its stored version as oldVersion.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(7)
                .migration(new RealmMigration() {
                    @Override
                    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
                        // Each step runs only when oldVersion equals its number and then bumps it,
                        // so the steps cascade. A store at version 4 runs steps 4, 5 and 6 in that
                        // order. Nothing is migrated when the Settings class is absent from the
                        // store.
                        RealmSchema schema = realm.getSchema();
                        RealmObjectSchema settingsSchema = schema.get(Settings.class.getSimpleName());
                        if (settingsSchema != null) {
                            // From version 1, the chat status and four subscription flags are
                            // added as Integer fields.
                            if (oldVersion == 1) {
                                settingsSchema
                                        .addField("userChatStatus", Integer.class)
                                        .addField("subscribeMessages", Integer.class)
                                        .addField("subscribeUserFavorite", Integer.class)
                                        .addField("subscribeGift", Integer.class)
                                        .addField("subscribePhotoLike", Integer.class);

                                oldVersion++;
                            }

                            // A store at version 2 already has step 1's fields, so it goes on to
                            // step 3.
                            if (oldVersion == 2) {
                                oldVersion++;
                            }

                            // Turns the four subscription flags from Integer into Boolean by
                            // removing and re-adding them. Their stored values are not carried
                            // over, and four push-subscription flags are added beside them.
                            if (oldVersion == 3) {
                                settingsSchema
                                        .removeField("subscribeMessages")
                                        .removeField("subscribeUserFavorite")
                                        .removeField("subscribeGift")
                                        .removeField("subscribePhotoLike")
                                        .addField("subscribeMessages", Boolean.class)
                                        .addField("subscribeUserFavorite", Boolean.class)
                                        .addField("subscribeGift", Boolean.class)
                                        .addField("subscribePhotoLike", Boolean.class)
                                        .addField("subscribePushMessages", Boolean.class)
                                        .addField("subscribePushUserFavorite", Boolean.class)
                                        .addField("subscribePushPhotoLike", Boolean.class)
                                        .addField("subscribePushGift", Boolean.class);

                                oldVersion++;
                            }

                            // Adds audio pricing to Settings, playback progress to Message and a
                            // local file path to Attachment.
                            if (oldVersion == 4) {
                                settingsSchema
                                        .addField("costSendAudio", Integer.class)
                                        .addField("costBuyAudio", Integer.class);

                                schema.get(Message.class.getSimpleName())
                                        .addField("audioProgress", Float.class);

                                schema.get(Attachment.class.getSimpleName())
                                        .addField("localPath", String.class);

                                oldVersion++;
                            }

                            // Replaces Dialog's per-user and event columns with sender and profile
                            // columns. The DialogMain and ChatHint classes are then dropped
                            // together with their stored objects.
                            if (oldVersion == 5) {
                                schema.get(Dialog.class.getSimpleName())
                                        .removeField("participants")
                                        .removeField("conversationType")
                                        .removeField("eventConversationImage")
                                        .removeField("eventId")
                                        .removeField("eventName")
                                        .removeField("eventImage")
                                        .removeField("totalUnread")
                                        .removeField("userId")
                                        .removeField("userPhoto")
                                        .removeField("userRole")
                                        .removeField("userActive")
                                        .removeField("userLastActive")
                                        .removeField("modelStream")
                                        .removeField("userName")
                                        .removeField("dialogUserId")
                                        .removeField("dialogUserPhoto")
                                        .removeField("dialogUserName")
                                        .removeField("dialogUserVerification")
                                        .removeField("dialogModelStream")
                                        .addField("senderId", Integer.class)
                                        .addField("profileId", Integer.class)
                                        .addField("profileStream", Integer.class)
                                        .addField("profileRole", Integer.class)
                                        .addField("profilePhoto", String.class)
                                        .addField("profileName", String.class)
                                        .addField("unreadCount", Integer.class);

                                schema.remove("DialogMain");
                                schema.remove("ChatHint");

                                oldVersion++;
                            }

                            // Last step, so oldVersion is not bumped; it adds a birthday date to
                            // Settings and creates ModelBirthday keyed by userId.
                            if (oldVersion == 6) {
                                settingsSchema
                                        .addField("lastBirthdayDate", String.class);

                                schema.createWithPrimaryKeyField("ModelBirthday", "userId", Integer.class)
                                        .addField("userNickname", String.class)
                                        .addField("userBdate", String.class)
                                        .addField("userPhoto", String.class)
                                        .addField("isShow", Boolean.class);
                            }
                        }
                    }
                })

                .build()
        );

        // With in-focus display set to None, OneSignal shows no notification while the app is in
        // the foreground.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .setNotificationOpenedHandler(new OneSignal.NotificationOpenedHandler() {
                    @Override
                    public void notificationOpened(OSNotificationOpenResult result) {
                        // The push's additional data goes to MainActivity as its JSON text under
                        // the "push" extra; when there is none, the activity starts with no extra.
                        Intent intent = new Intent(Application.this, MainActivity.class);
                        if (result.notification.payload.additionalData != null){
                            Log.d("LORREDOR", "PUSH CLICKED : " + result.notification.payload.additionalData.toString());
                            intent.putExtra("push", result.notification.payload.additionalData.toString());
                        }
                        // Needed because the activity is started from the application context
                        // rather than from an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                })
                .init();
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android keeps a channel's importance, sound, vibration and light settings as they
            // were first created. Calling this on later launches with the same id cannot change
            // them for users who already have the channel.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.channel_name), importance);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            channel.setDescription("");
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
            channel.enableVibration(true);
            // The values alternate off and on in milliseconds: wait 300, vibrate 300, wait 300.
            channel.setVibrationPattern(new long[]{300, 300, 300});
            channel.enableLights(true);
            channel.setLightColor(Color.BLUE);
            channel.setShowBadge(true);
            channel.setBypassDnd(true);
            // Private visibility shows the notification on the lock screen but hides its content
            // there.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager notificationManager = getApplicationContext().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Display sizes are recomputed after each configuration change. A failure there is only
     * printed, so it cannot crash the process during a rotation or resize.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            Utils.checkDisplaySize(applicationContext, newConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * MultiDex.install runs before super.attachBaseContext and before onCreate, so classes in
     * secondary dex files can be loaded by everything that follows.
     */
    @Override
    protected void attachBaseContext(Context base) {
        MultiDex.install(base);
        super.attachBaseContext(base);
    }

    /**
     * Android calls onTerminate only in emulated process environments; on devices the process is
     * killed without it.
     */
    @Override
    public void onTerminate() {
        Realm.getDefaultInstance().close();
        super.onTerminate();
    }
}
