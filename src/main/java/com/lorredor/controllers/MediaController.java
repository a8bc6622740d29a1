/*
 * Keeps one shared MediaPlayer and one MediaRecorder behind a lazily created singleton, with all
 * timed work on a main-thread Handler. play, pause and seekToProgress drive the player while the
 * progress runnable reposts itself and publishes the position until playback stops; completion
 * releases the player and posts a reset. startRecording stops playback, then samples amplitude
 * every 100 ms into recordedWaveform, which stopRecording writes beside the recording for
 * getWaveform to read back.
 */
package com.lorredor.controllers;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays voice messages with Android's MediaPlayer and records them with its MediaRecorder. While a file plays, its
 * progress and position are posted through NotificationCenter every 100 ms; when it ends, messagePlayingDidReset. A
 * recording keeps the microphone's amplitude as its waveform, saved beside the file.
 */
public class MediaController {

    private static final String WAVEFORM_SUFFIX = ".waveform";
    /**
     * Created on first use by getInstance, whose lock guards only that creation.
     */
    private static MediaController instance;

    /**
     * Bound to the main looper, so both runnables run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    /**
     * The path loaded in player; release sets it to null with the player.
     */
    private String playingPath;
    private boolean paused;

    private MediaRecorder recorder;
    private String recordingPath;
    private final List<Byte> recordedWaveform = new ArrayList<>();

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            // Stops reposting once the player is paused, finished or gone; play posts it again. A
            // 4000 ms file at 1000 ms posts 0.25f and 1000, and a zero duration posts 0.
            if (player != null && player.isPlaying()) {
                int duration = player.getDuration();
                long position = player.getCurrentPosition();
                NotificationCenter.getInstance().postNotificationName(
                        NotificationCenter.messagePlayingProgressDidChanged,
                        duration > 0 ? (float) position / duration : 0f, position);
                handler.postDelayed(this, 100);
            }
        }
    };

    private final Runnable amplitude = new Runnable() {
        @Override
        public void run() {
            if (recorder != null) {
                // getMaxAmplitude gives 0..32767; the waveform keeps 5 bits of it.
                recordedWaveform.add((byte) (recorder.getMaxAmplitude() * 31 / 32767));
                handler.postDelayed(this, 100);
            }
        }
    };

    public static synchronized MediaController getInstance() {
        if (instance == null) {
            instance = new MediaController();
        }
        return instance;
    }

    /** The waveform recorded with the file, or null when it was not recorded here. */
    public byte[] getWaveform(String path) {
        // The waveform is stored as path + ".waveform"; a missing or unreadable file gives null.
        File file = new File(path + WAVEFORM_SUFFIX);
        try {
            return file.exists() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public boolean isPlaying(String path) {
        // True for the loaded file even while it is paused, not only while it sounds.
        return player != null && path != null && path.equals(playingPath);
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    /** Resumes the paused file, or plays another from its start. */
    public boolean play(String path) {
        // Only the same file, loaded and paused, continues where it stopped; anything else
        // releases the current player and loads path from the start.
        if (isPlaying(path) && paused) {
            player.start();
        } else {
            release();
            try {
                player = new MediaPlayer();
                // setDataSource and prepare run synchronously on the calling thread.
                player.setDataSource(path);
                // The player is released before the reset is posted, so isPlaying is already false
                // when observers receive it.
                player.setOnCompletionListener(mp -> {
                    release();
                    NotificationCenter.getInstance().postNotificationName(NotificationCenter.messagePlayingDidReset);
                });
                player.prepare();
                player.start();
                playingPath = path;
            } catch (IOException | RuntimeException e) {
                release();
                return false;
            }
        }
        paused = false;
        // Removing before posting keeps one progress loop when play is called again.
        handler.removeCallbacks(progress);
        handler.post(progress);
        return true;
    }

    public boolean seekToProgress(float progress) {
        if (player == null) {
            return false;
        }
        // progress is a 0..1 fraction of the duration: 0.5 on a 6000 ms file seeks to 3000 ms.
        player.seekTo((int) (player.getDuration() * progress));
        return true;
    }

    /** Records the microphone to an Ogg/Opus file at path. */
    public boolean startRecording(String path) {
        // Playback stops before the microphone opens.
        release();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.OGG);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.OPUS);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // With the recorder null, a later stopRecording returns null.
            recorder = null;
            return false;
        }
        recordingPath = path;
        // Samples restart from empty for each recording that started.
        recordedWaveform.clear();
        handler.post(amplitude);
        return true;
    }

    /** Ends the recording and returns its file, or null when nothing was recorded. */
    public String stopRecording() {
        if (recorder == null) {
            return null;
        }
        String path = recordingPath;
        try {
            // MediaRecorder.stop throws when no usable audio was captured; the path is then
            // dropped, but the recorder is still released.
            recorder.stop();
        } catch (RuntimeException e) {
            path = null;
        }
        recorder.release();
        recorder = null;
        handler.removeCallbacks(amplitude);
        if (path != null) {
            // One byte per 100 ms sample, so a 5 second message gives about 50 bytes.
            byte[] waveform = new byte[recordedWaveform.size()];
            for (int i = 0; i < waveform.length; i++) {
                waveform[i] = recordedWaveform.get(i);
            }
            try (FileOutputStream out = new FileOutputStream(path + WAVEFORM_SUFFIX)) {
                out.write(waveform);
            } catch (IOException ignore) {
                // The message plays without its waveform.
            }
        }
        return path;
    }

    /**
     * Resets playback state only; a running recording is left alone.
     */
    private void release() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
        playingPath = null;
        paused = false;
    }
}
