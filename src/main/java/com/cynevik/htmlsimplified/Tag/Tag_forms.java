/*
 * Shows a screen listing HTML form tags. Tapping a tag hides the list and shows a panel with an
 * image, a text view and a WebView loaded with that tag's local HTML page. onCreate sets up the
 * toolbar, three ad views and one reusable suggestion dialog that hands an email to a chooser. The
 * visibility of linear_layout_web is the shared state: each template method sets it VISIBLE, and
 * onBackPressed reads it to choose between returning to the list and leaving the screen. When the
 * boolean preference prefSendReport is true or unset, every template open and every back press
 * plays click.wav from the assets.
 */
package com.cynevik.htmlsimplified.Tag;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.cynevik.htmlsimplified.R;

import java.io.IOException;

/**
 * Views and dialog parts are created once in onCreate and reused by the later callbacks. onCreate
 * must therefore run before any click or back handler touches these fields.
 */
public class Tag_forms extends AppCompatActivity {

    /**
     * Each ad view starts loading in onCreate. It becomes visible when its ad loads and is removed
     * from the layout when loading fails.
     */
    NativeExpressAdView mAdView_1, mAdView_2, mAdView_3;
    LinearLayout linearLayout_web, linearLayout_content;
    /**
     * Taken from the matching ad view. The lifecycle callbacks set on them add no behavior beyond
     * the superclass.
     */
    VideoController mVideoController_1, mVideoController_2, mVideoController_3;
    /**
     * Default preferences, read on every tap and back press for the prefSendReport flag.
     */
    SharedPreferences sharedPrefs;
    /**
     * Shared by every sound-playing method and reassigned on each play. It is closed once its
     * descriptor has been passed to the player.
     */
    AssetFileDescriptor afd;
    /**
     * Passed to the layout inflater and the dialog builder, which need a Context.
     */
    final Context context = this;
    LayoutInflater li;
    /**
     * Inflated dialog layout that holds input_suggestion. Because it is inflated once, any text
     * typed there stays between dialog openings unless a button handler clears it.
     */
    View promptsView;
    EditText input_suggestion;
    AlertDialog.Builder alertDialogBuilder;
    /**
     * Built once in onCreate and shown again on each menu tap, so its view and listeners are
     * reused rather than recreated.
     */
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_tag_forms);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // After setSupportActionBar the toolbar backs the action bar. The Up arrow it shows
        // arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Color the Status Bar
            Window window = getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar backgrounds
            // itself. That is why this flag is added first, and why the block is limited to API 21
            // and above.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // Fetched here so that onBackPressed and the template methods can read prefSendReport
        // later.
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

//Admob Native Express Ad #1
        mAdView_1 = (NativeExpressAdView) findViewById(R.id.adView_1);
        // Video creatives in this ad begin without sound.
        VideoOptions videoOptions_1 = new VideoOptions.Builder()
                .setStartMuted(true).build();
        mAdView_1.setVideoOptions(videoOptions_1);
        mVideoController_1 = mAdView_1.getVideoController();
        mVideoController_1.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        // The listener is attached before loadAd so the load result is always delivered. A failed
        // ad is set to GONE rather than INVISIBLE, so it leaves no empty gap.
        mAdView_1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView_1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView_1.setVisibility(View.GONE);
            }
        });
        // A plain request with no extra targeting.
        AdRequest request_1 = new AdRequest.Builder().build();
        mAdView_1.loadAd(request_1);
//Admob Native Express Ad #1 end
//Admob Native Express Ad #2
        mAdView_2 = (NativeExpressAdView) findViewById(R.id.adView_2);
        // Ad #2 repeats the setup of ad #1 on its own view, controller and request.
        VideoOptions videoOptions_2 = new VideoOptions.Builder()
                .setStartMuted(true).build();
        mAdView_2.setVideoOptions(videoOptions_2);
        mVideoController_2 = mAdView_2.getVideoController();
        mVideoController_2.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        // Same show-on-load, remove-on-failure behavior, scoped to the second ad view.
        mAdView_2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView_2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView_2.setVisibility(View.GONE);
            }
        });
        AdRequest request_2 = new AdRequest.Builder().build();
        mAdView_2.loadAd(request_2);
//Admob Native Express Ad #2 end
//Admob Native Express Ad #3
        mAdView_3 = (NativeExpressAdView) findViewById(R.id.adView_3);
        // Ad #3 follows the same muted-video, listener and load sequence as the first two ads.
        VideoOptions videoOptions_3 = new VideoOptions.Builder()
                .setStartMuted(true).build();
        mAdView_3.setVideoOptions(videoOptions_3);

        mVideoController_3 = mAdView_3.getVideoController();
        mVideoController_3.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        // Controls only the third ad's visibility, independent of the other two.
        mAdView_3.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView_3.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView_3.setVisibility(View.GONE);
            }
        });
        AdRequest request_3 = new AdRequest.Builder().build();
        mAdView_3.loadAd(request_3);
//Admob Native Express Ad #3 end

        linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        // Both layouts are cached here for onBackPressed, which toggles between them.
        linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        // get suggestion_dialog view
        li = LayoutInflater.from(context);
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // attaches it.
        promptsView = li.inflate(R.layout.suggestion_dialog, null);
        alertDialogBuilder = new AlertDialog.Builder(context);

        // set suggestion_dialog to alertdialog builder
        alertDialogBuilder.setView(promptsView);

        // Looked up inside promptsView, not the activity, because the edit field belongs to the
        // dialog layout.
        input_suggestion = (EditText) promptsView
                .findViewById(R.id.edit_suggestion);

        // set dialog buttons
        alertDialogBuilder
                .setCancelable(true)
                .setPositiveButton("Suggest!",
                        new DialogInterface.OnClickListener() {
                            // The typed text is appended to a fixed greeting. For input "dark
                            // mode" the body becomes "To Developer,\n\t\tSuggestion : dark mode".
                            // ACTION_SENDTO with a mailto URI limits the targets to email apps,
                            // and the chooser lets the user pick one. The field is cleared
                            // afterwards so the next opening starts empty.
                            public void onClick(DialogInterface dialog,int id) {
                                String emailBody = "To Developer,\n\t\tSuggestion : " +input_suggestion.getText();
                                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                                emailIntent.setData(Uri.parse("mailto:feedback@mail.example"));
                                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Suggestion for HTML Simplified App Ver 3.2");
                                emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
                                startActivity(Intent.createChooser(emailIntent, "Choose an Email Client :"));
                                input_suggestion.setText("");
                            }
                        }
                )
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            // Cancelling closes the dialog, then the field is cleared so a
                            // discarded suggestion does not reappear.
                            public void onClick(DialogInterface dialog,int id) {
                                dialog.cancel();
                                input_suggestion.setText("");
                            }
                        }
                );

        // create alert dialog
        alertDialog = alertDialogBuilder.create();
        // A tap outside the dialog does not close it. Because setCancelable(true) is set, the back
        // key still can.
        alertDialog.setCanceledOnTouchOutside(false);
        // The animation style is written into the window attributes before the dialog is first
        // shown, so it applies on every show and dismiss.
        alertDialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimation;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.suggestion, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up arrow returns to the main screen that opened this one.
                finish();
                break;
            // Shows the single dialog built in onCreate, still holding the view and listeners set
            // there.
            case R.id.menu_suggestion:
                alertDialog.show();
                break;
            default:
                break;
        }
        // True is returned for every item, including unmatched ones, so the superclass never
        // handles them.
        return true;
    }

    //closes the dialog or the open template, otherwise leaves the page
    @Override
    public void onBackPressed(){
        // The default value of true means the click sound plays when the preference has never been
        // saved.
        if(sharedPrefs.getBoolean("prefSendReport", true)){
            // A new player is created on each call. It frees itself through the completion
            // listener below.
            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying()){
                mp.stop();
            }
            try {
                mp.reset();
                try {
                    // openFd returns a descriptor covering just this asset's region inside the app
                    // package.
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Offset and length restrict playback to the asset's bytes within the larger
                // package file.
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The player keeps its own reference to the data source, so the descriptor can be
                // closed here, before prepare.
                afd.close();
                // prepare is synchronous, so start can follow straight away.
                mp.prepare();
                // Releasing when playback ends frees the player's native resources, since nothing
                // else holds a reference to it.
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Only when the template panel is hidden and the dialog is closed does back leave the
        // screen. For example, after input() the panel is VISIBLE, so the first back press
        // restores the list and the second press exits.
        if((linearLayout_web.getVisibility() == View.GONE) && (!alertDialog.isShowing())) {
            // The default back handling finishes the activity, and finish is then called
            // explicitly as well.
            super.onBackPressed();

            finish();
        } else if (alertDialog.isShowing()){
            alertDialog.dismiss();
        } else {
            // A template is open. Each part of the panel is hidden and the list is shown again,
            // which reverses what the template methods do.
            ImageView w_img = (ImageView) findViewById(R.id.webimg);
            TextView t_web = (TextView) findViewById(R.id.text_web);
            WebView wv = (WebView) findViewById(R.id.webView1);
            t_web.setVisibility(View.GONE);
            wv.setVisibility(View.GONE);
            w_img.setVisibility(View.GONE);
            linearLayout_web.setVisibility(View.GONE);
            linearLayout_content.setVisibility(View.VISIBLE);
            // Restores the screen title that the template methods replaced with a tag-specific
            // one.
            setTitle("Forms");

        }
    }

    //opens up simple input templates
    public void input(View v) {

        // These locals shadow the fields of the same names. They resolve to the same views found
        // in onCreate, so onBackPressed still sees the visibility changes made here.
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView  t_web = (TextView) findViewById(R.id.text_web);
        ImageView w_img = (ImageView) findViewById(R.id.webimg);
        WebView wv = (WebView) findViewById(R.id.webView1);

        // The list is hidden and the panel shown. This is the state onBackPressed checks to decide
        // whether back returns to the list.
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        // JavaScript is enabled before the page loads so that any scripts in the asset page run.
        wv.getSettings().setJavaScriptEnabled(true);

        wv.setVisibility(View.VISIBLE);
        w_img.setVisibility(View.VISIBLE);
        t_web.setVisibility(View.VISIBLE);
        // The preview image is set as the ImageView's background for the chosen tag.
        w_img.setBackgroundResource(R.drawable.input);
        wv.loadUrl("file:///android_asset/input.html");
        setTitle("Forms - <input>");

        // The click sound is started after the page load is requested. It depends only on the
        // preference, not on whether the page loads.
        if(sharedPrefs.getBoolean("prefSendReport", true)){

            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying()){
                mp.stop();
            }
            try {

                mp.reset();
                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    //opens up textarea mutiline template
    public void textarea(View v) {

        // Same panel switch as input(), pointed at the textarea drawable and page.
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView  t_web = (TextView) findViewById(R.id.text_web);
        ImageView w_img = (ImageView) findViewById(R.id.webimg);
        WebView wv = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        // Set again on each open; this method does not rely on an earlier template having enabled
        // it.
        wv.getSettings().setJavaScriptEnabled(true);

        wv.setVisibility(View.VISIBLE);
        w_img.setVisibility(View.VISIBLE);
        t_web.setVisibility(View.VISIBLE);
        w_img.setBackgroundResource(R.drawable.textarea);
        // Loads the textarea example from the bundled assets into the single shared WebView,
        // replacing any earlier page.
        wv.loadUrl("file:///android_asset/textarea.html");
        setTitle("Forms - <textarea>");

        // The sound block matches the one in input(), with its own player and a fresh descriptor
        // stored in afd.
        if(sharedPrefs.getBoolean("prefSendReport", true)){

            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying()){
                mp.stop();
            }
            try {

                mp.reset();
                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    //opens up button basic template
    public void btn(View v) {

        // Opens the button template, following the same sequence of view lookups, visibility
        // changes and page load as the other template methods.
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView  t_web = (TextView) findViewById(R.id.text_web);
        ImageView w_img = (ImageView) findViewById(R.id.webimg);
        WebView wv = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        wv.getSettings().setJavaScriptEnabled(true);

        wv.setVisibility(View.VISIBLE);
        w_img.setVisibility(View.VISIBLE);
        t_web.setVisibility(View.VISIBLE);
        w_img.setBackgroundResource(R.drawable.button);
        // Loads button.html. The title set next is what onBackPressed later resets to "Forms".
        wv.loadUrl("file:///android_asset/button.html");
        setTitle("Forms - <button>");

        // Plays the click only when prefSendReport is true or absent.
        if(sharedPrefs.getBoolean("prefSendReport", true)){

            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying()){
                mp.stop();
            }
            try {

                mp.reset();
                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    //opens up select template
    public void select(View v) {

        // Opens the select template by swapping the list for the preview panel.
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView  t_web = (TextView) findViewById(R.id.text_web);
        ImageView w_img = (ImageView) findViewById(R.id.webimg);
        WebView wv = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        wv.getSettings().setJavaScriptEnabled(true);

        wv.setVisibility(View.VISIBLE);
        w_img.setVisibility(View.VISIBLE);
        t_web.setVisibility(View.VISIBLE);
        w_img.setBackgroundResource(R.drawable.select);
        // Loads select.html into the shared WebView.
        wv.loadUrl("file:///android_asset/select.html");
        setTitle("Forms - <select>");

        if(sharedPrefs.getBoolean("prefSendReport", true)){

            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying()){
                mp.stop();
            }
            try {

                mp.reset();
                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // As in the other handlers, offset and length are needed because the asset is not
                // a standalone file.
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    //opens up optgroup template
    public void optgroup(View v) {

        // Opens the optgroup template with its own drawable, asset page and title.
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView  t_web = (TextView) findViewById(R.id.text_web);
        ImageView w_img = (ImageView) findViewById(R.id.webimg);
        WebView wv = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        wv.getSettings().setJavaScriptEnabled(true);

        wv.setVisibility(View.VISIBLE);
        w_img.setVisibility(View.VISIBLE);
        t_web.setVisibility(View.VISIBLE);
        w_img.setBackgroundResource(R.drawable.optgroup);
        // Loads optgroup.html from the assets folder.
        wv.loadUrl("file:///android_asset/optgroup.html");
        setTitle("Forms - <optgroup>");

        if(sharedPrefs.getBoolean("prefSendReport", true)){

            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying()){
                mp.stop();
            }
            try {

                mp.reset();
                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                // Each player created here releases itself when playback finishes.
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    //opens up option template
    public void option(View v) {

        // Opens the option template in the same shared panel.
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView  t_web = (TextView) findViewById(R.id.text_web);
        ImageView w_img = (ImageView) findViewById(R.id.webimg);
        WebView wv = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        wv.getSettings().setJavaScriptEnabled(true);

        wv.setVisibility(View.VISIBLE);
        w_img.setVisibility(View.VISIBLE);
        t_web.setVisibility(View.VISIBLE);
        w_img.setBackgroundResource(R.drawable.option);
        // Loads option.html from the assets folder.
        wv.loadUrl("file:///android_asset/option.html");
        setTitle("Forms - <option>");

        if(sharedPrefs.getBoolean("prefSendReport", true)){

            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying()){
                mp.stop();
            }
            try {

                mp.reset();
                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The descriptor is closed right after setDataSource, once the player has its own
                // reference.
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    //opens up label template
    public void label(View v) {

        // Opens the label template with the label drawable and page.
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView  t_web = (TextView) findViewById(R.id.text_web);
        ImageView w_img = (ImageView) findViewById(R.id.webimg);
        WebView wv = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        wv.getSettings().setJavaScriptEnabled(true);

        wv.setVisibility(View.VISIBLE);
        w_img.setVisibility(View.VISIBLE);
        t_web.setVisibility(View.VISIBLE);
        w_img.setBackgroundResource(R.drawable.label);
        // Loads label.html into the shared WebView.
        wv.loadUrl("file:///android_asset/label.html");
        setTitle("Forms - <label>");

        if(sharedPrefs.getBoolean("prefSendReport", true)){

            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying()){
                mp.stop();
            }
            try {

                mp.reset();
                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                // Synchronous prepare, then start on the next lines.
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    //opens up form fieldset template
    public void fieldset(View v) {

        // Opens the fieldset template in the shared panel.
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView  t_web = (TextView) findViewById(R.id.text_web);
        ImageView w_img = (ImageView) findViewById(R.id.webimg);
        WebView wv = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        wv.getSettings().setJavaScriptEnabled(true);

        wv.setVisibility(View.VISIBLE);
        w_img.setVisibility(View.VISIBLE);
        t_web.setVisibility(View.VISIBLE);
        w_img.setBackgroundResource(R.drawable.fieldset);
        // Loads fieldset.html from the assets folder.
        wv.loadUrl("file:///android_asset/fieldset.html");
        setTitle("Forms - <fieldset>");

        if(sharedPrefs.getBoolean("prefSendReport", true)){

            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying()){
                mp.stop();
            }
            try {

                mp.reset();
                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                // The completion listener frees this player once click.wav finishes.
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    //opens up form legend template
    public void legend(View v) {

        // Uses the same image and asset page as fieldset(); only the title set below differs.
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView  t_web = (TextView) findViewById(R.id.text_web);
        ImageView w_img = (ImageView) findViewById(R.id.webimg);
        WebView wv = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        wv.getSettings().setJavaScriptEnabled(true);

        wv.setVisibility(View.VISIBLE);
        w_img.setVisibility(View.VISIBLE);
        t_web.setVisibility(View.VISIBLE);
        w_img.setBackgroundResource(R.drawable.fieldset);
        wv.loadUrl("file:///android_asset/fieldset.html");
        // The title names legend while the WebView shows fieldset.html.
        setTitle("Forms - <legend>");

        // The same preference-gated click sound as every other template method.
        if(sharedPrefs.getBoolean("prefSendReport", true)){

            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying()){
                mp.stop();
            }
            try {

                mp.reset();
                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                // Playback starts only if every earlier step succeeded. An IllegalStateException
                // or IOException is printed and the sound is skipped.
                mp.start();
            }catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
