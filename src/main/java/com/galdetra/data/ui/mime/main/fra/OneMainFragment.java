/*
 * Hosts two home pages, Fode01Fragment and Fode02Fragment, in a ViewPager2 linked to a TabLayout
 * whose tabs are custom text views. initTabs creates the pager adapter and the tab selection
 * listener only on its first call. On every call it empties the adapter, re-adds both pages,
 * detaches any earlier mediator and attaches a new one. Swiping is turned off, so pages change
 * only through the tabs. A selected tab uses one colour resource at 20 sp; an unselected tab uses
 * another at 15 sp.
 */
package com.galdetra.data.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.galdetra.data.databinding.FraMain01Binding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lgzkmxy.fjdc.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding,BasePresenter> {

    public static  OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        initTabs();

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){

        }
    }

    /**
     * Both fields outlive a single initTabs call, so the first-call guard and the detach step can
     * find the earlier instances.
     */
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    private void initTabs() {
        // Guard so the selection listener is added once and the adapter is set on the pager once,
        // even if initTabs runs again.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With only two pages, a limit of 3 keeps both pages alive after they are built.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.viewpager.setUserInputEnabled(false);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast works because onConfigureTab gives every tab a TextView as its
                    // custom view.
                    TextView tabCustomView = (TextView) tab.getCustomView();
                    tabCustomView.setTextColor(getResources().getColor(R.color.colorOrangeFE7,null));
                    tabCustomView.setGravity(Gravity.CENTER);
                    tabCustomView.setTextSize(20);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tabCustomView = (TextView) tab.getCustomView();
                    tabCustomView.setTextColor(getResources().getColor(R.color.colorGrey756,null));
                    tabCustomView.setGravity(Gravity.CENTER);
                    tabCustomView.setTextSize(15);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            binding.viewpager.setAdapter(v2Adapter);
        }
        // Emptying first keeps exactly two pages on a repeated call. The title order matches the
        // page order, so position 0 gets the first title.
        v2Adapter.clearAllFragment();
        List<String> titles = new ArrayList<>();
        titles.add("今日推荐");
        titles.add("最近火热");
        v2Adapter.addFragment(Fode01Fragment.newInstance());
        v2Adapter.addFragment(Fode02Fragment.newInstance());
        // The old mediator is detached before a new one is attached, so only one mediator links
        // the tab layout and pager at a time.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position indexes titles, which has one entry per page added above.
                String title = titles.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.colorGrey756,null));
                textView.setGravity(Gravity.CENTER);
                // Every tab starts in the unselected style; the listener above restyles tabs when
                // the selection changes.
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        // Tells the pager its page set was replaced so it rebuilds the pages.
        v2Adapter.notifyDataSetChanged();
    }

    private  ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult data) {
            if (data.getResultCode() == Activity.RESULT_OK) {
                Intent resultData = data.getData();
            }
        }
    });

}
