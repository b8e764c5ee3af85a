/*
 * Adapter for a banner carousel that shows each food item's title over its image. The banner
 * library creates holders through onCreateHolder and fills them through onBindView, and the holder
 * looks up the image and text views once so that binds can reuse them.
 */
package com.galdetra.data.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galdetra.data.entitys.FodeEntity;
import com.lgzkmxy.fjdc.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class FodeBannerAdapter extends BannerAdapter<FodeEntity, FodeBannerAdapter.BannerViewHolder> {

    public FodeBannerAdapter(List<FodeEntity> datas) {

        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);

    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder

    @Override

    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view, which the recycler adds itself.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_fode, parent, false));

    }

    @Override

    public void onBindView(BannerViewHolder holder, FodeEntity data, int position, int size) {
        holder.tv_01.setText(data.getTitle());

        // Rounds the image corners with a 15-pixel radius as a bitmap transform and asks Glide to
        // load it at high priority ahead of other requests.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15)).priority(Priority.HIGH);

        Glide.with(holder.itemView).load(data.getImgUrl()).apply(requestOptions).into(holder.imageView);

    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView tv_01;
        public BannerViewHolder(@NonNull View view) {

            super(view);

            imageView = view.findViewById(R.id.image);
            tv_01 = view.findViewById(R.id.tv_01);
        }

    }

}
