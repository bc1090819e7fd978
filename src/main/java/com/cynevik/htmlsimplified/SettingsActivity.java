/*
 * Builds its screen from R.xml.settings; each preference stores itself under its key when changed,
 * so this class writes no values itself.
 */
package com.cynevik.htmlsimplified;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Writes prefUsername (the splash greeting's name) and prefSendReport (the click sound) into the
 * default shared preferences, where the other screens read them.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
