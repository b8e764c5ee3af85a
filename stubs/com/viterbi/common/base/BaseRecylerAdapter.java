package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's base library (not served by any registry): rows from one layout, filled
 * by convert; mDatas is the adapter's own copy of the list it was given.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected List<T> mDatas;
    private final Context context;
    private final int layoutId;
    private OnItemClickListener<T> listener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.mDatas = new ArrayList<>(datas);
        this.layoutId = layoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    /**
     * The row click is set before convert, so a convert that sets its own row click replaces it.
     */
    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, position, mDatas.get(position));
        });
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickLitener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void addAllAndClear(List<T> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T t);
    }
}
