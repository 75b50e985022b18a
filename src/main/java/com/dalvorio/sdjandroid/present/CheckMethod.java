/*
 * Static shortcuts that wrap the caller's listener, type or activity in a UserTaoBaoLoginStatus
 * and return the boolean from UserStatusCheck.Check.
 */
package com.dalvorio.sdjandroid.present;

import android.app.Activity;

public class CheckMethod {
    public static boolean checkTaoBaoLogin(UserStatusCheck.IChecklisner checklisner, int type) {
        return UserStatusCheck.Check(new UserTaoBaoLoginStatus(checklisner, type));
    }

    public static boolean checkTaoBaoLogin(UserStatusCheck.IChecklisner checklisner) {
        return UserStatusCheck.Check(new UserTaoBaoLoginStatus(checklisner));
    }

    public static boolean checkTaoBaoLogin(Activity activity) {
        return UserStatusCheck.Check(new UserTaoBaoLoginStatus(activity));
    }

    /**
     * The only overload that takes an activity together with a listener.
     */
    public static boolean checkTaoBaoLoginHanLlisen(Activity activity, UserStatusCheck.IChecklisner checklisner) {
        return UserStatusCheck.Check(new UserTaoBaoLoginStatus(activity, checklisner));
    }


}
