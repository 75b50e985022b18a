package com.dalvorio.sdjandroid.ui;

/**
 * The invite-code dialog's two ways out: claim with the code typed, or go on without one.
 */
public interface ILingqu {
    void lingqu(String code);

    void noCode();
}
