package com.gallavik.btmandroid.core.app;

/**
 * EventBus message ids, sent as ordinal() in MessageEvent.pos. Raw ids of 1000 and up are used
 * beside these, so this list stays well under that.
 */
public enum EvenBusId {
    WEILOGIN,
    Landed,
    LOGINSUSSE,
    BroughtToBackground,
    Pay_forTanxianji,
    RUN_ORDERVISIBLEHATCH,
    ConfirmOrder,
    saveQrCode,
    UPDATE_TUDI,
    UPDATE_WDCHOOSE,
    UpdateEgg,
    AlibcAuthSucceed,
    newMsg
}
