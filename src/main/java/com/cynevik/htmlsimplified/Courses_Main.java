/*
 * Inflates fragment_courses_main as the Courses page, passing false because the fragment manager
 * adds the returned view to the container itself; a view with a parent would make that fail.
 */
package com.cynevik.htmlsimplified;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The Courses tab: the seven tag chapters as numbered lessons, in learning order. Its buttons call
 * MainActivity's open methods through android:onClick.
 */
public class Courses_Main extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_courses_main, container, false);
    }
}
