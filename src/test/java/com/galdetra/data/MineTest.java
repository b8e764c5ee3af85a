/*
 * Checks the mine tab's rows and the helpers in utils: cache size and clearing, the privacy,
 * agreement and about screens, feedback, keyboard helpers, permission prompts and the
 * ContentConver round trip. A screen opened from the mine tab is reached through openFromMine and
 * read as one joined string of its texts built by shown. Its checks therefore use contains and do
 * not depend on where each text sits in the layout.
 */
package com.galdetra.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdetra.data.entitys.ContentBean;
import com.galdetra.data.ui.mime.main.MainActivity;
import com.galdetra.data.utils.ContentConver;
import com.galdetra.data.utils.JokerKeyboardUtil;
import com.galdetra.data.utils.VTBStringUtils;
import com.lgzkmxy.fjdc.R;
import com.viterbi.common.baseUi.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The mine page and the helpers in utils.
 */
public class MineTest extends AppTestCase {

    /**
     * Joins the texts of a view tree depth first. A TextView, including an EditText or Button,
     * gives its own text. A ViewGroup gives each child's result followed by a newline. Any other
     * view gives an empty string.
     */
    private static String shown(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder texts = new StringBuilder();
        // The instanceof test sits in the loop condition, so a view that is not a ViewGroup ends
        // the loop before the cast is reached.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(shown(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return texts.toString();
    }

    /**
     * Clicks the row with this id on the mine tab and returns the activity that next gives for
     * that click.
     */
    private static Activity openFromMine(MainActivity activity, int row) {
        tab(activity, 3).getView().findViewById(row).performClick();
        return next(activity);
    }

    /**
     * Writes 1024 * 1024 zero bytes into the cache directory, which the mine tab must show as
     * 1.0M. Clearing must show 0.0M, toast and delete the file. The hidden ll_yinsi_setting row is
     * expected to be GONE, not INVISIBLE.
     */
    @Test
    public void mineShowsAndClearsTheCache() throws Exception {
        MainActivity activity = startApp();
        File file = new File(activity.getCacheDir(), "cached");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024 * 1024]);
        }
        // The tab's view is fetched only after the file is written, and the size shown at that
        // point must already count it.
        View mine = tab(activity, 3).getView();
        assertEquals("1.0M", text(mine, R.id.tv_cache_size));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_yinsi_setting).getVisibility());
        mine.findViewById(R.id.ll_mine_clear).performClick();
        assertEquals("0.0M", text(mine, R.id.tv_cache_size));
        assertEquals("已经清理干净了", ShadowToast.getTextOfLatestToast());
        assertFalse(file.exists());
    }

    @Test
    public void privacyPolicyAndAgreementFillInTheNames() {
        MainActivity activity = startApp();
        String privacy = shown(openFromMine(activity, R.id.ll_mine_yinsi).getWindow().getDecorView());
        String agreement = shown(openFromMine(activity, R.id.ll_mine_tiaokuan).getWindow().getDecorView());
        // Both screens must contain their own title and the same two filled-in names, checked with
        // contains against the joined texts.
        assertTrue(privacy.contains("隐私政策") && privacy.contains("飞机大厨") && privacy.contains("示例工作室"));
        assertTrue(agreement.contains("用户协议") && agreement.contains("飞机大厨") && agreement.contains("示例工作室"));
    }

    @Test
    public void aboutShowsTheAppsNameAndVersion() {
        String about = shown(openFromMine(startApp(), R.id.ll_mine_about_us).getWindow().getDecorView());
        assertTrue(about, about.contains("飞机大厨") && about.contains("1.0"));
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndTakesAFilledOne() {
        Activity feedback = openFromMine(startApp(), R.id.ll_mine_message);
        // The form is read by position: child 0 of the content's first layout is the text field
        // and child 1 the submit view. Reordering the layout breaks this test.
        LinearLayout form = (LinearLayout) ((ViewGroup) feedback.findViewById(android.R.id.content)).getChildAt(0);
        form.getChildAt(1).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) form.getChildAt(0)).setText("希望多一些素菜");
        form.getChildAt(1).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    /**
     * Starts a FeedbackActivity directly to get a text field. hideSoftInput must turn off showing
     * the keyboard on focus. After the shadow makes the field the current focus, showSoftInput
     * must show the keyboard. closeSoftKeyboard must hide it again.
     */
    @Test
    public void keyboardHelpersHideAndShowTheSoftInput() {
        Activity activity = Robolectric.setupActivity(FeedbackActivity.class);
        EditText edit = (EditText) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        JokerKeyboardUtil.hideSoftInput(edit);
        assertFalse(edit.getShowSoftInputOnFocus());
        shadowOf(activity).setCurrentFocus(edit);
        JokerKeyboardUtil.showSoftInput(edit);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        VTBStringUtils.closeSoftKeyboard(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void permissionPromptsCoverFourPermissions() {
        Map<String, String> prompts = VTBStringUtils.getPersmissionsPrompt(startApp());
        // Exactly four entries are expected. The two storage permissions must map to the same
        // prompt text.
        assertEquals(4, prompts.size());
        assertTrue(prompts.get(Manifest.permission.CAMERA).startsWith("相机权限"));
        assertTrue(prompts.get(Manifest.permission.ACCESS_FINE_LOCATION).startsWith("定位权限"));
        assertEquals(prompts.get(Manifest.permission.READ_EXTERNAL_STORAGE), prompts.get(Manifest.permission.MANAGE_EXTERNAL_STORAGE));
    }

    /**
     * A text step and an image step must come back from objectToString and stringToObject in
     * order, with their type and content kept. A null list becomes the string "null", and that
     * string turns back into null.
     */
    @Test
    public void contentConverterRoundTripsAList() {
        ContentBean text = new ContentBean();
        text.setType("0");
        text.setCt("切块");
        ContentBean image = new ContentBean();
        image.setType("1");
        image.setCt("file:///android_asset/dish.png");
        ContentConver converter = new ContentConver();
        List<ContentBean> back = converter.stringToObject(converter.objectToString(Arrays.asList(text, image)));
        assertEquals(2, back.size());
        assertEquals("0", back.get(0).getType());
        assertEquals("切块", back.get(0).getCt());
        assertEquals("file:///android_asset/dish.png", back.get(1).getCt());
        assertEquals("null", converter.objectToString(null));
        assertNull(converter.stringToObject("null"));
    }
}
