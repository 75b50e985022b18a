package com.dalvorio.sdjandroid.present.ipresent;

/**
 * A tab that reloads its own data each time the host got fresh stock figures.
 */
public interface IonemuniteRequestRefrest {
    void onemuniteRequestRefrest();
}
