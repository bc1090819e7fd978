/*
 * Hosts the three tab pages and is the click target for their buttons. onCreate first adds the
 * tabs, then gives the pager an adapter sized by the tab count, then links tabs and pager in both
 * directions. Each open method starts one screen with an explicit Intent, and each must stay
 * public, void and take a single View, because the layouts reach it by name through
 * android:onClick. The options menu's settings entry starts SettingsActivity, and any other item
 * goes to the superclass.
 */
package com.cynevik.htmlsimplified;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.cynevik.htmlsimplified.Tag.Tag_Basic;
import com.cynevik.htmlsimplified.Tag.Tag_Frames;
import com.cynevik.htmlsimplified.Tag.Tag_Lists;
import com.cynevik.htmlsimplified.Tag.Tag_Table;
import com.cynevik.htmlsimplified.Tag.Tag_forms;
import com.cynevik.htmlsimplified.Tag.Tag_html5;
import com.cynevik.htmlsimplified.Tag.Tag_linkformat;

/**
 * Main screen: the Courses, Tags and Programs tabs over a pager. The buttons of the three tab
 * fragments are bound with android:onClick to the open methods below.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Tab order must match page order, because the listeners below tie tab n to page n.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_courses));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_tags));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_programs));

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // Runs after the addTab calls, so getTabCount gives 3 and the adapter gets one page per
        // tab; placed above them it would get 0.
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        // Swiping the pager selects the tab, and selecting a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes the click; other ids, including the home button, fall through to
        // the superclass.
        if (item.getItemId() == R.id.menu_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * android:onClick looks this up by name and signature only when the button is tapped, so
     * renaming it breaks that button at click time, not at build time.
     */
    public void openBasic(View view) {
        startActivity(new Intent(this, Tag_Basic.class));
    }

    public void openLinkFormat(View view) {
        startActivity(new Intent(this, Tag_linkformat.class));
    }

    public void openLists(View view) {
        startActivity(new Intent(this, Tag_Lists.class));
    }

    public void openTable(View view) {
        startActivity(new Intent(this, Tag_Table.class));
    }

    public void openForms(View view) {
        startActivity(new Intent(this, Tag_forms.class));
    }

    public void openFrames(View view) {
        startActivity(new Intent(this, Tag_Frames.class));
    }

    public void openHtml5(View view) {
        startActivity(new Intent(this, Tag_html5.class));
    }

    public void openOwnCode(View view) {
        startActivity(new Intent(this, OwnCode.class));
    }

    public void openMagicalCodeWriter(View view) {
        startActivity(new Intent(this, Magical_Code_Writer.class));
    }
}
