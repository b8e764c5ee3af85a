/*
 * Shows the saved browsing history as a vertical list, lets the user open an entry's food detail
 * screen, and lets them wipe all history after a confirmation dialog. initView builds the
 * RecyclerView and adapter over the shared list field. showList fills that list from the history
 * table on an IO thread, then hands it to the adapter on the main thread. bindEvent relies on the
 * adapter already existing. The empty-state view zwtit is made visible whenever the list ends up
 * empty, both after loading and after clearing.
 */
package com.galdetra.data.ui.mime.main.history;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.databinding.ActivityHistoryBinding;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.entitys.HistoryEntity;
import com.galdetra.data.ui.adapter.HistoryAdapter;
import com.galdetra.data.ui.mime.main.food.FoodsShowActivity;
import com.lgzkmxy.fjdc.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.dialog.DialogListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding, BasePresenter> {

    private HistoryAdapter adapter;
    /**
     * Backing list shared with the adapter; showList and the clear action replace its contents but
     * keep the same reference.
     */
    private List<HistoryEntity> list = new ArrayList<>();

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Needs initView to have run first, since the adapter is created there.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<HistoryEntity>() {
            @Override
            public void onItemClick(View view, int position, HistoryEntity historyEntity) {
                String title = historyEntity.getTitle();
                // History rows only give a title here, so the full food record is looked up by
                // that title and the first match is opened.
                List<FodeEntity> fodeEntities = DatabaseManager.getInstance(mContext)
                        .getFodeDao()
                        .getByTitle(title);
                FoodsShowActivity.start(mContext, fodeEntities.get(0));
            }
        });
    }

    @Override
    public void initView() {
        binding.include1.setTitleStr("浏览记录");
        binding.include1.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include1.ivTitleRight.setImageResource(R.mipmap.ic_delete_his);
        binding.hisRec.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new HistoryAdapter(mContext, list, R.layout.rec_item_history);
        binding.hisRec.setAdapter(adapter);
        // Loads once here; onResume calls showList as well, so the list is refreshed each time the
        // screen comes back to the front.
        showList();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) finish();
        if (id == R.id.iv_title_right) {
            DialogUtil.showConfirmDialog(mContext, "", "是否确认清空所有浏览记录，清空后将无法恢复", new DialogListener.OnConfirmListener() {
                @Override
                public void confirm() {
                    // Runs the delete synchronously inside the callback. It then empties the
                    // in-memory list and adapter directly instead of querying again, and shows the
                    // empty-state view.
                    DatabaseManager.getInstance(mContext)
                            .getHistoryDao()
                            .deleteAll();
                    ToastUtils.show("已全部清空");
                    list.clear();
                    adapter.addAllAndClear(list);
                    adapter.notifyDataSetChanged();
                    binding.zwtit.setVisibility(View.VISIBLE);
                }

                @Override
                public void cancel() {

                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_history);


    }

    private void showList() {
        // The query runs on the IO scheduler and the result is delivered on the main thread, where
        // views may be touched. A failed query reaches the empty error handler, so the current
        // list and empty-state view stay as they were.
        Observable.create(new ObservableOnSubscribe<List<HistoryEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<HistoryEntity>> emitter) throws Exception {
                        emitter.onNext(DatabaseManager.getInstance(mContext).getHistoryDao().getAll());
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HistoryEntity>>() {
                    @Override
                    public void accept(List<HistoryEntity> historyEntities) throws Exception {
                        list.clear();
                        list.addAll(historyEntities);
                        adapter.addAllAndClear(list);
                        if (list.size() == 0) {
                            binding.zwtit.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE rather than GONE keeps the empty-state view's space in the
                            // layout.
                            binding.zwtit.setVisibility(View.INVISIBLE);
                        }
                    }
                }, e -> {
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showList();
    }
}
