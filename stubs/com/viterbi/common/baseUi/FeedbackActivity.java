package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's base library (not served by any registry): a feedback form. What is
 * submitted goes to a plain stand-in of the maker's feedback server, which sends nothing anywhere.
 */
public class FeedbackActivity extends AppCompatActivity {
    /**
     * The feedback server's stand-in: it keeps what it is sent for as long as the app runs.
     */
    static final List<String> RECEIVED = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText edit = new EditText(this);
        edit.setHint("请输入您的意见或建议");
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            String text = edit.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtils.show("请输入反馈内容");
                return;
            }
            RECEIVED.add(text);
            ToastUtils.show("感谢您的反馈");
            finish();
        });
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(edit);
        page.addView(submit);
        setContentView(page);
    }
}
