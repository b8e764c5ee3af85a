/*
 * List adapter for food items where each row carries a favourite icon. Binding shows the image,
 * title and an icon chosen from the item's collection flag. Tapping the icon flips that flag,
 * updates the icon, shows a toast, refreshes the row and saves the entity through the food DAO.
 */
package com.galdetra.data.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.dao.FodeDao;
import com.galdetra.data.entitys.FodeEntity;
import com.lgzkmxy.fjdc.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

public class LocalFoodsAdapter extends BaseRecylerAdapter<FodeEntity> {
    private Context context;
    private FodeDao fodeDao;
    public LocalFoodsAdapter(Context context, List<FodeEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder,final int position) {

        // The DAO field is refetched on every bind, and click listeners read it when tapped, so it
        // has to be set before any tap.
        fodeDao = DatabaseManager.getInstance(context).getFodeDao();
        // Captured by the listener, so a tap changes this exact object even if the row is later
        // rebound.
        final FodeEntity foodItem = mDatas.get(position);

        Glide.with(context).load(foodItem.getImgUrl())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.foodImg));

        ImageView view = holder.itemView.findViewById(R.id.ic_sc);
        holder.setText(R.id.foodName,foodItem.getTitle());
        // Uses ic_unsc for the unsaved state, unlike FoodAdapter's ic_unsc_02.
        view.setImageResource(foodItem.isCollection()?R.mipmap.ic_main_05:R.mipmap.ic_unsc);
        view.setOnClickListener(v -> {
            boolean collection = foodItem.isCollection();
            foodItem.setCollection(!collection);

            String tip ="";
            // The branch tests the value from before the flip, so an item that was uncollected
            // (false) becomes true and gets the saved icon with the success toast.
            if (!collection){
                view.setImageResource(R.mipmap.ic_main_05);
                tip = "收藏成功";
            }else{
                view.setImageResource(R.mipmap.ic_unsc);
                tip="已取消收藏";
            }
            ToastUtils.show(tip);
            notifyItemChanged(position);
            // Writes the whole entity back to the database, keyed by its primary key, on the click
            // thread.
            fodeDao.update(foodItem);

        });

    }
}
