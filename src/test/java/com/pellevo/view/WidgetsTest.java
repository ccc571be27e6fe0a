/*
 * Tests the custom widgets and dialogs the screens use, inside a bare Activity whose content is an
 * empty FrameLayout. Each test builds a widget, adds it to the root when it needs layout, drives
 * it with clicks or main looper time, and reads its state back. Helpers find the ViewPager inside
 * a RollPagerView, read fill colors from GradientDrawables, and find a TextView by exact text.
 */
package com.pellevo.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pellevo.adapter.ArticleListAdapter;
import com.pellevo.appNet.source.doc.SysDocArticle;
import com.pellevo.dialog.MedicalCalendarViewDialog;
import com.pellevo.dialog.TelephoneDialog;
import com.pellevo.utile.DateUtil;
import com.pellevo.view.guideview.Guide;
import com.pellevo.view.guideview.GuideBuilder;
import com.pellevo.view.rollviewpager.RollPagerView;
import com.pellevo.view.rollviewpager.adapter.StaticPagerAdapter;
import com.pellevo.view.rollviewpager.hintview.ColorPointHintView;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;
import com.pellevo.view.utilview.ButtonBgUi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The widgets and dialogs the screens rest on, in a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest extends JobsTest {

    private Activity activity;
    private FrameLayout root;

    /** The app's Constants read the server's address once: the stand-in runs before any app code. */
    @Before
    public void setUp() {
        // setup() brings the activity to resume. The root is its content view, so views added to
        // it get measured and laid out.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    @Test
    public void commonAdapterBindsEachArticleRow() {
        ArticleListAdapter adapter = new ArticleListAdapter(activity, R.layout.item_docarticle);
        List<SysDocArticle> articles = new ArrayList<>();
        for (String title : new String[]{"春季过敏怎么办", "儿童发热护理"}) {
            SysDocArticle article = new SysDocArticle();
            article.setArticleTitle(title);
            // Read count is the title's length times 10: the second title has 6 characters, so its
            // row must show 60.
            article.setReadCount(title.length() * 10);
            // The epoch date. The expected text comes from the same DateUtil call, so the test
            // holds in any time zone.
            article.setCreateTime(new java.util.Date(0));
            articles.add(article);
        }
        adapter.setData(articles);
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        assertEquals(2, adapter.getCount());
        // A null convertView makes the adapter build a new row, which is then passed back below as
        // the view to recycle.
        View row = adapter.getView(1, null, list);
        assertEquals("儿童发热护理", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("60", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
        assertEquals(DateUtil.getTimeYMDChinese(new java.util.Date(0)), ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
        // a recycled row shows the other item
        View again = adapter.getView(0, row, list);
        assertEquals("春季过敏怎么办", ((TextView) again.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void tagFlowLayoutSelectsUpToItsMaximum() {
        TagFlowLayout tags = new TagFlowLayout(activity);
        root.addView(tags);
        // At most one tag may be selected. Tag 0 is preselected, so tapping tag 2 must move the
        // selection rather than add to it.
        tags.setMaxSelectCount(1);
        final List<Integer> clicked = new ArrayList<>();
        tags.setOnTagClickListener((view, position, parent) -> {
            clicked.add(position);
            return true;
        });
        TagAdapter<String> adapter = new TagAdapter<String>(Arrays.asList("内科", "外科", "儿科")) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(activity);
                tv.setText(s);
                return tv;
            }
        };
        // The preselection is set on the adapter before setAdapter, so the layout can mark tag 0
        // when it builds its children.
        adapter.setSelectedList(0);
        tags.setAdapter(adapter);
        assertEquals(3, tags.getChildCount());
        assertTrue(tags.getChildAt(0).isSelected());
        tags.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2), clicked);
        assertTrue(tags.getChildAt(2).isSelected());
        assertFalse("only one tag may be chosen", tags.getChildAt(0).isSelected());
    }

    @Test
    public void rollPagerPagesThroughItsItemsAndMarksTheCurrentOne() {
        RollPagerView roll = new RollPagerView(activity);
        // A fixed 600 by 300 size gives the pager room to lay out and page.
        root.addView(roll, new FrameLayout.LayoutParams(600, 300));
        ColorPointHintView hint = new ColorPointHintView(activity, Color.YELLOW, Color.WHITE);
        roll.setHintView(hint);
        roll.setAdapter(new StaticPagerAdapter() {
            @Override
            public View getView(ViewGroup container, int position) {
                TextView tv = new TextView(container.getContext());
                tv.setText("banner " + position);
                return tv;
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        // A never-true condition makes Wait.until run for its whole limit of 200, so the hint view
        // has built its three dots.
        Wait.until(() -> false, 200);
        assertEquals(3, hint.getChildCount());
        ViewPager pager = findPager(roll);
        assertEquals(0, pager.getCurrentItem());
        // Moving the main looper's clock 4 seconds must fire the auto-roll and move the pager from
        // page 0 to 1.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(1, pager.getCurrentItem());
        // The current page's dot takes the first color given to ColorPointHintView and the others
        // take the second.
        assertEquals(Color.YELLOW, dot(hint, 1));
        assertEquals(Color.WHITE, dot(hint, 0));
    }

    private static int dot(ViewGroup hint, int index) {
        // Reads the solid color of the GradientDrawable shown by the dot's ImageView.
        return ((GradientDrawable) ((android.widget.ImageView) hint.getChildAt(index)).getDrawable()).getColor().getDefaultColor();
    }

    /**
     * Searches only direct children and fails the test if none is a ViewPager.
     */
    private static ViewPager findPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewPager) {
                return (ViewPager) group.getChildAt(i);
            }
        }
        throw new AssertionError("no pager");
    }

    @Test
    public void guideShowsOverItsTargetAndGoesAway() {
        TextView target = new TextView(activity);
        target.setText("签到");
        root.addView(target, new FrameLayout.LayoutParams(200, 80));
        // Waits for layout, so the target has a size and position for the guide to show over.
        Wait.until(() -> target.getWidth() > 0);
        // Index 0 records onShown and index 1 records onDismiss.
        final boolean[] shown = new boolean[2];
        GuideBuilder builder = new GuideBuilder().setTargetView(target).setAlpha(150)
                .setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {
                        shown[0] = true;
                    }

                    @Override
                    public void onDismiss() {
                        shown[1] = true;
                    }
                });
        Guide guide = builder.createGuide();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Showing the guide must add exactly one view to the window's decor, and dismissing it
        // must remove that view again. The removal is awaited through onDismiss.
        int before = decor.getChildCount();
        guide.show(activity);
        assertTrue(shown[0]);
        assertEquals(before + 1, decor.getChildCount());
        guide.dismiss();
        Wait.until(() -> shown[1]);
        assertEquals(before, decor.getChildCount());
    }

    @Test
    public void buttonBgUiDrawsNormalPressedAndDisabled() {
        ButtonBgUi button = new ButtonBgUi(activity, null);
        root.addView(button);
        // Reads the background color in each state: normal, pressed, then released and disabled.
        int normal = color(button);
        button.setPressed(true);
        int pressed = color(button);
        button.setPressed(false);
        button.setEnabled(false);
        int disabled = color(button);
        assertEquals(Color.rgb(0xFF, 0x7D, 0x00), normal);
        assertEquals(Color.rgb(0xCC, 0x64, 0x00), pressed);
        assertEquals(Color.rgb(0xCC, 0xCC, 0xCC), disabled);
    }

    private static int color(View view) {
        // getCurrent returns the drawable that the background's state list picks for the view's
        // present state.
        return ((GradientDrawable) view.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void telephoneDialogHandsTheNumberToTheDialler() {
        TelephoneDialog dialog = new TelephoneDialog(activity);
        dialog.setString("0571-87000000");
        dialog.show();
        // The number is found by its exact text anywhere in the dialog's window.
        TextView number = findText(dialog.getWindow().getDecorView(), "0571-87000000");
        number.performClick();
        // Tapping the number must close the dialog and start ACTION_DIAL with a tel: URI, recorded
        // on the application's shadow.
        assertFalse(dialog.isShowing());
        Intent dial = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-87000000", dial.getData().toString());
    }

    @Test
    public void calendarDialogReturnsTheChosenDate() {
        MedicalCalendarViewDialog dialog = new MedicalCalendarViewDialog(activity, 0, new String[0]);
        final String[] chosen = new String[1];
        dialog.setOnCalendarDateListener(date -> chosen[0] = date);
        dialog.show();
        Calendar day = Calendar.getInstance();
        // Chooses tomorrow. When tomorrow is the 1st, it falls in the next month, so the "›"
        // button is tapped first to move the calendar on.
        day.add(Calendar.DAY_OF_MONTH, 1);
        View window = dialog.getWindow().getDecorView();
        if (day.get(Calendar.DAY_OF_MONTH) == 1) {
            findText(window, "›").performClick();
        }
        findText(window, String.valueOf(day.get(Calendar.DAY_OF_MONTH))).performClick();
        window.findViewById(R.id.tvDetermine).performClick();
        // The listener must receive the date and the weekday joined by two spaces, and confirming
        // must close the dialog.
        assertEquals(DateUtil.getCalendarTime(day) + "  " + DateUtil.getWeekTime(day), chosen[0]);
        assertFalse(dialog.isShowing());
    }

    private static TextView findText(View view, String text) {
        // Matches whole text only, and returns the first match in depth-first order, or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
