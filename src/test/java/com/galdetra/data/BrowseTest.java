/*
 * Drives browsing end to end on the shipped dish data: the home banner and grid, the four shortcut
 * lists, the numbered hot list, the eight cuisine tabs and the dish page with its history. Each
 * test starts MainActivity on a new database, reaches lists through page tags and row, taps rows
 * or icons, and checks the dish title in the started intent or what the database now holds.
 * collectAndUncollect is the shared collect round trip and expects no dish collected before it
 * runs.
 */
package com.galdetra.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.dao.FodeDao;
import com.galdetra.data.entitys.ContentBean;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.entitys.HistoryEntity;
import com.galdetra.data.ui.mime.main.MainActivity;
import com.galdetra.data.ui.mime.main.food.FoodsShowActivity;
import com.galdetra.data.ui.mime.more.FodeMoreActivity;
import com.google.android.material.tabs.TabLayout;
import com.lgzkmxy.fjdc.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Home, cuisines and the dish's page.
 */
public class BrowseTest extends AppTestCase {

    /**
     * Clicks the row's collect icon twice, checking the toast, the icon and the stored flag.
     */
    private static void collectAndUncollect(Activity activity, RecyclerView list, int iconId, int uncollectedIcon) {
        // The title is read first so the stored collected dish can be matched to this row.
        String title = text(row(list, 0), R.id.foodName);
        row(list, 0).findViewById(iconId).performClick();
        idle();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The collected icon is ic_main_05 in every list; only the uncollected icon differs, so
        // the caller passes it in.
        assertEquals(R.mipmap.ic_main_05, icon(row(list, 0), iconId));
        // get(0) relies on this being the only collected dish, which holds on a new database.
        assertEquals(title, dao(activity).getCollected().get(0).getTitle());
        row(list, 0).findViewById(iconId).performClick();
        idle();
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(uncollectedIcon, icon(row(list, 0), iconId));
        // Uncollecting must clear the stored flag too, not just swap the icon.
        assertTrue(dao(activity).getCollected().isEmpty());
    }

    @Test
    public void homeBannerAndGridOpenDishesAndCollect() {
        MainActivity activity = startApp();
        // page with positions 0 and 0 is the first inner page of the home tab.
        View home = page(activity, 0, 0).getView();
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        assertEquals(5, banner.getRealCount());
        // The banner's ViewPager2 holds a RecyclerView as child 0; the current item is the slide
        // on screen, and its tv_01 text must match the dish the click opened.
        View slide = row((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getViewPager2().getCurrentItem());
        slide.performClick();
        assertEquals(text(slide, R.id.tv_01), opened(activity));
        RecyclerView grid = home.findViewById(R.id.recycler);
        // The grid shows ten dishes, the banner five, both from the seeded file.
        assertEquals(10, grid.getAdapter().getItemCount());
        row(grid, 3).performClick();
        assertEquals(text(row(grid, 3), R.id.foodName), opened(activity));
        // The grid's uncollected icon is ic_unsc_02.
        collectAndUncollect(activity, grid, R.id.ic_select, R.mipmap.ic_unsc_02);
    }

    @Test
    public void shortcutsOpenTheMoreListUnderTheirTitles() {
        MainActivity activity = startApp();
        View home = page(activity, 0, 0).getView();
        int[] ids = {R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04};
        // Paired with ids by index: each shortcut must open the more list under its own title.
        String[] titles = {"家常菜", "面食", "创意菜", "糕点早餐"};
        for (int i = 0; i < 4; i++) {
            home.findViewById(ids[i]).performClick();
            // next consumes the start that the shortcut click made and builds FodeMoreActivity
            // from it.
            FodeMoreActivity more = next(activity);
            assertEquals(titles[i], more.getTopicTitle().getText().toString());
            assertEquals(Color.WHITE, more.getTopicTitle().getCurrentTextColor());
            assertEquals(R.mipmap.ic_back_02, shadowOf(more.getImageViewLeft().getDrawable()).getCreatedFromResId());
            RecyclerView list = more.findViewById(R.id.recycler);
            assertEquals(10, list.getAdapter().getItemCount());
            // Row 9, the last of ten, must be laid out for row to find it.
            row(list, 9).performClick();
            assertEquals(text(row(list, 9), R.id.foodName), opened(more));
            // The round trip runs only on the last list, whose uncollected icon is ic_unsc;
            // running it once keeps getCollected at one dish during the check.
            if (i == 3) collectAndUncollect(more, list, R.id.ic_sc, R.mipmap.ic_unsc);
            // The back icon must finish the screen before the next shortcut is tried.
            more.getImageViewLeft().performClick();
            assertTrue(more.isFinishing());
        }
    }

    @Test
    public void hotListNumbersNineDishes() {
        MainActivity activity = startApp();
        ((TabLayout) page(activity, 0).getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        // The inner page exists only after its tab was selected and the looper idled.
        RecyclerView list = page(activity, 0, 1).getView().findViewById(R.id.recycler);
        assertEquals(9, list.getAdapter().getItemCount());
        for (int i = 0; i < 9; i++) {
            // Ranks are one-based: row i shows i + 1, so the ninth row shows 9.
            assertEquals(String.valueOf(i + 1), text(row(list, i), R.id.tv_count));
        }
        row(list, 8).performClick();
        assertEquals(text(row(list, 8), R.id.foodName), opened(activity));
    }

    @Test
    public void cuisineTabsListTheirOwnDishes() {
        MainActivity activity = startApp();
        // tab switches to the cuisine page and returns its fragment.
        TabLayout tabs = tab(activity, 1).getView().findViewById(R.id.tab_layout);
        String[] cuisines = {"粤菜", "川菜", "鲁菜", "淮扬菜", "浙菜", "闽菜", "湘菜", "徽菜"};
        assertEquals(8, tabs.getTabCount());
        // 100 is taken as covering the whole file; the rows come back in id order, the same order
        // searchFodes uses, so each cuisine's expected list keeps file order.
        List<FodeEntity> all = dao(activity).getLimit(100);
        for (int i = 0; i < 8; i++) {
            tabs.getTabAt(i).select();
            idle();
            TextView label = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv);
            assertEquals(cuisines[i], label.getText().toString());
            // Checked on the tab just selected, whose label is expected black.
            assertEquals(Color.BLACK, label.getCurrentTextColor());
            // Cuisine i is inner page i of the cuisine tab, tag f1 then fi.
            RecyclerView list = page(activity, 1, i).getView().findViewById(R.id.foodRec);
            int count = 0;
            for (FodeEntity dish : all) {
                if (dish.getCuisine().equals(cuisines[i])) {
                    // count grows only on dishes of this cuisine, so it is the next row index and,
                    // at the end, the expected item count; a cuisine with three dishes fills rows
                    // 0 to 2 and expects 3.
                    assertEquals(dish.getTitle(), text(row(list, count++), R.id.foodName));
                }
            }
            assertEquals(count, list.getAdapter().getItemCount());
        }
        // The first 徽菜 dish is marked collected directly in the database, without touching the UI.
        FodeEntity dish = dao(activity).getByTitle(text(row(page(activity, 1, 7).getView().findViewById(R.id.foodRec), 0), R.id.foodName)).get(0);
        dish.setCollection(true);
        dao(activity).update(dish);
        // The list is expected to show the stored flag after a trip through the collection tab and
        // back.
        tab(activity, 2);
        tab(activity, 1);
        RecyclerView list = page(activity, 1, 7).getView().findViewById(R.id.foodRec);
        assertEquals(R.mipmap.ic_main_05, icon(row(list, 0), R.id.ic_sc));
        // Clicking the collected row still opens the same dish.
        row(list, 0).performClick();
        assertEquals(dish.getTitle(), opened(activity));
    }

    @Test
    public void dishPageShowsItsContentAndKeepsOneHistoryRowPerTitle() {
        MainActivity activity = startApp();
        RecyclerView grid = page(activity, 0, 0).getView().findViewById(R.id.recycler);
        row(grid, 0).performClick();
        FoodsShowActivity show = next(activity);
        // The dish comes from the started intent's data extra, the Serializable the grid row sent.
        FodeEntity dish = (FodeEntity) show.getIntent().getSerializableExtra("data");
        assertEquals(dish.getTitle(), ((TextView) show.findViewById(R.id.tv_title)).getText().toString());
        LinearLayout body = show.findViewById(R.id.containerLayout);
        // One child view per content item, in order: a TextView holding the paragraph plus a
        // newline for type 0, an ImageView otherwise.
        assertEquals(dish.getContent().size(), body.getChildCount());
        String paragraphs = "";
        for (int i = 0; i < body.getChildCount(); i++) {
            ContentBean item = dish.getContent().get(i);
            if (item.getType().equals("0")) {
                assertEquals(item.getCt() + "\n", ((TextView) body.getChildAt(i)).getText().toString());
                // The expected history text joins paragraphs with no separator and leaves images
                // out; paragraphs a and b give ab.
                paragraphs += item.getCt();
            } else {
                assertTrue(body.getChildAt(i) instanceof ImageView);
            }
        }
        List<HistoryEntity> history = DatabaseManager.getInstance(activity).getHistoryDao().getAll();
        // Opening a dish's page once records exactly one visit.
        assertEquals(1, history.size());
        assertEquals(dish.getTitle(), history.get(0).getTitle());
        assertEquals(paragraphs, history.get(0).getContext());
        show.findViewById(R.id.iv_title_back).performClick();
        assertTrue(show.isFinishing());
        // Opens dish 1, then dish 0 again; two rows must remain, so revisiting a title must not
        // add a third row.
        row(grid, 1).performClick();
        next(activity);
        row(grid, 0).performClick();
        next(activity);
        history = DatabaseManager.getInstance(activity).getHistoryDao().getAll();
        assertEquals(2, history.size());
        // Newest first, so the revisited dish 0 leads.
        assertEquals(dish.getTitle(), history.get(0).getTitle());
    }
}
