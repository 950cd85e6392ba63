package com.garletra.callername;

import android.app.Application;

import com.garletra.callername.admob.AppOpenManager;

/**
 * Creates the AppOpenManager, which asks for an app-open ad whenever the app comes to the
 * foreground.
 */
public class MyApplication extends Application {
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
