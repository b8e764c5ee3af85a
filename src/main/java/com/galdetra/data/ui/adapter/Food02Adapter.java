/*
 * List adapter for a ranked food list, showing each item's rounded image, its title and a 1-based
 * rank number.
 */
package com.galdetra.data.ui.adapter;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galdetra.data.entitys.FodeEntity;
import com.lgzkmxy.fjdc.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class Food02Adapter  extends BaseRecylerAdapter<FodeEntity> {
    private Context context;
    public Food02Adapter(Context context, List<FodeEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        // Corner radius of 10 pixels, with both original and transformed images kept in Glide's
        // disk cache.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context,R.id.foodImg,mDatas.get(position).getImgUrl(),requestOptions);
        holder.setText(R.id.foodName,mDatas.get(position).getTitle());

        // Rank is position plus one, so the first row shows "1"; the empty-string concatenation
        // turns the int into text.
        holder.setText(R.id.tv_count,""+(position+1));


    }
}
