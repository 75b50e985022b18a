package com.dalvorio.sdjandroid.common.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The activity that hosts a BaseAllFragment and acts for it (getProxyActivity).
 */
public abstract class AgentActivity extends AppCompatActivity {
}
