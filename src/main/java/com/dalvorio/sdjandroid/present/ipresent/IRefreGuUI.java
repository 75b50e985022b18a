package com.dalvorio.sdjandroid.present.ipresent;

/**
 * Gets the hatched number and its value each time they change; isTimingUpdate is true for the local
 * steps between server replies.
 */
public interface IRefreGuUI {
    void refre(double number, double velua, boolean isTimingUpdate);
}
