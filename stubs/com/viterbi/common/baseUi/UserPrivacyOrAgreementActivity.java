package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the maker's base library (not served by any registry): a short privacy policy or
 * user agreement of its own, with the app and company names from the extras filled in.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    private static final String PRIVACY = "隐私政策\n\n%1$s由%2$s提供。本应用不收集、不上传您的个人信息，"
            + "您的收藏和浏览记录只保存在本机，卸载应用后即全部删除。\n\n如有疑问，请通过意见反馈联系%2$s。";
    private static final String AGREEMENT = "用户协议\n\n欢迎使用%1$s。%1$s由%2$s提供，使用本应用即表示您同意本协议。"
            + "应用中的菜谱仅供参考，请勿将本应用用于违法用途。\n\n%2$s可能更新本协议，更新后的协议在应用内公布。";

    public enum ContentType {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = ContentType.privacy.name().equals(getIntent().getStringExtra("type"));
        TextView text = new TextView(this);
        text.setText(String.format(privacy ? PRIVACY : AGREEMENT,
                getIntent().getStringExtra("replayAppName"), getIntent().getStringExtra("replayCompanyName")));
        ScrollView page = new ScrollView(this);
        page.addView(text);
        setContentView(page);
    }
}
