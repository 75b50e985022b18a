package com.gallavik.btmandroid.core.widget.recyclerview.item;

/**
 * An item with a stable id, which the selecting adapters use as its key.
 */
public interface Identifiable {
    long toStableId();
}
