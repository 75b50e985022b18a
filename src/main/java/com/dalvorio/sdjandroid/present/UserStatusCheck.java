package com.dalvorio.sdjandroid.present;

/**
 * Runs a check of the user's state before an action that needs it (see CheckMethod).
 */
public class UserStatusCheck {

    /**
     * Told the outcome of a check that could not pass at once.
     */
    public interface IChecklisner {
        void succeed();

        void failure();
    }

    /**
     * True when the check passes now; otherwise the status starts what makes it pass and tells its listener later.
     */
    public static boolean Check(UserTaoBaoLoginStatus status) {
        return status.check();
    }
}
