/*
 * Second home tab: a vertical list of dishes read once with queryFodes(9) in initView, where
 * tapping a row opens the dish detail screen. The list returned by the database is handed straight
 * to the adapter and is not reloaded later in this class.
 */
package com.galdetra.data.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.databinding.FraFode02Binding;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.ui.adapter.Food02Adapter;
import com.galdetra.data.ui.mime.main.food.FoodsShowActivity;
import com.lgzkmxy.fjdc.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.List;

public class Fode02Fragment extends BaseFragment<FraFode02Binding,BasePresenter> {

    private Food02Adapter adapter;
    private List<FodeEntity> listAda;

    public static Fode02Fragment newInstance() {
        return new Fode02Fragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_fode_02;
    }


    @Override
    public void bindEvent() {
      // Uses the adapter created in initView.
      adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<FodeEntity>() {
          @Override
          public void onItemClick(View view, int position, FodeEntity bean) {
              FoodsShowActivity.start(mContext,bean);
          }
      });
    }

    @Override
    public void initView() {
        // The returned list itself becomes the adapter's data; no copy is made here.
        listAda = DatabaseManager.getInstance(mContext).getFodeDao().queryFodes(9);
        adapter = new Food02Adapter(mContext,listAda,R.layout.item_fode);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL,false));

        // Adds spacing between rows using the value 10.
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        
    }

}
