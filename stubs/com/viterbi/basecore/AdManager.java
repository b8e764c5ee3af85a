package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Plain stand-in for the maker's ad SDK (not served by any registry, and not rebuilt): shows no ad.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showFragmentBanner(Activity activity, ViewGroup container) {
    }

    public void showPopup(Activity activity) {
    }
}
