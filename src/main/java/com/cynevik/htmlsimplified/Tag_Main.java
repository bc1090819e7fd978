/*
 * Inflates fragment_tag_main as the Tags page, with false because the fragment manager attaches
 * the returned view itself and would fail on one that already has a parent.
 */
package com.cynevik.htmlsimplified;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The Tags tab: the seven tag groups, each opening its tag screen. Its buttons call MainActivity's
 * open methods through android:onClick.
 */
public class Tag_Main extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tag_main, container, false);
    }
}
