/*
 * Supplies the pages for a tab pager: position 0 is Courses_Main, 1 is Tag_Main and 2 is
 * Program_Main. The caller fixes the page count, and pages are created on demand through getItem.
 */
package com.cynevik.htmlsimplified;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class PagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Courses_Main();

            case 1:
                return new Tag_Main();

            case 2:
                return new Program_Main();

            default:
                // Positions past 2 have no fragment, so the count given to the constructor must
                // not exceed 3.
                return null;
        }
    }

    @Override
    public int getCount() {
        return this.mNumOfTabs;
    }
}
