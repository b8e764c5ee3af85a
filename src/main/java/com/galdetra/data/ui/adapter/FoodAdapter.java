/*
 * List adapter for food items that doubles as a favourite toggle. Each row shows a rounded image,
 * its title and a star icon taken from the item's collection flag. Tapping the icon flips the flag
 * in memory, updates the icon, shows a toast and writes the changed entity back through the food
 * DAO.
 */
package com.galdetra.data.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.entitys.FodeEntity;
import com.lgzkmxy.fjdc.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

public class FoodAdapter extends BaseRecylerAdapter<FodeEntity> {
    private Context context;
    public FoodAdapter(Context context, List<FodeEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context,R.id.foodImg,mDatas.get(position).getImgUrl(),requestOptions);

        holder.setText(R.id.foodName,mDatas.get(position).getTitle());
        // Forced visible on every bind, since a recycled row may have had it hidden.
        holder.getImageView(R.id.ic_select).setVisibility(View.VISIBLE);
        holder.setImageResource(R.id.ic_select,
                mDatas.get(position).isCollection()?R.mipmap.ic_main_05:R.mipmap.ic_unsc_02);

        // The listener reads the item at tap time, so the toggle acts on whatever sits at the
        // bound position.
        holder.getImageView(R.id.ic_select).setOnClickListener(v -> {
            boolean collection = mDatas.get(position).isCollection();
            mDatas.get(position).setCollection(!collection);
            ImageView imageView = holder.getImageView(R.id.ic_select);
            String tip ="";
            // The branch tests the old value: an item that was not collected (false) becomes
            // collected, shows ic_main_05 and toasts the success text, and the reverse shows
            // ic_unsc_02.
            if (!collection){
                imageView.setImageResource(R.mipmap.ic_main_05);
                tip = "收藏成功";
            }else {
                imageView.setImageResource(R.mipmap.ic_unsc_02);
                tip="已取消收藏";
            }

            ToastUtils.show(tip);
            notifyItemChanged(position);
            // Persistence runs after the UI update and on the click thread, so the in-memory flag
            // and icon already changed even if this write fails.
            DatabaseManager.getInstance(context).getFodeDao().update(mDatas.get(position));
        });


    }
}
