/*
 * Runs once per tag screen, given the screen class, the prefix every tag title must start with and
 * the list's own title. The players list, filled by the create listener registered before each
 * test, lets every step check that exactly one click sound started and was released. The expected
 * button count comes by reflection from the screen's public void methods that take a View, so
 * handlers and buttons must stay one to one.
 */
package com.cynevik.htmlsimplified.Tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.cynevik.htmlsimplified.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every tag of every tag screen: the tap opens its own example page from the assets with the
 * click sound, back returns to the list, and back on the list leaves the screen.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class TagScreensTest {

    /**
     * Stripping this prefix from a loaded URL gives the asset path, whose existence is then
     * checked.
     */
    private static final String ASSET_PREFIX = "file:///android_asset/";

    /**
     * The {0} pattern names each run after its screen class.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {Tag_Basic.class, "Basic - ", "Basic Tag"},
                {Tag_linkformat.class, "Links and Formatting - ", "Links and Formatting"},
                {Tag_Lists.class, "Lists - ", "Lists"},
                {Tag_Table.class, "Table - ", "Table"},
                {Tag_forms.class, "Forms - ", "Forms"},
                {Tag_Frames.class, "Frames - ", "Frames"},
                {Tag_html5.class, "HTML5 - ", "HTML5"},
        });
    }

    private final Class<? extends Activity> screen;
    private final String tagTitlePrefix;
    private final String listTitle;
    /**
     * JUnit builds a new test object for each test, so the count starts at zero each time.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    public TagScreensTest(Class<? extends Activity> screen, String tagTitlePrefix, String listTitle) {
        this.screen = screen;
        this.tagTitlePrefix = tagTitlePrefix;
        this.listTitle = listTitle;
    }

    @Before
    public void registerClickSound() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(50, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void everyTagOpensItsPageAndBackReturnsToTheList() throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ViewGroup content = (ViewGroup) activity.findViewById(R.id.linear_layout_content);
        View web = activity.findViewById(R.id.linear_layout_web);
        WebView webView = (WebView) activity.findViewById(R.id.webView1);
        List<Button> buttons = new ArrayList<>();
        // Only Button children are counted; other views in the list are skipped.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof Button) {
                buttons.add((Button) content.getChildAt(i));
            }
        }
        assertEquals("one button per tag handler", tagHandlerCount(), buttons.size());
        assertEquals(View.GONE, web.getVisibility());
        // The ad service serves no ad, so each slot's failure listener collapses it.
        for (int adView : new int[] {R.id.adView_1, R.id.adView_2, R.id.adView_3}) {
            assertEquals(View.GONE, activity.findViewById(adView).getVisibility());
        }

        Set<String> titles = new HashSet<>();
        for (Button button : buttons) {
            int playersBefore = players.size();
            button.performClick();

            String title = activity.getTitle().toString();
            assertTrue(title, title.startsWith(tagTitlePrefix));
            // Set.add returns false on a repeat, so two tags with the same title fail here.
            assertTrue("a title of its own: " + title, titles.add(title));
            assertEquals(View.GONE, content.getVisibility());
            assertEquals(View.VISIBLE, web.getVisibility());
            assertEquals(View.VISIBLE, webView.getVisibility());
            String url = shadowOf(webView).getLastLoadedUrl();
            assertTrue(url, url.startsWith(ASSET_PREFIX));
            // open throws if the asset is missing, and read returns -1 for an empty file, so the
            // page must exist and hold at least one byte.
            try (InputStream page = activity.getAssets().open(url.substring(ASSET_PREFIX.length()))) {
                assertTrue(url, page.read() >= 0);
            }
            View picture = activity.findViewById(R.id.webimg);
            // The picture is optional, but when it shows it must have a background and text_web
            // must show with it.
            if (picture.getVisibility() == View.VISIBLE) {
                assertNotNull(title, picture.getBackground());
                assertEquals(View.VISIBLE, activity.findViewById(R.id.text_web).getVisibility());
            }
            // The tap must start exactly one new click player.
            assertClickPlayed(title, playersBefore);

            playersBefore = players.size();
            activity.onBackPressed();
            // Back also plays the click, then restores the list and its title, hides the picture
            // and keeps the activity open.
            assertClickPlayed("back from " + title, playersBefore);
            assertEquals(View.VISIBLE, content.getVisibility());
            assertEquals(View.GONE, web.getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.webimg).getVisibility());
            assertEquals(listTitle, activity.getTitle().toString());
            assertFalse(activity.isFinishing());
        }

        // Back with the list already showing is not consumed, so the screen finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upArrowLeavesTheScreen() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    /**
     * Checks that exactly one player appeared after index playersBefore and has started, then
     * advances 50 ms, the length set above, so that completion releases it into END.
     */
    private void assertClickPlayed(String what, int playersBefore) {
        assertEquals(what, playersBefore + 1, players.size());
        MediaPlayer player = players.get(playersBefore);
        assertEquals(what, ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        // Once the 50 ms click has played, its player is released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(what, ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /**
     * Counts the public methods declared on the screen that return void and take a single View,
     * the signature android:onClick needs; any other method of that shape would raise the count
     * too.
     */
    private int tagHandlerCount() {
        int count = 0;
        for (Method method : screen.getDeclaredMethods()) {
            if (Modifier.isPublic(method.getModifiers()) && method.getReturnType() == void.class
                    && Arrays.equals(method.getParameterTypes(), new Class<?>[] {View.class})) {
                count++;
            }
        }
        return count;
    }
}
