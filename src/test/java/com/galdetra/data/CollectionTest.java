/*
 * Drives the collection tab, its edit mode and the history screen through the running app under
 * Robolectric, checking both the visible views and the database rows behind them. Each test starts
 * the app with startApp and marks dishes collected, either by clicking the home grid or directly
 * through dao. It then clicks views and answers the latest alert dialog. The click helpers follow
 * each click with idle before anything is asserted. assertEditMode and assertRowIcons walk the
 * rows of the same list that the test fetched at the start.
 */
package com.galdetra.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.entitys.HistoryEntity;
import com.galdetra.data.ui.mime.main.MainActivity;
import com.galdetra.data.ui.mime.main.history.HistoryActivity;
import com.lgzkmxy.fjdc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The collection tab, its edit mode and the history.
 */
public class CollectionTest extends AppTestCase {

    /**
     * Marks the first count dishes from getLimit as collected and saves each with update before
     * tab 2's view is fetched. With a count of 3, the collection list is then expected to hold
     * three rows.
     */
    private static View collectionWith(MainActivity activity, int count) {
        for (FodeEntity dish : dao(activity).getLimit(count)) {
            dish.setCollection(true);
            dao(activity).update(dish);
        }
        return tab(activity, 2).getView();
    }

    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        idle();
    }

    /**
     * Fails unless the latest alert dialog shows exactly this message. A dialog opened after the
     * expected one would be read instead. Only then is the given button clicked, for example
     * BUTTON_NEGATIVE to cancel.
     */
    private static void answerDialog(String message, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * Checks only the first icons.length rows: each row's selection icon must be visible and show
     * the matching resource. Rows past the given icons are not looked at.
     */
    private static void assertRowIcons(RecyclerView list, int... icons) {
        for (int i = 0; i < icons.length; i++) {
            assertEquals(View.VISIBLE, row(list, i).findViewById(R.id.ic_select).getVisibility());
            assertEquals(icons[i], icon(row(list, i), R.id.ic_select));
        }
    }

    /**
     * Edit mode swaps two groups. While editing, changeSc and text1 are INVISIBLE, and ic_qx,
     * ic_delete, text_qx and every row's selection icon are VISIBLE; outside edit mode it is the
     * reverse. Both states expect INVISIBLE, not GONE, so hiding any of these with GONE fails
     * here.
     */
    private static void assertEditMode(View page, boolean editing) {
        int shown = editing ? View.VISIBLE : View.INVISIBLE;
        int hidden = editing ? View.INVISIBLE : View.VISIBLE;
        assertEquals(hidden, page.findViewById(R.id.changeSc).getVisibility());
        assertEquals(hidden, page.findViewById(R.id.text1).getVisibility());
        for (int id : new int[]{R.id.ic_qx, R.id.ic_delete, R.id.text_qx}) {
            assertEquals(shown, page.findViewById(id).getVisibility());
        }
        RecyclerView list = page.findViewById(R.id.scFoodRec);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertEquals(shown, row(list, i).findViewById(R.id.ic_select).getVisibility());
        }
    }

    /**
     * Collecting a dish on the home grid must put it on the collection tab. The empty hint zwtit
     * shows before and hides after, the list is a two-column grid, and clicking the row opens that
     * dish.
     */
    @Test
    public void collectionTabShowsTheDishesCollectedOnTheHomePage() {
        MainActivity activity = startApp();
        View page = tab(activity, 2).getView();
        RecyclerView list = page.findViewById(R.id.scFoodRec);
        assertEquals(View.VISIBLE, page.findViewById(R.id.zwtit).getVisibility());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The list fetched before leaving tab 2 is asserted on after returning, so tab 2 must
        // update that same list rather than build a new one.
        tab(activity, 0);
        RecyclerView grid = page(activity, 0, 0).getView().findViewById(R.id.recycler);
        String title = text(row(grid, 0), R.id.foodName);
        // The home row's selection icon is what collects the dish. Its title is read first so the
        // collection row can be matched to it.
        row(grid, 0).findViewById(R.id.ic_select).performClick();
        tab(activity, 2);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(title, text(row(list, 0), R.id.foodName));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.zwtit).getVisibility());
        row(list, 0).performClick();
        assertEquals(title, opened(activity));
    }

    /**
     * Walks edit mode through a single selection, select all, deselect all and removing two of
     * three collected dishes. After confirming, edit mode must end and exactly one collected dish
     * must remain in the database. That dish is the third one, whose name was saved as kept.
     */
    @Test
    public void editModeSelectsAndUncollects() {
        MainActivity activity = startApp();
        View page = collectionWith(activity, 3);
        RecyclerView list = page.findViewById(R.id.scFoodRec);
        click(page, R.id.changeSc);
        assertEditMode(page, true);
        assertRowIcons(list, R.mipmap.ic_unselect, R.mipmap.ic_unselect, R.mipmap.ic_unselect);
        row(list, 1).performClick();
        idle();
        assertRowIcons(list, R.mipmap.ic_unselect, R.mipmap.ic_select, R.mipmap.ic_unselect);
        // ic_qx toggles. The first press selects all three rows and relabels itself 取消全选; the
        // second clears every selection, including the earlier single one on row 1, and shows 全选
        // again.
        click(page, R.id.ic_qx);
        assertEquals("取消全选", text(page, R.id.ic_qx));
        assertRowIcons(list, R.mipmap.ic_select, R.mipmap.ic_select, R.mipmap.ic_select);
        click(page, R.id.ic_qx);
        assertEquals("全选", text(page, R.id.ic_qx));
        assertRowIcons(list, R.mipmap.ic_unselect, R.mipmap.ic_unselect, R.mipmap.ic_unselect);
        String kept = text(row(list, 2), R.id.foodName);
        // Rows 0 and 1 are picked after the clear, so confirming the delete removes two and leaves
        // row 2.
        row(list, 0).performClick();
        row(list, 1).performClick();
        click(page, R.id.ic_delete);
        answerDialog("确定取消收藏内容吗?", DialogInterface.BUTTON_POSITIVE);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEditMode(page, false);
        assertEquals(1, dao(activity).getCollected().size());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(kept, text(row(list, 0), R.id.foodName));
    }

    /**
     * Covers the ways out of edit mode that keep every dish collected. Deleting with nothing
     * selected toasts and leaves edit mode. Cancelling the dialog keeps both dishes in the
     * database. text_qx leaves edit mode.
     */
    @Test
    public void editModeLeavesWithoutUncollecting() {
        MainActivity activity = startApp();
        View page = collectionWith(activity, 2);
        RecyclerView list = page.findViewById(R.id.scFoodRec);
        click(page, R.id.changeSc);
        click(page, R.id.ic_delete);
        assertEquals("什么都没选中....", ShadowToast.getTextOfLatestToast());
        assertEditMode(page, false);
        click(page, R.id.changeSc);
        row(list, 0).performClick();
        click(page, R.id.ic_delete);
        answerDialog("确定取消收藏内容吗?", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, dao(activity).getCollected().size());
        // Row 0 is still selected when text_qx is clicked. The final check expects both rows
        // unselected on re-entry, so leaving must drop the selection.
        click(page, R.id.text_qx);
        assertEditMode(page, false);
        click(page, R.id.changeSc);
        assertRowIcons(list, R.mipmap.ic_unselect, R.mipmap.ic_unselect);
    }

    /**
     * Visits two home dishes, then opens the history from the mine tab. The newest visit must come
     * first.
     */
    @Test
    public void historyListsVisitsNewestFirstAndClearsAll() {
        MainActivity activity = startApp();
        RecyclerView grid = page(activity, 0, 0).getView().findViewById(R.id.recycler);
        row(grid, 0).performClick();
        next(activity);
        row(grid, 1).performClick();
        next(activity);
        tab(activity, 3).getView().findViewById(R.id.ll_mine_ll).performClick();
        HistoryActivity history = next(activity);
        assertEquals("浏览记录", text(history.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView list = history.findViewById(R.id.hisRec);
        // The history dao's first entry is expected to be the newest visit: row 0 must show both
        // the second dish's name and that entry's context.
        List<HistoryEntity> visits = DatabaseManager.getInstance(activity).getHistoryDao().getAll();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(text(row(grid, 1), R.id.foodName), text(row(list, 0), R.id.hisName));
        assertEquals(visits.get(0).getContext(), text(row(list, 0), R.id.hisCon));
        // Row 1 is the older visit, so clicking it must open the first dish.
        row(list, 1).performClick();
        assertEquals(text(row(grid, 0), R.id.foodName), opened(history));
        View decor = history.getWindow().getDecorView();
        // The first clear is cancelled and must keep both rows. Only the confirmed second clear
        // empties the list, shows the empty hint and leaves the history table with no rows.
        click(decor, R.id.iv_title_right);
        answerDialog("是否确认清空所有浏览记录，清空后将无法恢复", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, list.getAdapter().getItemCount());
        click(decor, R.id.iv_title_right);
        answerDialog("是否确认清空所有浏览记录，清空后将无法恢复", DialogInterface.BUTTON_POSITIVE);
        assertEquals("已全部清空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.zwtit).getVisibility());
        assertTrue(DatabaseManager.getInstance(activity).getHistoryDao().getAll().isEmpty());
        click(decor, R.id.iv_title_back);
        assertTrue(history.isFinishing());
    }
}
