/*
 * Personal-center tab. It shows the app's cache size and routes taps on its rows to the privacy
 * policy, user agreement, history, about and feedback screens, or clears the cache. The cache size
 * is recomputed in initView, on every resume and right after clearing, and written into the
 * binding for display. The privacy-settings row is hidden in initView.
 */
package com.galdetra.data.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.galdetra.data.common.App;
import com.galdetra.data.databinding.FraMainMyBinding;
import com.galdetra.data.ui.mime.main.history.HistoryActivity;
import com.galdetra.data.utils.CacheDataManager;
import com.lgzkmxy.fjdc.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.helper.PrivacySettingHelper;
import com.viterbi.common.utils.ToastUtils;

/**
 * 个人中心
 *
 */

public class MyMainFragment extends BaseFragment<FraMainMyBinding,BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initCacheSize();
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                
            }
        });
        // Hidden with GONE, so this row is not shown and takes no taps.
        binding.llYinsiSetting.setVisibility(View.GONE);

    }

    /**
     * Reads the total cache size as a display string. Any exception falls back to "0.0M", so the
     * label is always set.
     */
    private void initCacheSize() {
        String cacheSizeStr;
        try {
            cacheSizeStr = CacheDataManager.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
            cacheSizeStr = "0.0M";
        }
        binding.setTotalCacheSize(cacheSizeStr);
    }

    @Override
    public void onClickCallback(View v) {
        Intent intent;
        // Each case matches a row id in the layout; ids not listed do nothing.
        switch (v.getId()){
            case R.id.ll_yinsi_setting:
                 {
                     new PrivacySettingHelper(
                             getActivity()
                     ).show();
                }
                break;
            case R.id.ll_mine_yinsi:
                // The privacy case passes the content type, two display-name strings, and the
                // channel and privacy URL held in App.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.privacy.name());
                intent.putExtra("replayCompanyName","示例工作室");
                intent.putExtra("replayAppName","飞机大厨");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                // The agreement case passes only the content type and the two display-name
                // strings, without the channel or URL.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.agreement.name());
                intent.putExtra("replayCompanyName","示例工作室");
                intent.putExtra("replayAppName","飞机大厨");
                startActivity(intent);
                break;
            case R.id.ll_mine_ll:
                skipAct(HistoryActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_clear:
                // The size is recomputed right after clearing so the label shows the new value at
                // once, then a toast confirms.
                CacheDataManager.clearAllCache(requireContext());
                initCacheSize();
                ToastUtils.show("已经清理干净了");
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;


        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Recomputing on resume keeps the label current after time spent on other screens.
        initCacheSize();
    }
}
