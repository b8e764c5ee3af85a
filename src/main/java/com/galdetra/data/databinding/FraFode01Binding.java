/*
 * Looks up the views of the home page once: a banner, a list, a frame and four text shortcuts.
 * setOnClickListener hands one listener to the four shortcuts only, so the handler tells them
 * apart by view id; the banner, the list and the frame get no listener here.
 */
package com.galdetra.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lgzkmxy.fjdc.R;
import com.youth.banner.Banner;

/**
 * Binding of fra_fode_01, written by hand under the name that data binding gives it.
 */
public final class FraFode01Binding implements ViewBinding {
    private final View rootView;
    public final Banner banner;
    public final RecyclerView recycler;
    public final FrameLayout container5;
    public final TextView iv01;
    public final TextView iv02;
    public final TextView iv03;
    public final TextView iv04;

    /**
     * Each lookup is scoped to rootView, so the ids resolve inside fra_fode_01 only.
     */
    public FraFode01Binding(View rootView) {
        this.rootView = rootView;
        banner = rootView.findViewById(R.id.banner);
        recycler = rootView.findViewById(R.id.recycler);
        container5 = rootView.findViewById(R.id.container5);
        iv01 = rootView.findViewById(R.id.iv_01);
        iv02 = rootView.findViewById(R.id.iv_02);
        iv03 = rootView.findViewById(R.id.iv_03);
        iv04 = rootView.findViewById(R.id.iv_04);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Hands the listener to the views whose clicks the screen handles.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        // A view holds one click listener, so calling this again replaces the previous one on each
        // shortcut.
        iv01.setOnClickListener(listener);
        iv02.setOnClickListener(listener);
        iv03.setOnClickListener(listener);
        iv04.setOnClickListener(listener);
    }
}
