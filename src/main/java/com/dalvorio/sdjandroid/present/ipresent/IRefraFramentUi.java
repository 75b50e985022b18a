package com.dalvorio.sdjandroid.present.ipresent;

/**
 * A tab that redraws its stock figures from UserConfig when they change.
 */
public interface IRefraFramentUi {
    void refrestUi(boolean isTimingUpdate);
}
