/*
 * Looks up the views of fra_main_my: a switch, a text that shows a cache size and seven clickable
 * rows. setOnClickListener gives one listener to all seven rows, and setTotalCacheSize writes a
 * ready-made string into the text. The switch gets no listener here, so whoever holds the binding
 * wires it.
 */
package com.galdetra.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lgzkmxy.fjdc.R;

/**
 * Binding of fra_main_my, written by hand under the name that data binding gives it.
 */
public final class FraMainMyBinding implements ViewBinding {
    private final View rootView;
    public final Switch stGxh;
    public final TextView tvCacheSize;
    public final LinearLayout llYinsiSetting;
    public final LinearLayout llMineLl;
    public final LinearLayout llMineClear;
    public final LinearLayout llMineYinsi;
    public final LinearLayout llMineTiaokuan;
    public final LinearLayout llMineAboutUs;
    public final LinearLayout llMineMessage;

    /**
     * Fields are filled once here; the binding holds the views for as long as it lives.
     */
    public FraMainMyBinding(View rootView) {
        this.rootView = rootView;
        stGxh = rootView.findViewById(R.id.stGxh);
        tvCacheSize = rootView.findViewById(R.id.tv_cache_size);
        llYinsiSetting = rootView.findViewById(R.id.ll_yinsi_setting);
        llMineLl = rootView.findViewById(R.id.ll_mine_ll);
        llMineClear = rootView.findViewById(R.id.ll_mine_clear);
        llMineYinsi = rootView.findViewById(R.id.ll_mine_yinsi);
        llMineTiaokuan = rootView.findViewById(R.id.ll_mine_tiaokuan);
        llMineAboutUs = rootView.findViewById(R.id.ll_mine_about_us);
        llMineMessage = rootView.findViewById(R.id.ll_mine_message);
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
        // One shared listener for every row, so the handler distinguishes them by view id.
        llYinsiSetting.setOnClickListener(listener);
        llMineLl.setOnClickListener(listener);
        llMineClear.setOnClickListener(listener);
        llMineYinsi.setOnClickListener(listener);
        llMineTiaokuan.setOnClickListener(listener);
        llMineAboutUs.setOnClickListener(listener);
        llMineMessage.setOnClickListener(listener);
    }

    /**
     * Shows the text exactly as given, such as the "0.0M" that CacheDataManager.getTotalCacheSize
     * formats; no unit or rounding is added here.
     */
    public void setTotalCacheSize(String totalCacheSize) {
        tvCacheSize.setText(totalCacheSize);
    }
}
