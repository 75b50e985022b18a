/*
 * Plays one Playable at a time, creating a fresh AudioPlayer for each request, and reports starts
 * and stops to registered listeners. A small state machine drives it: play sets WORKING and posts
 * playRunnable after a delay, and the PlayListener's onPrepared moves the state to PLAYING.
 * Completion, interruption, error, or a stop made before playback has begun release the player
 * back to IDLE and notify listeners. Each PlayListener is bound to its own player and ignores
 * callbacks once another player has taken its place, and an end tip sound can follow a normal
 * completion.
 */
package com.qiyukf.nim.uikit.common.media.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import com.qiyukf.basesdk.log.LogUtil;
import com.qiyukf.nimlib.sdk.media.player.AudioPlayer;
import com.qiyukf.nimlib.sdk.media.player.OnPlayListener;
import com.qiyukf.unicorn.R;

import java.util.ArrayList;
import java.util.List;

public abstract class AudioPlayerBase<T> {
    private static final int IDLE = 0; // 空闲状态
    private static final int WORKING = 1; // 开始播放时状态
    private static final int PLAYING = 2; // 播放时状态

    /**
     * Every add, remove and notify loop here holds this list's own monitor.
     */
    protected final List<AudioPlayerListener> listeners = new ArrayList<>();
    /**
     * releasePlayer does not clear it, so stop notifications can still name the audio that has
     * just ended.
     */
    public Playable currentAudio;
    protected AudioPlayer player;
    protected Handler handler;
    protected Context context;
    /**
     * savedPosition and seekPending carry a seek across a restart: startAt records the current
     * position, and onPrepared seeks back to it once the restarted player is ready.
     */
    protected long savedPosition;
    protected boolean seekPending = false;
    private int state;
    private int playPosition;
    private int startPosition;
    private MediaPlayer endTipPlayer = null;
    private boolean endTipEnabled = false;
    protected boolean enabled = true;
    private PlayListener playListener = null;

    public AudioPlayerBase(Context context) {
        this.context = context;
        // new Handler() binds to the Looper of the thread running the constructor, so playRunnable
        // runs on that thread, which must therefore have a Looper.
        this.handler = new Handler();
        this.endTipEnabled = true;
    }

    // 播放提示音
    public final void playEndTip() {
        if (endTipEnabled) {
            endTipPlayer = MediaPlayer.create(context, R.raw.ysf_audio_end_tip);
            endTipPlayer.setLooping(false);
            endTipPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Releases the finished MediaPlayer and clears the field only if it still holds this
            // one, so a tip that ends after a newer tip has started does not drop the newer
            // reference.
            endTipPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    if (endTipPlayer == mp) {
                        endTipPlayer = null;
                    }
                }
            });
            endTipPlayer.start();
        }
    }

    /**
     * 添加一个监听器
     */
    public final void addListener(AudioPlayerListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    protected void bindPlayListener(Playable audio) {
        playListener = new PlayListener(player, audio);
        player.setOnPlayListener(playListener);
    }

    protected final boolean play(Playable audio, int percent, boolean changePosition, long delay) {
        String path = audio.getPath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (isPlayerActive()) {
            stop();
            // Asking for the audio that is already active stops it and returns false, so a second
            // request for the same audio acts as a toggle; a different audio stops the old one and
            // goes on to start.
            if (currentAudio.isAudioEqual(audio)) { // 如果已经在播放，并且要求播放的音频相同，忽略播放请求
                return false;
            }
        }

        state = IDLE;
        currentAudio = audio;
        player = new AudioPlayer(context);
        player.setDataSource(path);
        bindPlayListener(currentAudio);

        // changePosition decides whether percent also becomes the start position that resume
        // returns to; playPosition takes percent either way.
        if (changePosition) {
            startPosition = percent;
        }

        playPosition = percent;
        // Playback begins only when the posted runnable runs after delay ms, which is why the
        // state stays WORKING until onPrepared moves it to PLAYING.
        handler.postDelayed(playRunnable, delay);
        state = WORKING;

        Playable startedAudio = currentAudio;
        synchronized (listeners) {
            for (AudioPlayerListener listener : listeners) {
                listener.onPlayStarted(startedAudio);
            }
        }
        return true;
    }

    // state control
    public final int getPosition() {
        return playPosition;
    }

    public final void removeListener(AudioPlayerListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public final void notifyListenersStopped(Playable audio) {
        synchronized (listeners) {
            for (AudioPlayerListener listener : listeners) {
                listener.onPlayStopped(audio);
            }
        }
    }

    private void startAt(int percent) {
        // While the player is playing, the current position is saved and a seek is flagged before
        // restarting at percent; when it is not playing, only playPosition is reset to
        // startPosition and nothing is restarted.
        if (player.isPlaying()) {
            savedPosition = player.getCurrentPosition();
            seekPending = true;

            playPosition = percent;
            player.start(percent);
        } else {
            playPosition = startPosition;
        }

    }

    protected final void notifyPlayProgress() {
        synchronized (listeners) {
            for (AudioPlayerListener listener : listeners) {
            }
        }
    }

    public final void releasePlayer() {
        // Detaches the listener before dropping the player so the old player's callbacks stop
        // coming; player must be non-null here or the call throws.
        player.setOnPlayListener(null);
        player = null;
        state = IDLE;
    }

    // Audio control.
    public final boolean isPlayerActive() {
        // Active means a player exists and is either waiting for its posted start (WORKING) or has
        // been prepared (PLAYING).
        if (player != null) {
            if (state == PLAYING) {
                return true;
            } else {
                return state == WORKING;
            }
        }

        return false;
    }

    public void stop() {
        // In PLAYING only player.stop() is called here, with no release or stop notice in this
        // branch; in WORKING the pending start is withdrawn, the player is released and listeners
        // are told.
        if (state == PLAYING) {
            player.stop();
        } else if (state == WORKING) {
            handler.removeCallbacks(playRunnable);
            releasePlayer();
            notifyListenersStopped(currentAudio);
        }
    }

    public final boolean pause() {
        if (!isPlayerActive()) {
            return false;
        }

        // Returns false when playPosition is already 0; otherwise restarts through startAt(0).
        if (playPosition == 0) {
            return false;
        }

        startAt(0);
        return true;
    }

    public final boolean resume() {
        if (!isPlayerActive()) {
            return false;
        }

        // Returns false when playPosition equals startPosition; after play with percent 30 and
        // changePosition true both are 30, so resume does nothing until a pause made while playing
        // has set playPosition to 0.
        if (startPosition == playPosition) {
            return false;
        }

        startAt(startPosition);
        return true;
    }

    Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            // A release through a PlayListener callback does not withdraw the posted runnable, so
            // it can still run after player has been cleared; the null check turns that case into
            // a log line.
            if (player == null) {
                LogUtil.log("AudioRecorder", "playRunnable run when currentAudioPlayer == null");
                return;
            }
            player.start(playPosition);
        }
    };

    /**
     * 播放监听器
     */
    public class PlayListener implements OnPlayListener {

        protected AudioPlayer player;
        protected Playable audio;

        public PlayListener(AudioPlayer player, Playable audio) {
            this.player = player;
            this.audio = audio;
        }

        /**
         * Compares by identity with the outer field, so callbacks from a player that has been
         * released or replaced are ignored.
         */
        protected final boolean isCurrentPlayer() {
            return AudioPlayerBase.this.player == player;
        }

        @Override
        public void onPrepared() {
            if (!isCurrentPlayer()) {
                return;
            }

            // A seek left pending by startAt is applied once the restarted player reports it is
            // prepared, and the flag is cleared so the seek happens only once.
            state = PLAYING;
            if (seekPending) {
                seekPending = false;
                player.seekTo((int) savedPosition);
            }
        }

        @Override
        public void onCompletion() {
            if (!isCurrentPlayer()) {
                return;
            }

            // onCompletion时播放结束
            releasePlayer();
            notifyListenersStopped(currentAudio);
            // Only a normal completion tries the end tip; interruption and error just release and
            // notify.
            playEndTip();
        }

        @Override
        public void onInterrupt() { // 播放中断
            if (!isCurrentPlayer()) {
                return;
            }

            releasePlayer();
            notifyListenersStopped(currentAudio);
        }

        @Override
        public void onError(String error) {
            if (!isCurrentPlayer()) {
                return;
            }

            releasePlayer();
            notifyListenersStopped(currentAudio);
        }

        @Override
        public void onPlaying(long curPosition) {
            if (!isCurrentPlayer()) {
                return;
            }

            notifyPlayProgress();
        }
    }

    /**
     * 播放状态监听器
     */
    public interface AudioPlayerListener {

        /**
         * 音频播放开始时回调
         */
        void onPlayStarted(Playable audio);

        /**
         * 音频播放停止时回调，返回停止的音频对象
         */
        void onPlayStopped(Playable audio);
    }
}
