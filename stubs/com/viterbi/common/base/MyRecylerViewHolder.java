package com.viterbi.common.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for the maker's base library (not served by any registry): a row holder with helpers to
 * fill the row's views by id.
 */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public ImageView getImageView(int id) {
        return itemView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }

    public void setImageResource(int id, int resId) {
        getImageView(id).setImageResource(resId);
    }

    public void setImageByUrlHasTag(Context context, int id, String url, RequestOptions options) {
        Glide.with(context).load(url).apply(options).into(getImageView(id));
    }
}
