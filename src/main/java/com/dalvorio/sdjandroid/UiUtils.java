/*
 * Shows msg as a short toast through the context stored in SdjApplication.context.
 */
package com.dalvorio.sdjandroid;

import android.widget.Toast;

public class UiUtils {
    public static void show(String msg){
        Toast.makeText(SdjApplication.context,msg,Toast.LENGTH_SHORT).show();
    }
}
