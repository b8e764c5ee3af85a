/*
 * Grid adapter for saved food items with two modes: normal mode opens a detail screen on tap, and
 * edit mode shows a check icon and toggles a per-row selection flag. Selection lives in a Boolean
 * list kept parallel to mDatas by index, so every change to the data must go through updateData to
 * rebuild it. Callers switch modes with setEditMode, then read the chosen rows with
 * getSelectedItems or bulk-change them with selectAll and clearSelection.
 */
package com.galdetra.data.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.ui.mime.main.food.FoodsShowActivity;
import com.lgzkmxy.fjdc.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends BaseRecylerAdapter<FodeEntity> {
    private boolean isEditMode = false;
    /**
     * One flag per row, indexed like mDatas; getSelectedItems assumes the two lists have the same
     * length.
     */
    private List<Boolean> selectedItems;
    private Context context;
    public CollectionAdapter(Context context, List<FodeEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        initializeSelectedItems(datas.size());
    }

    /**
     * Replaces the list rather than resizing it, so every row starts unselected, e.g. size 3 gives
     * [false, false, false].
     */
    private void initializeSelectedItems(int size) {
        selectedItems = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            selectedItems.add(false);
        }
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        final FodeEntity foodItem = mDatas.get(position);

        Glide.with(context).load(foodItem.getImgUrl())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.foodImg));
        holder.setText(R.id.foodName,foodItem.getTitle());
        ImageView foodImg = holder.itemView.findViewById(R.id.ic_select);
        ConstraintLayout itemSc = holder.itemView.findViewById(R.id.item_sc);
        if (isEditMode) {
            foodImg.setVisibility(View.VISIBLE);
            foodImg.setImageResource(selectedItems.get(position)
                    ? R.mipmap.ic_select : R.mipmap.ic_unselect);

            // The listener keeps the position it was bound with; notifyItemChanged rebinds the row
            // so the icon swaps between ic_select and ic_unselect.
            itemSc.setOnClickListener(v -> {
                // 直接反转选中状态
                boolean isSelected = selectedItems.get(position);
                selectedItems.set(position, !isSelected);
                notifyItemChanged(position);
            });
        } else {
            foodImg.setVisibility(View.INVISIBLE);

            // Outside edit mode the click listener is replaced, so a tap opens the detail screen
            // instead of toggling selection.
            itemSc.setOnClickListener(v ->{
                FodeEntity fodeEntity = mDatas.get(position);
                FoodsShowActivity.start(context,fodeEntity);
            });

        }

    }


    /**
     * A full refresh is needed because every visible row must show or hide its check icon and swap
     * its click behaviour.
     */
    public void setEditMode(boolean editMode) {
        this.isEditMode = editMode;
        notifyDataSetChanged();
    }
    /**
     * Walks the flags in index order, so the result keeps list order, e.g. flags [true, false,
     * true] return items 0 and 2.
     */
    public List<FodeEntity> getSelectedItems() {
        List<FodeEntity> selectedList = new ArrayList<>();
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i)) {
                selectedList.add(mDatas.get(i));
            }
        }
        return selectedList;
    }
    public void selectAll() {
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedItems.set(i, true);
        }
        notifyDataSetChanged();
    }
    public void clearSelection() {
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedItems.set(i, false);
        }
        notifyDataSetChanged(); // 通知适配器数据集已更改，刷新UI
    }

    /**
     * Resets every selection, because old flags would otherwise point at whatever items now sit at
     * those positions.
     */
    public void updateData(List<FodeEntity> newData) {
        mDatas.clear();
        mDatas.addAll(newData);
        initializeSelectedItems(newData.size());
        notifyDataSetChanged();
    }


}
