/*
 * Drives the app from its launcher entry through the splash into MainActivity under Robolectric,
 * then checks that tabs and pager stay in step and that every button and menu item starts the
 * expected activity. Started activities are taken from the shadow's queue one per click. The
 * helpers find a page's fragment among all the fragments the manager holds and read its buttons
 * from the first child of the fragment's root view, so they depend on that layout shape.
 */
package com.cynevik.htmlsimplified;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cynevik.htmlsimplified.Tag.Tag_Basic;
import com.cynevik.htmlsimplified.Tag.Tag_Frames;
import com.cynevik.htmlsimplified.Tag.Tag_Lists;
import com.cynevik.htmlsimplified.Tag.Tag_Table;
import com.cynevik.htmlsimplified.Tag.Tag_forms;
import com.cynevik.htmlsimplified.Tag.Tag_html5;
import com.cynevik.htmlsimplified.Tag.Tag_linkformat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherActivityOpensMainScreenWithThreeTabs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is resolved from the manifest rather than named, and asSubclass throws if
        // it is no longer a SplashScreenActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch.getComponent();
        SplashScreenActivity splash = (SplashScreenActivity) Robolectric
                .buildActivity(Class.forName(launcher.getClassName()).asSubclass(SplashScreenActivity.class), launch)
                .setup().get();
        // No name is saved yet, so the greeting stays hidden.
        assertEquals(View.GONE, splash.findViewById(R.id.welcome_name).getVisibility());

        ShadowActivity shadowSplash = shadowOf(splash);
        // The splash waits about three seconds on a thread of its own.
        long deadline = System.currentTimeMillis() + 10000;
        // Polls every 100 ms for up to 10 s. peek leaves the intent queued for
        // getNextStartedActivity below, and a splash that never starts anything fails at
        // assertNotNull instead of hanging.
        while (shadowSplash.peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        Intent next = shadowSplash.getNextStartedActivity();
        assertNotNull("the splash opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish itself and set the two slide animations through
        // overridePendingTransition.
        assertTrue(splash.isFinishing());
        assertEquals(R.anim.slide_in_left, shadowSplash.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowSplash.getPendingTransitionExitAnimationResourceId());

        // Built from the very intent the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tab_layout);
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        assertEquals(3, tabs.getTabCount());
        assertEquals(Arrays.asList("Courses", "Tags", "Programs"), Arrays.asList(
                tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString(),
                tabs.getTabAt(2).getText().toString()));

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        // The click selected the third tab in the tab strip. Idling the main looper runs whatever
        // that left queued on the main thread before the pager is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(shownFragment(main) instanceof Program_Main);

        // Checks the opposite link: moving the pager must select tab 1.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(shownFragment(main) instanceof Tag_Main);
    }

    @Test
    public void tabEntriesAndMenuOpenTheirScreens() {
        // Built without an intent, so it starts straight at the main screen and skips the splash.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> chapters = Arrays.asList(Tag_Basic.class.getName(), Tag_linkformat.class.getName(),
                Tag_Lists.class.getName(), Tag_Table.class.getName(), Tag_forms.class.getName(),
                Tag_Frames.class.getName(), Tag_html5.class.getName());
        // Courses and Tags must start the same seven chapters in the same order.
        assertEquals(chapters, clickEachEntry(main, 0, Courses_Main.class));
        assertEquals("1. Basic", entries(main, Courses_Main.class).get(0).getText().toString());
        assertEquals(chapters, clickEachEntry(main, 1, Tag_Main.class));
        assertEquals(Arrays.asList(OwnCode.class.getName(), Magical_Code_Writer.class.getName()),
                clickEachEntry(main, 2, Program_Main.class));

        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_settings));
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Switches to the tab, clicks each button in layout order and collects the class each one
     * starts. A button that starts nothing leaves the queue empty, and then getComponent throws a
     * NullPointerException.
     */
    private static List<String> clickEachEntry(MainActivity main, int tab, Class<? extends Fragment> page) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> opened = new ArrayList<>();
        for (Button entry : entries(main, page)) {
            entry.performClick();
            opened.add(shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        return opened;
    }

    /**
     * Searches every fragment the manager holds, not only the shown one, and casts each child of
     * the root's first child to Button; any other view there throws ClassCastException.
     */
    private static List<Button> entries(MainActivity main, Class<? extends Fragment> page) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                ViewGroup list = (ViewGroup) ((ViewGroup) fragment.getView()).getChildAt(0);
                List<Button> buttons = new ArrayList<>();
                for (int i = 0; i < list.getChildCount(); i++) {
                    buttons.add((Button) list.getChildAt(i));
                }
                return buttons;
            }
        }
        // A page the pager has not created is not among the fragments, so this fails instead of
        // returning an empty list.
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }

    /**
     * Returns the first fragment whose user-visible hint is true, relying on the adapter to mark
     * its current page that way; null means no fragment is marked.
     */
    private static Fragment shownFragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint()) {
                return fragment;
            }
        }
        return null;
    }
}
