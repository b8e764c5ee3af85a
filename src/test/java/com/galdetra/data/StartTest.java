/*
 * Checks the first screen after start. The grid on tab 0's first page must list ten dishes. The
 * tab layout must have four tabs whose titles and fragment classes match the expected ones in
 * order.
 */
package com.galdetra.data;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.galdetra.data.ui.mime.main.MainActivity;
import com.galdetra.data.ui.mime.main.fra.Fode01Fragment;
import com.galdetra.data.ui.mime.main.fra.MyMainFragment;
import com.galdetra.data.ui.mime.main.fra.OneMainFragment;
import com.galdetra.data.ui.mime.main.fra.ThreeMainFragment;
import com.galdetra.data.ui.mime.main.fra.TwoMainFragment;
import com.google.android.material.tabs.TabLayout;
import com.lgzkmxy.fjdc.R;

import org.junit.Test;

public class StartTest extends AppTestCase {

    @Test
    public void startShowsFourTabsAndTheHomeGridOfShippedDishes() {
        MainActivity activity = startApp();
        Fode01Fragment home = page(activity, 0, 0);
        RecyclerView grid = home.getView().findViewById(R.id.recycler);
        assertEquals(10, grid.getAdapter().getItemCount());
        TabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"首页", "菜系", "收藏", "我的"};
        Class<?>[] pages = {OneMainFragment.class, TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class};
        // Titles and page classes are compared pairwise by index, so swapping two tabs fails here
        // even though all four still exist.
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            assertEquals(pages[i], tab(activity, i).getClass());
        }
    }
}
