package com.dalvorio.sdjandroid.present;

/**
 * Runs a status check before an action: Check is true when the status holds already; otherwise the
 * status sets out to bring it about and tells its listener how that went.
 */
public class UserStatusCheck {

    public interface IChecklisner {
        void succeed();

        void failure();
    }

    public static boolean Check(UserTaoBaoLoginStatus status) {
        return status.check();
    }
}
