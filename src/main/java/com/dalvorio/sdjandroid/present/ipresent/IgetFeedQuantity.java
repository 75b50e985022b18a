package com.dalvorio.sdjandroid.present.ipresent;

/**
 * Told each amount the feed dialog's slider picks.
 */
public interface IgetFeedQuantity {
    void getFeedQuantity(Double quantity);
}
