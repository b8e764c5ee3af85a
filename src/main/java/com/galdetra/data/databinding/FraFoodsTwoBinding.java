package com.galdetra.data.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lgzkmxy.fjdc.R;

/**
 * Binding of fra_foods_two, written by hand under the name that data binding gives it.
 */
public final class FraFoodsTwoBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView foodRec;

    public FraFoodsTwoBinding(View rootView) {
        this.rootView = rootView;
        // setOnClickListener below wires nothing: foodRec is the only view, and its rows take
        // clicks through their adapter.
        foodRec = rootView.findViewById(R.id.foodRec);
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
    }
}
