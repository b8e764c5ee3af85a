/*
 * Read-only list adapter for history records that shows each entry's image, title and text, with
 * no click handling.
 */
package com.galdetra.data.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galdetra.data.entitys.HistoryEntity;
import com.lgzkmxy.fjdc.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class HistoryAdapter extends BaseRecylerAdapter<HistoryEntity> {
    private Context context;


    public HistoryAdapter(Context context, List<HistoryEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        final HistoryEntity historyEntity = mDatas.get(position);

        // Glide loads at high priority and caches both original and decoded images on disk.
        Glide.with(context).load(historyEntity.getImgUrl())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.hisImg));

        holder.setText(R.id.hisName,historyEntity.getTitle());
        // getContext here is the entity's text field, not an Android Context.
        holder.setText(R.id.hisCon,historyEntity.getContext());

    }

}
