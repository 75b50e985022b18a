package com.dalvorio.sdjandroid.present.ipresent;

/**
 * Feeds the amount the feed dialog picked.
 */
public interface IFeed {
    void feed();
}
