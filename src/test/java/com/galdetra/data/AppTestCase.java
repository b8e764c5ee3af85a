/*
 * Base for Robolectric tests that drive the real app on the shipped data. Each test runs
 * io-scheduler work on the calling thread, and afterwards the database singleton is closed and
 * cleared by reflection so that the next getInstance opens it anew. Helpers start MainActivity,
 * drain the main looper, find ViewPager2 pages by their "f" plus position tags through nested
 * fragment managers, read rows and icons, and take the last started activity's intent, either for
 * its dish title or to build that activity.
 */
package com.galdetra.data;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.dao.FodeDao;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.ui.mime.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.lgzkmxy.fjdc.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * Starts the app as a user does, on the shipped data, with a new database for each test, on a
 * screen tall enough for every list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public abstract class AppTestCase {

    @Before
    public void runIoOnCaller() {
        // Trampoline runs Schedulers.io() work at once on the caller, so its results exist before
        // the looper is idled and checked.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void closeDatabase() throws Exception {
        // The field is private, so reflection is the only way to reach it from here.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        DatabaseManager db = (DatabaseManager) instance.get(null);
        // Closed before the reference is dropped, so the open Room database is released.
        if (db != null) db.close();
        instance.set(null, null);
        // Removes the io handler so it cannot carry into a later test.
        RxJavaPlugins.reset();
    }

    protected static MainActivity startApp() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // setupActivity runs the activity through resume; idling then runs main-thread work it
        // posted, such as pager and list layout.
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fragment of a ViewPager2Adapter page, tagged "f" and its position.
     */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F page(FragmentActivity activity, int... positions) {
        // The first position is looked up in the activity's fragments, each later one among the
        // previous page's children; for positions 0 and 1 that is tag f0, then f1 inside it. A tag
        // not found gives null, and the next step or the caller throws.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + positions[0]);
        for (int i = 1; i < positions.length; i++) {
            fragment = fragment.getChildFragmentManager().findFragmentByTag("f" + positions[i]);
        }
        return (F) fragment;
    }

    /**
     * Shows that page of the main tabs, as a tap on its tab does.
     */
    protected static <F extends Fragment> F tab(MainActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.main_tab_layout))
                .getTabAt(position).select();
        // The selection posts the page change, so the looper is idled before the page's tag is
        // looked up.
        idle();
        return page(activity, position);
    }

    protected static FodeDao dao(Activity activity) {
        return DatabaseManager.getInstance(activity).getFodeDao();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call reads the start after
     * it.
     */
    protected static String opened(Activity from) {
        return ((FodeEntity) shadowOf(from).getNextStartedActivity().getSerializableExtra("data")).getTitle();
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    protected static int icon(View row, int id) {
        // Compares by the resource id the drawable was created from, so tests check against
        // R.mipmap ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    protected static View row(RecyclerView recycler, int position) {
        // Only laid-out rows have a view holder; an off-screen position gives null and throws
        // here, which the tall screen qualifier avoids.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Builds the activity that the last startActivity asked for.
     */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Activity from) {
        // Also removes the intent, so opened and next cannot both read the same start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The class comes from the intent's component name; the unchecked cast means a wrong
            // expected type fails at the caller's assignment.
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            A activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
