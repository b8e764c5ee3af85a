/*
 * Builds a tab strip of eight fixed cuisine categories over a ViewPager2 that has swiping turned
 * off. Each page is a FoodsTwoFragment created from the same string as its tab title. initTabs
 * creates the adapter and the tab selection styling once, then rebuilds the two index-aligned
 * lists and calls setData. setData fills the adapter and attaches a fresh TabLayoutMediator, which
 * inflates a custom tab view for each position. The selection listener restyles that custom view's
 * text when a tab is selected or unselected.
 */
package com.galdetra.data.ui.mime.main.fra;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galdetra.data.databinding.FraMain02Binding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lgzkmxy.fjdc.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {
    /**
     * Created lazily in initTabs; the null check keeps the adapter and listener setup from running
     * more than once.
     */
    private ViewPager2Adapter v2Adapter;

    /**
     * Kept so the previous mediator can be detached before a new one is attached.
     */
    private TabLayoutMediator mMediator;

    /**
     * The two lists are parallel: the page at index i is titled mTitle.get(i).
     */
    List<Fragment> mFragmentList;
    List<String> mTitle;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void initView() {

        initTabs();

        com.viterbi.basecore.AdManager.getInstance().showFragmentBanner(getActivity(), binding.container);

    }

    private void initTabs() {
        if (v2Adapter == null) {
            //创建 ViewPager2Adapter，用于管理要显示的 Fragment
            v2Adapter = new ViewPager2Adapter(this);
            //设置缓存数
            binding.viewPager.setOffscreenPageLimit(4);
            //是否支持滑动，默认TRUE支持滑动。FALSE时，需要手动调用ViewPager2.setCurrentItem才会切换
            binding.viewPager.setUserInputEnabled(false);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Relies on the custom view set in onConfigureTab; a tab without one would
                    // make getCustomView return null.
                    TextView tv = tab.getCustomView().findViewById(R.id.tv);
                    tv.setTextColor(Color.BLACK);
                    // Converts dp to pixels and truncates the result; at a density of 2.0 this
                    // gives 10 px vertical and 50 px horizontal padding.
                    int padding5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
                    int padding25 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
                    tv.setPadding(padding25, padding5, padding25, padding5);
                    tv.setBackgroundResource(R.drawable.shape_white_20);
                    tv.setTextSize(18);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tv = tab.getCustomView().findViewById(R.id.tv);
                    tv.setTextColor(Color.WHITE);
                    // A resource id of 0 removes the background drawable set on selection.
                    tv.setBackgroundResource(0);
                    tv.setPadding(0, 0, 0, 0);
                    tv.setTextSize(16);

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            //设置适配器
            binding.viewPager.setAdapter(v2Adapter);
        }

        // Clearing first stops repeated calls from adding a second copy of every page.
        v2Adapter.clearAllFragment();

        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList<>();

        mTitle.add("粤菜");
        mTitle.add("川菜");
        mTitle.add("鲁菜");
        mTitle.add("淮扬菜");

        mTitle.add("浙菜");
        mTitle.add("闽菜");
        mTitle.add("湘菜");
        mTitle.add("徽菜");

        // These arguments repeat the titles in the same order; a mismatch would put the wrong
        // label on a page.
        mFragmentList.add(FoodsTwoFragment.newInstance("粤菜"));
        mFragmentList.add(FoodsTwoFragment.newInstance("川菜"));
        mFragmentList.add(FoodsTwoFragment.newInstance("鲁菜"));
        mFragmentList.add(FoodsTwoFragment.newInstance("淮扬菜"));

        mFragmentList.add(FoodsTwoFragment.newInstance("浙菜"));
        mFragmentList.add(FoodsTwoFragment.newInstance("闽菜"));
        mFragmentList.add(FoodsTwoFragment.newInstance("湘菜"));
        mFragmentList.add(FoodsTwoFragment.newInstance("徽菜"));

        setData();
    }

    private void setData() {
        //生成 Fragment 数据源
        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }
        // Detaching keeps the tab layout from being driven by two mediators at once.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
               // The position indexes mTitle, so mTitle must have at least as many entries as the
               // adapter has pages.
               String title=mTitle.get(position);

                View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null, false);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(title);

                tab.setCustomView(view);
            }
        });
        // attach builds one tab per adapter page, so the pages must be added before this call.
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }


    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


}
