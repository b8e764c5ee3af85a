/*
 * Home tab that fills a rotating banner and a two-column grid from the local dish table, each
 * entry opening the dish detail screen when tapped. initView creates the backing list and adapter,
 * sets up the grid and then calls showList to load both views. bindEvent attaches the item click
 * listener to that same adapter. Four image buttons open a list screen for a fixed category
 * string.
 */
package com.galdetra.data.ui.mime.main.fra;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.databinding.FraFode01Binding;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.ui.adapter.FodeBannerAdapter;
import com.galdetra.data.ui.adapter.FoodAdapter;
import com.galdetra.data.ui.mime.main.food.FoodsShowActivity;
import com.galdetra.data.ui.mime.more.FodeMoreActivity;
import com.lgzkmxy.fjdc.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.galdetra.data.widget.view.GridSpacingItemDecoration;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class Fode01Fragment extends BaseFragment<FraFode01Binding,BasePresenter> {

    private FoodAdapter adapter;
    /**
     * Backing list shared with the adapter; showList empties and refills it.
     */
    private List<FodeEntity> listAda;

    public static Fode01Fragment newInstance() {
        return new Fode01Fragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_fode_01;
    }

    private void showList(){
        // Kept in a local so the banner click handler maps a position back to the same entity
        // shown by the adapter.
        List<FodeEntity> bannerList = DatabaseManager.getInstance(mContext)
                .getFodeDao().queryFodes(5);
        // The lifecycle observer ties the banner to mContext's lifecycle. A loop time of 5000 ms
        // moves to the next page every five seconds.
        binding.banner.addBannerLifecycleObserver(mContext)
                .setAdapter(new FodeBannerAdapter(bannerList))
                .setIndicator(new CircleIndicator(mContext))
                .setIndicatorHeight(20)
                .setBannerRound(20.0F)
                .setLoopTime(5000)
                .setIndicatorSelectedColor(Color.WHITE);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position indexes bannerList, the list the banner adapter was built from.
                FoodsShowActivity.start(mContext,bannerList.get(position));
            }
        });
        // Clearing first means a repeated call replaces the data instead of appending a second
        // copy; addAllAndClear then hands the refreshed list to the adapter.
        listAda.clear();
        listAda.addAll(DatabaseManager.getInstance(mContext)
                .getFodeDao().queryFodes(10));
        adapter.addAllAndClear(listAda);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<FodeEntity>() {
            @Override
            public void onItemClick(View view, int position, FodeEntity bean) {
                FoodsShowActivity.start(mContext, bean);
            }
        });
    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        adapter = new FoodAdapter(mContext,listAda,R.layout.rec_item_three_sc);
        // The spacing decoration is given the same span count of 2 as the layout manager, with 10
        // dp converted to pixels.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext,2));
        binding.recycler.addItemDecoration(
                new GridSpacingItemDecoration(2, SizeUtils.dp2px(10),false)
        );
        binding.recycler.setAdapter(adapter);

        // Must come after the list and adapter above exist, because showList writes into both.
        showList();
        AdManager.getInstance().showFragmentBanner(getActivity(),binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
         // Each image opens the list screen with its own category label; other ids do nothing.
         switch (v.getId()){
             case R.id.iv_01:
                 FodeMoreActivity.start(mContext,"家常菜");
                 break;
             case R.id.iv_02:
                 FodeMoreActivity.start(mContext,"面食");
                 break;
             case R.id.iv_03:
                 FodeMoreActivity.start(mContext,"创意菜");
                 break;
             case R.id.iv_04:
                 FodeMoreActivity.start(mContext,"糕点早餐");
                 break;
         }
    }

}
