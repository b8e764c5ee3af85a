/*
 * Looks up the views of fra_main_03: a list, a frame and six text views. setOnClickListener gives
 * one listener to changeSc, icDelete, icQx and textQx, so the handler must branch on view id;
 * zwtit, text1, the list and the frame receive no listener here.
 */
package com.galdetra.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lgzkmxy.fjdc.R;

/**
 * Binding of fra_main_03, written by hand under the name that data binding gives it.
 */
public final class FraMain03Binding implements ViewBinding {
    private final View rootView;
    public final RecyclerView scFoodRec;
    public final FrameLayout container5;
    public final TextView zwtit;
    public final TextView changeSc;
    public final TextView text1;
    public final TextView icQx;
    public final TextView icDelete;
    public final TextView textQx;

    /**
     * Every field is found once under rootView; findViewById gives null for an id the layout
     * lacks, and wiring that field would then throw.
     */
    public FraMain03Binding(View rootView) {
        this.rootView = rootView;
        scFoodRec = rootView.findViewById(R.id.scFoodRec);
        container5 = rootView.findViewById(R.id.container5);
        zwtit = rootView.findViewById(R.id.zwtit);
        changeSc = rootView.findViewById(R.id.changeSc);
        text1 = rootView.findViewById(R.id.text1);
        icQx = rootView.findViewById(R.id.ic_qx);
        icDelete = rootView.findViewById(R.id.ic_delete);
        textQx = rootView.findViewById(R.id.text_qx);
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
        // All four share the same listener, so the order of these calls makes no difference.
        changeSc.setOnClickListener(listener);
        icDelete.setOnClickListener(listener);
        icQx.setOnClickListener(listener);
        textQx.setOnClickListener(listener);
    }
}
