package com.dalvorio.sdjandroid.model;

/**
 * Carries between a screen and a Taobao jump whether the user went off to buy (isgobuy 1).
 */
public class TransmitVelua {
    public int isgobuy;
}
