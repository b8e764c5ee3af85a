package com.galdetra.data.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application. channel and privacyUrl are handed on to the privacy policy screen.
 */
public class App extends Application {
    /**
     * Utils.init gives blankj's helpers the application before any screen starts, since
     * Application.onCreate runs first.
     */
    public static String channel;
    public static String privacyUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
