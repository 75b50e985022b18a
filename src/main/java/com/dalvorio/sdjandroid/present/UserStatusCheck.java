package com.dalvorio.sdjandroid.present;

/**
 * Checks a state the user must be in before an action (such as being signed in to Taobao).
 */
public class UserStatusCheck {

    /**
     * Hears how a check that could not pass at once ended.
     */
    public interface IChecklisner {
        void succeed();

        void failure();
    }

    /**
     * A state to check.
     */
    public interface IUserStatus {
        /**
         * True when the state holds now. Otherwise it starts what brings the user into it and
         * tells its IChecklisner later.
         */
        boolean check();
    }

    public static boolean Check(IUserStatus status) {
        return status.check();
    }
}
