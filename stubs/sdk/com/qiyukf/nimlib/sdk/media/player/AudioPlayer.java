// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.nimlib): plays one audio file through MediaPlayer on a chosen audio stream.
package com.qiyukf.nimlib.sdk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String path;
    private OnPlayListener listener;
    private MediaPlayer mediaPlayer;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (listener != null) {
                    listener.onPlaying(mediaPlayer.getCurrentPosition());
                }
                handler.postDelayed(this, 500);
            }
        }
    };

    public AudioPlayer(Context context) {
    }

    public void setDataSource(String path) {
        this.path = path;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    /** Plays from the start on the given stream (AudioManager.STREAM_*); a play already running is dropped first. */
    public void start(int audioStreamType) {
        release();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setAudioStreamType(audioStreamType);
            player.setDataSource(path);
            player.setOnPreparedListener(mp -> {
                if (mp != mediaPlayer) {
                    return;
                }
                mp.start();
                if (listener != null) {
                    listener.onPrepared();
                }
                handler.post(progress);
            });
            player.setOnCompletionListener(mp -> {
                if (mp != mediaPlayer) {
                    return;
                }
                release();
                if (listener != null) {
                    listener.onCompletion();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (mp == mediaPlayer) {
                    release();
                    if (listener != null) {
                        listener.onError("MediaPlayer error " + what + "/" + extra);
                    }
                }
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            release();
            if (listener != null) {
                listener.onError(e.toString());
            }
        }
    }

    /** Ends the play; the listener hears onInterrupt. */
    public void stop() {
        if (mediaPlayer != null) {
            release();
            if (listener != null) {
                listener.onInterrupt();
            }
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public void seekTo(int millis) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(millis);
        }
    }

    private void release() {
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
