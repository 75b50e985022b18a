// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.nimlib): what an AudioPlayer reports.
package com.qiyukf.nimlib.sdk.media.player;

public interface OnPlayListener {
    void onPrepared();

    void onCompletion();

    void onInterrupt();

    void onError(String error);

    /** Every half second while playing, with the position in ms. */
    void onPlaying(long curPosition);
}
