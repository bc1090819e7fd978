/*
 * Inflates fragment_program_main as the Programs page, with false because the fragment manager
 * attaches the returned view itself and would fail on one that already has a parent.
 */
package com.cynevik.htmlsimplified;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The Programs tab: opens the own-code editor and the Magical Code Writer. Its buttons call
 * MainActivity's open methods through android:onClick.
 */
public class Program_Main extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_program_main, container, false);
    }
}
