/*
 * Shows a toolbar titled with the string passed to start, then a vertical list of food entries
 * loaded from the database on a background thread; tapping an entry opens its detail screen. start
 * puts the title into the intent, and initView reads it back and builds the toolbar, list and
 * adapter before calling showList. bindEvent registers the click listener on the adapter that
 * initView creates. The title is used only for the toolbar, and the query does not depend on it.
 */
package com.galdetra.data.ui.mime.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.databinding.ActivityFodeMoreBinding;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.ui.adapter.LocalFoodsAdapter;
import com.galdetra.data.ui.mime.main.food.FoodsShowActivity;
import com.lgzkmxy.fjdc.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FodeMoreActivity extends WrapperBaseActivity<ActivityFodeMoreBinding, BasePresenter> {
    private List<FodeEntity> list;
    private String title;
    private LocalFoodsAdapter adapter;

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<FodeEntity>() {
            @Override
            public void onItemClick(View view, int position, FodeEntity fodeEntity) {
                FoodsShowActivity.start(mContext, fodeEntity);
            }
        });
    }

    @Override
    public void initView() {
        // Null if the activity was launched without the title extra; start always sets it.
        title = getIntent().getStringExtra("title");
        initToolBar(title);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        setToolBarBg(ContextCompat.getDrawable(mContext, R.drawable.shape_bg));
        list = new ArrayList<>();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        adapter = new LocalFoodsAdapter(mContext, list, R.layout.rec_item_food_two);
        binding.recycler.setAdapter(adapter);
        showList();
        // Called once the list load has only been scheduled, not finished, so the popup may appear
        // before the data arrives.
        com.viterbi.basecore.AdManager.getInstance().showPopup(this);

    }

    @Override
    public void onClickCallback(View unused) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_fode_more);
    }


    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<FodeEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<FodeEntity>> emitter) throws Exception {
                        // Asks the DAO for getLimit(10) on the IO scheduler. The result replaces
                        // the list contents on the main thread, and any error goes to the empty
                        // handler, leaving the list unchanged.
                        emitter.onNext(DatabaseManager.getInstance(mContext).getFodeDao().getLimit(10));
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FodeEntity>>() {
                    @Override
                    public void accept(List<FodeEntity> fodeEntities) throws Exception {
                        list.clear();
                        list.addAll(fodeEntities);
                        adapter.addAllAndClear(list);
                    }
                }, e -> {
                });

    }

    /**
     * Launch helper; the key "title" must match the one initView reads.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, FodeMoreActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
