package com.dalvorio.sdjandroid.present;

/**
 * Ways of signing the user out.
 */
public class Logout {

    public interface ILogoutImple {
        /**
         * Signs the user out; true when done.
         */
        boolean Logout();
    }
}
