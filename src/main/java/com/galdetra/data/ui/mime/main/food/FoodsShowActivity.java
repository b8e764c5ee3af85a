/*
 * Shows one dish passed in as a serialized FodeEntity. The title goes in the header and the main
 * image loads at the top. The body is built at runtime from the entity's content list, each item
 * becoming a rounded image or a text block added in order to a container. The text items are also
 * joined into one string, which is saved with the title, image URL and current time as a history
 * row, replacing any row already found for that title. An ad banner and popup are shown last.
 */
package com.galdetra.data.ui.mime.main.food;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.databinding.ActivityFoodsShowBinding;
import com.galdetra.data.entitys.ContentBean;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.entitys.HistoryEntity;
import com.lgzkmxy.fjdc.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class FoodsShowActivity extends BaseActivity<ActivityFoodsShowBinding,BasePresenter> {

    /**
     * Stores the entity as a Serializable under the "data" key, which initView casts back, so both
     * sides must use the same key and type.
     */
    public static void start(Context context, FodeEntity fodeEntity){
        Intent intent = new Intent(context, FoodsShowActivity.class);
        intent.putExtra("data", fodeEntity);
        context.startActivity(intent);
    }

    private FodeEntity data;
    /**
     * Starts empty and grows only while initView walks the text items; it becomes the context
     * stored in the history row.
     */
    private String text = "";
    @Override
    public void bindEvent() {
       binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Reads the entity written by start(); every later step in this method depends on it.
        data = (FodeEntity) getIntent().getSerializableExtra("data");
        binding.include1.setTitleStr(data.getTitle());
        Glide.with(mContext)
                .load(data.getImgUrl())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.foodImg);
        // Items are handled in list order, so text and images appear interleaved as stored. Type
        // "1" is an image whose ct is its source, type "0" is text, and any other type is skipped.
        // Example: items ("0","a"), ("1",url), ("0","b") add a text view, an image view and
        // another text view, and leave text as "ab".
        for (ContentBean contentBean : data.getContent()){
            View childView ;
            if (contentBean.getType().equals("1")){
                RoundedImageView imageView = new RoundedImageView(this);
                // Full width but a fixed height of 600 px, so each image fills that box through
                // CENTER_CROP instead of keeping its own aspect ratio.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 600);
                layoutParams.setMargins(10,16,10,0);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setCornerRadius(16);
                Glide.with(mContext)
                        .load(contentBean.getCt())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .into(imageView);
                childView = imageView;
            }else if (contentBean.getType().equals("0")){
                // Text parts are joined with no separator, unlike the displayed text, which gets a
                // trailing newline.
                text = text + contentBean.getCt();
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(24,24,24,0);
                textView.setLayoutParams(layoutParams);
                // 设置文本内容、字体大小、颜色等属性
                textView.setTextSize(14);
                textView.setLineHeight(40);
                textView.setTextColor(Color.parseColor("#000000"));
                // The appended newline leaves an empty line under each text block.
                textView.setText(contentBean.getCt()+"\n");
                childView = textView;
            }else {
                continue;
            }
            // Reached only for types "1" and "0", since any other type continues before this line.
            binding.containerLayout.addView(childView);
        }
        // The title is the lookup key for an existing history entry of this dish.
        HistoryEntity entity = DatabaseManager.getInstance(mContext)
                .getHistoryDao().getByTitle(data.getTitle());
        // If a row is found it is deleted before a new one is inserted with the current timestamp,
        // so reopening a dish refreshes its time. If none is found, the same row is just inserted.
        // Both branches build identical rows.
        if (entity != null){
            DatabaseManager.getInstance(mContext)
                    .getHistoryDao().delete(entity);
            HistoryEntity historyEntity = new HistoryEntity();
            historyEntity.setImgUrl(data.getImgUrl());
            historyEntity.setContext(text);
            historyEntity.setTitle(data.getTitle());
            historyEntity.setTimestamp(System.currentTimeMillis());
            DatabaseManager.getInstance(mContext)
                    .getHistoryDao().insert(historyEntity);
        }else {
            HistoryEntity historyEntity = new HistoryEntity();
            historyEntity.setImgUrl(data.getImgUrl());
            historyEntity.setContext(text);
            historyEntity.setTitle(data.getTitle());
            historyEntity.setTimestamp(System.currentTimeMillis());
            DatabaseManager.getInstance(mContext)
                    .getHistoryDao().insert(historyEntity);
        }
        AdManager.getInstance().showBanner(this,binding.container);
        AdManager.getInstance().showPopup(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the title bar's back button is handled, and it closes this screen.
        if (v.getId() == R.id.iv_title_back){
            finish();
         }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Supplies the layout that the binding used in bindEvent and initView refers to.
        setDataBindingLayout(R.layout.activity_foods_show);

    }
}
