/*
 * Runs the same suggestion-dialog checks on all nine screens that offer it in their options menu.
 * Send must start a chooser around a mailto SENDTO intent that carries the typed text, and must
 * clear the field. Cancel must clear the field and close without starting anything. Back must
 * close only the dialog. One activity serves all three rounds.
 */
package com.cynevik.htmlsimplified;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SuggestionDialogTest {

    /**
     * The seven tag screens plus the two program screens, each of which must offer
     * menu_suggestion.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(
            Tag_Basic.class, Tag_linkformat.class, Tag_Lists.class, Tag_Table.class, Tag_forms.class,
            Tag_Frames.class, Tag_html5.class, OwnCode.class, Magical_Code_Writer.class);

    @Test
    public void suggestionMailsWhatWasTypedAndEveryWayOutClearsOrDismisses() {
        // Gives any media player a screen creates a known 50 ms length so that Robolectric can
        // prepare it.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(50, 0));
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            String name = screen.getSimpleName();

            AlertDialog dialog = openSuggestion(activity);
            EditText field = (EditText) dialog.findViewById(R.id.edit_suggestion);
            field.setText("More CSS please");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            // Each assertion carries the screen's name, so a failure says which screen broke.
            assertEquals(name, Intent.ACTION_CHOOSER, chooser.getAction());
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(name, Intent.ACTION_SENDTO, mail.getAction());
            assertEquals(name, "mailto", mail.getData().getScheme());
            assertTrue(name, mail.getStringExtra(Intent.EXTRA_TEXT).contains("More CSS please"));
            assertEquals(name, "", field.getText().toString());

            dialog = openSuggestion(activity);
            // field still holds the first round's EditText, so this works only if the menu shows
            // the same dialog instance again.
            field.setText("never mind");
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(name, "", field.getText().toString());
            assertFalse(name, dialog.isShowing());
            // null means Cancel started nothing, because Send's chooser was already taken off the
            // queue.
            assertEquals(name, null, shadowOf(activity).getNextStartedActivity());

            dialog = openSuggestion(activity);
            activity.onBackPressed();
            assertFalse(name, dialog.isShowing());
            // The dialog consumes Back, so the screen keeps running.
            assertFalse(name, activity.isFinishing());
        }
    }

    private static AlertDialog openSuggestion(Activity activity) {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_suggestion));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
