/*
 * Shows the entries returned by the DAO's getCollected query in a two-column grid, and lets the
 * user remove the collected flag from chosen entries. showList runs the query on an IO thread,
 * refills the shared list on the main thread, hands it to the adapter and shows a placeholder when
 * nothing comes back. The fields isEditMode and isAllSelected drive the toolbar: one decides which
 * buttons are visible, the other sets the select-all label. Deleting asks for confirmation, writes
 * each changed entity back through the DAO, leaves edit mode and reloads. The list is also
 * reloaded on every onResume.
 */
package com.galdetra.data.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.databinding.FraMain03Binding;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.ui.adapter.CollectionAdapter;
import com.galdetra.data.widget.view.GridSpacingItemDecoration;
import com.lgzkmxy.fjdc.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.dialog.DialogListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    /**
     * spanCount is used by both the layout manager and the spacing decoration, so the spacing
     * always matches the number of columns.
     */
    int spanCount = 2; // 2 columns
    int spacing = 20;
    boolean includeEdge = true;
    /**
     * The adapter is built with this same instance, and showList clears and refills it in place
     * rather than replacing it.
     */
    private List<FodeEntity> list = new ArrayList<>();
    private CollectionAdapter adapter;
    /**
     * Only toggleEditMode changes this flag; each call flips it, so callers must know the current
     * state before calling.
     */
    private boolean isEditMode = false; // 编辑模式标记
    /**
     * Sets whether icQx reads "全选" or "取消全选"; the cancel button and onResume read or reset it.
     */
    private boolean isAllSelected = false; // 全选标记

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void initView() {

        //grid左对齐，有空白的地方
        binding.scFoodRec.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        binding.scFoodRec.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        adapter = new CollectionAdapter(mContext, list, R.layout.rec_item_three_sc);
        binding.scFoodRec.setAdapter(adapter);
        // Loads the grid for the first time; onResume loads it again once the fragment is resumed.
        showList();

        com.viterbi.basecore.AdManager.getInstance().showFragmentBanner(getActivity(), binding.container5);
    }

    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<FodeEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FodeEntity>> emitter) throws Exception {
                // Because of subscribeOn(Schedulers.io()), the query runs off the main thread and
                // emits exactly one list before completing.
                emitter.onNext(DatabaseManager.getInstance(mContext).getFodeDao().getCollected());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FodeEntity>>() {
                    @Override
                    public void accept(List<FodeEntity> collected) throws Exception {
                        // observeOn moves this block to the main thread, which is needed before
                        // the list and the views can be touched.
                        list.clear();
                        list.addAll(collected);
                        adapter.updateData(list);

                        // With an empty result, the zwtit placeholder is shown; INVISIBLE keeps
                        // its layout space when there are results.
                        if (list.size()==0){
                            binding.zwtit.setVisibility(View.VISIBLE);
                        }else {
                            binding.zwtit.setVisibility(View.INVISIBLE);
                        }

                    }
                }, error -> {
                    // 忽略错误
                });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // changeSc is hidden while editing, so this click normally comes only from normal
            // mode, and the flip enters edit mode.
            case R.id.changeSc: // 编辑按钮点击事件
                toggleEditMode();
                adapter.setEditMode(true);
                break;
            case R.id.ic_delete: // 删除按钮点击事件
                deleteSelectedItems();
                break;
            case R.id.ic_qx: // 全选按钮点击事件
                toggleSelectAll();
                break;
            // Leaving through cancel also clears the selection and resets the select-all label and
            // flag, so the next edit session starts with nothing selected.
            case R.id.text_qx: // 取消按钮点击事件
                toggleEditMode();
                adapter.setEditMode(false);
                adapter.clearSelection();
                binding.icQx.setText("全选");
                isAllSelected = false;
                break;
        }
    }

    /**
     * The two groups are shown in turn: the edit button and text1 in normal mode, and select-all,
     * delete and cancel in edit mode.
     */
    private void toggleEditMode() {
        isEditMode = !isEditMode;
        if (isEditMode) {
            binding.changeSc.setVisibility(View.INVISIBLE);
            binding.text1.setVisibility(View.INVISIBLE);
            binding.icQx.setVisibility(View.VISIBLE);
            binding.icDelete.setVisibility(View.VISIBLE);
            binding.textQx.setVisibility(View.VISIBLE);
        } else {
            binding.changeSc.setVisibility(View.VISIBLE);
            binding.text1.setVisibility(View.VISIBLE);
            binding.icQx.setVisibility(View.INVISIBLE);
            binding.icDelete.setVisibility(View.INVISIBLE);
            binding.textQx.setVisibility(View.INVISIBLE);
        }
    }

    private void toggleSelectAll() {
        if (isAllSelected) {
            isAllSelected = false;
            binding.icQx.setText("全选");
            adapter.clearSelection();
        } else {
            isAllSelected = true;
            binding.icQx.setText("取消全选");
            adapter.selectAll();
        }
    }

    /**
     * With nothing selected, no dialog is shown; the user gets a toast and the screen leaves edit
     * mode.
     */
    private void deleteSelectedItems() {
        List<FodeEntity> selectedItems = adapter.getSelectedItems();
        if (selectedItems.size()==0){
            ToastUtils.show("什么都没选中....");
            toggleEditMode();
            adapter.setEditMode(false);
            adapter.notifyDataSetChanged();
        }else {
            DialogUtil.showConfirmDialog(mContext, "", "确定取消收藏内容吗?", new DialogListener.OnConfirmListener() {
                @Override
                public void confirm() {
                    // selectedItems is read before the dialog opens, so the entities written here
                    // are the ones selected at the time of the click.
                    for (FodeEntity item : selectedItems) {
                        item.setCollection(false);
                        DatabaseManager.getInstance(mContext).getFodeDao().update(item);
                    }

                    ToastUtils.show("取消成功");
                    toggleEditMode();
                    adapter.setEditMode(false);
                    // Removing the entries locally updates the grid at once; showList then reloads
                    // it from the database.
                    list.removeAll(selectedItems);
                    adapter.notifyDataSetChanged();


                    showList();
                }

                @Override
                public void cancel() {

                }
            });
        }

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the select-all label again from the saved flag each time the fragment resumes.
        if (isAllSelected){
            binding.icQx.setText("取消全选");
        }else {
            binding.icQx.setText("全选");
        }

        showList();
    }
}
