/*
 * Lists the dishes matching a search text given when the fragment is created. newInstance stores
 * the text in the arguments. initView reads it back and builds the adapter over a list created in
 * the constructor. Each onResume runs the database search on an io thread and swaps the results
 * into that list and adapter on the main thread. Tapping a row opens the dish detail screen.
 */
package com.galdetra.data.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.databinding.FraFoodsTwoBinding;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.ui.adapter.LocalFoodsAdapter;
import com.galdetra.data.ui.mime.main.food.FoodsShowActivity;
import com.lgzkmxy.fjdc.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FoodsTwoFragment extends BaseFragment<FraFoodsTwoBinding,BasePresenter> {

    public static FoodsTwoFragment newInstance(String text) {
        FoodsTwoFragment fragment = new FoodsTwoFragment();
        Bundle args = new Bundle();
        // The "text" key must match the one initView reads.
        args.putString("text",text);
        fragment.setArguments(args);
        return fragment;
    }

    private LocalFoodsAdapter adapter;
    private List<FodeEntity> list;
    private String text;

    /**
     * The list exists from construction, so the adapter built in initView and every later search
     * result share this one instance.
     */
    public FoodsTwoFragment (){
        list = new ArrayList<>();
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_foods_two;
    }

    private void showList(){
        // The search runs on Schedulers.io(), off the main thread. observeOn moves delivery to the
        // main thread, where the list and adapter are updated.
        Observable.create(new ObservableOnSubscribe<List<FodeEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<FodeEntity>> emitter) throws Exception {
                        emitter.onNext(DatabaseManager.getInstance(mContext).
                                getFodeDao().searchFodes(text));
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FodeEntity>>() {
                    @Override
                    public void accept(List<FodeEntity> contentList) throws Exception {
                        // Clear then addAll replaces the contents, so repeated resumes show one
                        // copy of the results.
                        list.clear();
                        list.addAll(contentList);
                        adapter.addAllAndClear(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<FodeEntity>() {
            @Override
            public void onItemClick(View view, int position, FodeEntity bean) {
                FoodsShowActivity.start(mContext,bean);
            }
        });

    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Expects the arguments set by newInstance; a fragment created another way has no bundle
        // here.
        text = bundle.getString("text");
        binding.foodRec.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        adapter = new LocalFoodsAdapter(mContext,list,R.layout.rec_item_food_two);
        binding.foodRec.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Searching again on every resume reloads the list whenever the screen comes back to the
        // front.
        showList();
    }
}
