// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.nim.uikit): an audio that AudioPlayerBase can play.
package com.qiyukf.nim.uikit.common.media.player;

public interface Playable {
    String getPath();

    boolean isAudioEqual(Playable other);
}
