package com.galdetra.data.common;

import android.app.Application;

/**
 * The application. channel and privacyUrl are handed on to the privacy policy screen.
 */
public class App extends Application {
    public static String channel;
    public static String privacyUrl;
}
