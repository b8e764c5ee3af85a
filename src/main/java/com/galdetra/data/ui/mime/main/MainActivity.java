/*
 * Launches as four pages in a ViewPager2 under a bottom TabLayout, titled 首页, 菜系, 收藏 and 我的.
 * initView builds the adapter from the four fragments, keeps every page alive, turns off swiping
 * and names each tab from the titles array. bindEvent and onClickCallback are empty, so tab taps
 * are the only way between pages.
 */
package com.galdetra.data.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import com.galdetra.data.databinding.ActivityMainBinding;
import com.galdetra.data.ui.mime.main.fra.MyMainFragment;
import com.galdetra.data.ui.mime.main.fra.OneMainFragment;
import com.galdetra.data.ui.mime.main.fra.ThreeMainFragment;
import com.galdetra.data.ui.mime.main.fra.TwoMainFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lgzkmxy.fjdc.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

/**
 * The launcher: four pages behind the bottom tabs.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    public void initView() {
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        adapter.addFragment(OneMainFragment.newInstance());
        adapter.addFragment(TwoMainFragment.newInstance());
        adapter.addFragment(ThreeMainFragment.newInstance());
        adapter.addFragment(MyMainFragment.newInstance());
        // With four pages a limit of 3 keeps every page within reach of any other, so switching
        // tabs does not destroy a built page.
        binding.mainViewPager.setOffscreenPageLimit(3);
        // Swiping is off, so only the TabLayout changes the current page.
        binding.mainViewPager.setUserInputEnabled(false);
        binding.mainViewPager.setAdapter(adapter);
        // Indexed by the page position, in the order of the addFragment calls above.
        String[] titles = {"首页", "菜系", "收藏", "我的"};
        new TabLayoutMediator(binding.mainTabLayout, binding.mainViewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }
}
