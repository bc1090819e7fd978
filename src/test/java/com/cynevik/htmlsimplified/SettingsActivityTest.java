/*
 * Checks that values set in SettingsActivity reach the screens that read them: the username
 * greeted by the splash and the click sound on a tag screen. Values are changed through their
 * Preference objects, which store them, and a new activity is built after each change so it reads
 * the stored value.
 */
package com.cynevik.htmlsimplified;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynevik.htmlsimplified.Tag.Tag_Basic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void nameFromSettingsIsGreetedBySplashAndEmptyNameIsHidden() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        EditTextPreference name = (EditTextPreference) settings.findPreference("prefUsername");

        name.setText("Ana");
        // A fresh splash is built after each change because it reads the name while it is being
        // set up.
        TextView greeting = (TextView) Robolectric.buildActivity(SplashScreenActivity.class).setup().get()
                .findViewById(R.id.welcome_name);
        assertEquals(View.VISIBLE, greeting.getVisibility());
        assertEquals("Welcome : Ana", greeting.getText().toString());

        // An empty name must hide the greeting rather than show an empty welcome.
        name.setText("");
        greeting = (TextView) Robolectric.buildActivity(SplashScreenActivity.class).setup().get()
                .findViewById(R.id.welcome_name);
        assertEquals(View.GONE, greeting.getVisibility());
    }

    @Test
    public void untickedClickSoundStartsNoPlayerOnTagTap() {
        // Gives every player a 50 ms length and records each one created, so any click sound would
        // appear in players.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(50, 0));
        List<Object> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBoxPreference sound = (CheckBoxPreference) settings.findPreference("prefSendReport");
        assertTrue("the click sound is on by default", sound.isChecked());

        sound.setChecked(false);
        Tag_Basic basic = Robolectric.buildActivity(Tag_Basic.class).setup().get();
        ((ViewGroup) basic.findViewById(R.id.linear_layout_content)).getChildAt(0).performClick();
        // The title proves the tap opened the tag page, so an empty players list means the sound
        // was skipped, not the click.
        assertEquals("Basic - <html>", basic.getTitle().toString());
        basic.onBackPressed();
        assertEquals(0, players.size());
    }
}
