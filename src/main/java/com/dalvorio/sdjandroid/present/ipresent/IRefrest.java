package com.dalvorio.sdjandroid.present.ipresent;

/**
 * A screen's host reloads its stock figures when a screen asks for it (pull to refresh).
 */
public interface IRefrest {
    void reFrest();
}
