/*
 * Shows a reference screen for HTML text and link tags, made of a list panel of entries and a
 * detail panel holding a web view, a picture and a caption. Each entry handler plays a short click
 * sound when the preference allows it, hides the list panel, shows the detail panel and loads a
 * page bundled in the app's assets, then sets a title naming the tag. The back key undoes this in
 * order: it closes the suggestion dialog if it is open, otherwise returns from the detail panel to
 * the list, and leaves the screen only when the list is already showing. onCreate must run first,
 * because it fills the shared fields (preferences, panels, dialog) that the handlers and the back
 * key read; it also requests three ads whose views hide themselves when a request fails.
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
 * Activity whose fields hold views and objects built once in onCreate and then read by the click
 * handlers, the menu and the back key; afd is scratch state that every sound playback overwrites.
 */
public class Tag_linkformat extends AppCompatActivity {

    /**
     * The activity itself, kept as a Context for inflating the dialog layout and creating the
     * dialog builder.
     */
    final  Context context = this;
    /**
     * Detail panel; its visibility is what onBackPressed tests to decide whether back returns to
     * the list or leaves the screen.
     */
    LinearLayout linearLayout_web ;
    /**
     * List panel; every handler hides it when it shows the detail panel, and the back key shows it
     * again when it hides the detail panel, so the two are switched together.
     */
    LinearLayout linearLayout_content ;
    LayoutInflater li;
    /**
     * Dialog content inflated once in onCreate and reused for every showing, so the text field
     * inside it keeps its text between showings unless a button clears it.
     */
    View promptsView;
    AlertDialog.Builder alertDialogBuilder;
    /**
     * Built once and shown from the menu; onBackPressed checks isShowing() on it before choosing
     * what back does.
     */
    AlertDialog alertDialog;
    /**
     * Text box inside promptsView where the user types a suggestion; both dialog buttons empty it
     * after use.
     */
    EditText input_suggestion;
    /**
     * Descriptor for the click sound; each playback reopens it, hands it to a new player and
     * closes it, so its value only matters within one playback.
     */
    AssetFileDescriptor afd ;
    /**
     * The app's default preferences, read on every click and back press, so a change to the sound
     * setting takes effect without reopening this screen.
     */
    SharedPreferences sharedPrefs;

    //Ads
    NativeExpressAdView mAdView_1;
    /**
     * Second and third ad slots; all three are set up the same way in onCreate, each with its own
     * view id.
     */
    NativeExpressAdView mAdView_2;
    NativeExpressAdView mAdView_3;
    /**
     * Video controllers taken from the ad views so lifecycle callbacks can be attached; each one
     * belongs to the ad view it came from.
     */
    VideoController mVideoController_1;
    VideoController mVideoController_2;
    VideoController mVideoController_3;



    /**
     * Builds what the other methods rely on, in this order: layout and toolbar, status bar colour,
     * preferences, the three ads, the panel references and the suggestion dialog. Nothing here
     * changes panel visibility, so which panel shows first is decided by the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, which searches the view tree this call creates.
        setContentView(R.layout.activity_tag_linkformat);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Depends on setSupportActionBar having run just above; the home arrow makes the toolbar
        // deliver android.R.id.home to onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Changing status bar color

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from Lollipop (API level 21) onward, which is why the
            // block is guarded by the version check.
            Window window = getWindow();
            // The window must draw the system bar backgrounds itself, or the colour set on the
            // next line is not applied.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }


        //get panel preferences
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);


        //setup ads!
        mAdView_1 = (NativeExpressAdView) findViewById(R.id.adView_1);
        // Video in this ad starts with sound off, so it does not play audio over the screen
        // unasked.
        VideoOptions videoOptions_1 = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        mAdView_1.setVideoOptions(videoOptions_1);
        mVideoController_1 = mAdView_1.getVideoController();

        // The end-of-video hook only passes control to the default behaviour; the controller is
        // taken from the ad view after the video options are set.
        mVideoController_1.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        // Visibility follows the result of the request: shown when it loads, set to GONE when it
        // fails, and GONE, unlike INVISIBLE, also frees the slot's space in the layout.
        mAdView_1.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mAdView_1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                mAdView_1.setVisibility(View.GONE);
            }
        });


        // A fresh request per slot, sent at once; the listener is attached above before loadAd so
        // the load or failure callback reaches it.
        AdRequest adRequest_1 = new AdRequest.Builder().build();
        mAdView_1.loadAd(adRequest_1);


        // Second slot repeats the first slot's setup with its own view, options, controller and
        // listener.
        mAdView_2 = (NativeExpressAdView) findViewById(R.id.adView_2);
        VideoOptions videoOptions_2 = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        mAdView_2.setVideoOptions(videoOptions_2);
        mVideoController_2 = mAdView_2.getVideoController();

        mVideoController_2.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        mAdView_2.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mAdView_2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                mAdView_2.setVisibility(View.GONE);
            }
        });

        AdRequest adRequest_2 = new AdRequest.Builder().build();
        mAdView_2.loadAd(adRequest_2);

        // Third slot, set up the same way as the first two.
        mAdView_3 = (NativeExpressAdView) findViewById(R.id.adView_3);
        VideoOptions videoOptions_3 = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        mAdView_3.setVideoOptions(videoOptions_3);
        mVideoController_3 = mAdView_3.getVideoController();

        mVideoController_3.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        mAdView_3.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mAdView_3.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                mAdView_3.setVisibility(View.GONE);
            }
        });

        AdRequest adRequest_3 = new AdRequest.Builder().build();
        mAdView_3.loadAd(adRequest_3);

        //init Layouts
        linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        // These field references are the ones onBackPressed uses; the entry handlers look the same
        // views up again by id into locals.
        linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);

        //inti alertdialog
        li = LayoutInflater.from(context);
        // Inflated with no parent, because the dialog provides its own container when setView
        // attaches this view.
        promptsView = li.inflate(R.layout.suggestion_dialog, null);

        alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptsView);

        // The field lives inside the inflated dialog view, not the activity's layout, so it must
        // be looked up on promptsView.
        input_suggestion = (EditText) promptsView.findViewById(R.id.edit_suggestion);

        // Cancelable lets the back key close the dialog; the two buttons send or discard the typed
        // suggestion.
        alertDialogBuilder
                .setCancelable(true)
                .setPositiveButton("Suggest!",
                        new DialogInterface.OnClickListener() {
                            // Builds the e-mail body from a greeting line plus the typed text;
                            // concatenation turns the Editable into its string. With "more table
                            // tags" typed, the body's second line becomes two tabs followed by
                            // "Suggestion : more table tags".
                            @Override
                            public void onClick(DialogInterface dialog,int id) {
                                // send the suggestion by e-mail
                                String text = "To AppTeam,\n\t\tSuggestion : " + input_suggestion.getText();
                                // ACTION_SENDTO with a mailto URI limits the handlers to apps that
                                // accept that scheme, and the chooser lets the user pick one of
                                // them each time.
                                Intent intent = new Intent(Intent.ACTION_SENDTO);
                                intent.setData(Uri.parse("mailto:feedback@mail.example")); // only email apps should handle this.
                                intent.putExtra(Intent.EXTRA_SUBJECT, "Suggestion for HTML Simplified App Ver 3.2");
                                intent.putExtra(Intent.EXTRA_TEXT, text);
                                // startActivity returns at once, so the field is cleared on the
                                // next line whether or not the e-mail is actually sent.
                                startActivity(Intent.createChooser(intent,"Choose an Email Client :"));

                                // and clean up input_suggestion
                                input_suggestion.setText("");
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,int id) {
                                // Cancel also empties the field, so after either button the next
                                // showing starts with a blank box.
                                dialog.cancel();
                                input_suggestion.setText("");
                            }
                        });

        // Created once and kept; every later show() reuses this instance and the same inflated
        // view.
        alertDialog = alertDialogBuilder.create();
        // A tap outside the dialog does not close it; the buttons and the back key still can,
        // since the builder was made cancelable.
        alertDialog.setCanceledOnTouchOutside(false);
        // The dialog's window exists once create() has returned, so the animation style can be set
        // here, before the first show.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;



    }

    // Methods to manage Action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.suggestion, menu);
        // Returning true lets the inflated menu appear in the toolbar.
        return true;
    }

    /**
     * Home closes this screen; the suggestion item opens the prebuilt dialog. Every item,
     * including any not matched here, returns true and so is treated as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // The Up arrow returns to the main screen that opened this one.
                finish();
                break;
            case R.id.menu_suggestion:
                // Shows the same dialog instance each time, with whatever text the field still
                // holds.
                alertDialog.show();
                break;

        }
        return true;
    }

    /**
     * Plays the click sound if enabled, then picks one of three outcomes from two states. With the
     * detail panel GONE and no dialog open, the screen closes; with the dialog open, it is
     * dismissed; otherwise the detail panel is hidden and the list shown. For example, after
     * tapping an entry and pressing back, the detail panel is visible and the dialog closed, so
     * the third branch returns to the list; a second back then finds the panel GONE and leaves.
     */
    @Override
    public void onBackPressed() {

        // The default of true means the sound plays when the preference has never been saved.
        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            // A new player for each press; the completion listener set below releases it once the
            // sound ends.
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                // reset() puts the player in its idle state, the only state in which setDataSource
                // is accepted.
                mp.reset();
                //AssetFileDescriptor
                try {
                    // openFd works only on assets stored uncompressed in the package and reports
                    // failure with IOException, which is logged here.
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The descriptor points into the whole package file, so the start offset and
                // length pick out just the sound's bytes; the descriptor alone would read from the
                // start of that file.
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The player holds its own reference after setDataSource returns, so the asset
                // descriptor can be closed right away.
                afd.close();
                // Synchronous prepare blocks the main thread until the short local clip is ready
                // to play.
                mp.prepare();
                // Releasing on completion frees the player's native resources; without it each
                // press would leave one player alive.
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();

            } catch (IllegalStateException e) {
                // Playback errors are only logged, so the panel logic below still runs when the
                // sound fails.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // Leaving is allowed only from the list; checking the dialog too keeps a back press from
        // closing the screen while the dialog is open.
        if( linearLayout_web.getVisibility() == View.GONE && ! alertDialog.isShowing() ) {
            super.onBackPressed();
            finish();
        }
        else if ( alertDialog.isShowing() ) {

            // Closes the dialog but leaves its text in place, unlike the Cancel button, which also
            // empties the field.
            alertDialog.dismiss();

        }else {

            //layout view is visible
            ImageView img = (ImageView) findViewById(R.id.webimg);
            // The detail views are looked up here rather than kept in fields, as in the entry
            // handlers.
            TextView text = (TextView) findViewById(R.id.text_web);
            WebView web = (WebView) findViewById(R.id.webView1);


            // The image and caption are hidden along with their panel, so an entry that shows only
            // the web view, such as link or marquee, does not bring back the previous picture and
            // caption.
            text.setVisibility(View.GONE);
            web.setVisibility(View.GONE);
            img.setVisibility(View.GONE);
            linearLayout_web.setVisibility(View.GONE);
            linearLayout_content.setVisibility(View.VISIBLE);
            // Restores the list title that each entry handler replaces with one naming its tag.
            setTitle("Links and Formatting");

        }


    }

    /**
     * Opens the <a> entry: click sound, panel switch, then the web view, picture and caption are
     * shown and a.html is loaded with its drawable. The View parameter is the tapped view, giving
     * the public void method(View) shape that layout click handlers need; it is not read here.
     */
    public void a(View view){

        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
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

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }


        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        // These locals shadow the fields of the same names but resolve to the same views, because
        // the ids and the content view have not changed since onCreate.
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        // Once this is VISIBLE, onBackPressed returns to the list instead of leaving the screen.
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        // The picture is set as the image view's background, so it is stretched to the view's
        // bounds rather than kept at its own proportions.
        img.setBackgroundResource(R.drawable.a);
        web.loadUrl("file:///android_asset/a.html");
        // Title shown while this entry is open; onBackPressed puts the list title back.
        setTitle ("Links and Formatting - <a>");




    }

    /**
     * Opens the <link> entry and shows only the web view; the picture and caption are left as they
     * were, which after a back press means GONE.
     */
    public void link(View view){

        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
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

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);


        // Only the page is loaded here; no drawable is set for this entry.
        web.loadUrl("file:///android_asset/link.html");
        setTitle ("Links and Formatting - <link>");


    }

    /**
     * Same sequence as a() for the <b> entry; only the drawable, asset page and title differ.
     */
    public void b(View view){

        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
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

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        img.setBackgroundResource(R.drawable.b);
        web.loadUrl("file:///android_asset/b.html");
        setTitle ("Links and Formatting - <b>");
    }

    /**
     * Opens the <blockquote> entry with the same sound, panel switch and web view setup as a().
     */
    public void blockquote(View view){

        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
                try {
                    // Each handler reopens the asset into the shared afd field, replacing the
                    // descriptor that the previous playback already closed.
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        img.setBackgroundResource(R.drawable.blockquote);
        web.loadUrl("file:///android_asset/blockquote.html");
        setTitle ("Links and Formatting - <blockquote>");

    }
    /**
     * Opens the <cite> entry: the detail panel, picture and caption are shown and cite.html is
     * loaded.
     */
    public void cite(View view){

        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Offset and length come from the descriptor just opened, so they always describe
                // the same asset that is passed in.
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        img.setBackgroundResource(R.drawable.cite);
        web.loadUrl("file:///android_asset/cite.html");
        setTitle ("Links and Formatting - <cite>");

    }
    /**
     * Opens the <code> entry with its drawable and code.html, following the same steps as the
     * other picture entries.
     */
    public void code(View view){

        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // Closing here, before prepare, is allowed because the player has already taken
                // its own reference to the data.
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        img.setBackgroundResource(R.drawable.code);
        web.loadUrl("file:///android_asset/code.html");
        setTitle ("Links and Formatting - <code>");

    }
    /**
     * Opens the <del> entry: click sound, then del.html and its picture in the detail panel.
     */
    public void del(View view){

        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                // prepare must follow setDataSource and come before start; calling start earlier
                // would throw IllegalStateException, which the catch below would log.
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        img.setBackgroundResource(R.drawable.del);
        web.loadUrl("file:///android_asset/del.html");
        setTitle ("Links and Formatting - <del>");

    }
    /**
     * Opens the <em> entry with em.html and its drawable.
     */
    public void em(View view){

        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                // The listener is set before start so even a very short clip triggers the release
                // when it finishes.
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        img.setBackgroundResource(R.drawable.em);
        web.loadUrl("file:///android_asset/em.html");
        setTitle ("Links and Formatting - <em>");


    }

    /**
     * Opens the <i> entry with i.html and its drawable, using the same steps as a().
     */
    public void i(View view){
        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Taps that come quickly each make their own player, so sounds can overlap rather
                // than restart.
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        img.setBackgroundResource(R.drawable.i);
        web.loadUrl("file:///android_asset/i.html");
        setTitle ("Links and Formatting - <i>");

    }

    /**
     * Opens the <ins> entry with ins.html and its drawable.
     */
    public void ins(View view){
        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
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

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        // The web view is the same one every entry uses, so each load replaces whichever page was
        // shown before.
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        img.setBackgroundResource(R.drawable.ins);
        web.loadUrl("file:///android_asset/ins.html");
        setTitle ("Links and Formatting - <ins>");

    }

    /**
     * Opens the <pre> entry with pre.html and its drawable.
     */
    public void pre(View view){
        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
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

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        // Image and caption are made visible here, undoing the GONE set on them by the back key.
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        img.setBackgroundResource(R.drawable.pre);
        web.loadUrl("file:///android_asset/pre.html");
        setTitle ("Links and Formatting - <pre>");

    }

    /**
     * Opens the <small> entry with small.html and its drawable.
     */
    public void small(View view){
        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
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

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        // The drawable and the page share the entry's name, both chosen here alongside the title.
        img.setBackgroundResource(R.drawable.small);
        web.loadUrl("file:///android_asset/small.html");
        setTitle ("Links and Formatting - <small>");

    }

    /**
     * Opens the <strong> entry with strong.html and its drawable.
     */
    public void strong(View view){
        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Same playback steps as the other handlers; a failure in any of them skips the
                // rest of the sound but not the panel switch.
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        img.setBackgroundResource(R.drawable.strong);
        web.loadUrl("file:///android_asset/strong.html");
        setTitle ("Links and Formatting - <strong>");

    }
    /**
     * Opens the <sub> entry with sub.html and its drawable.
     */
    public void sub(View view){
        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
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

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        // The panel lookups happen after the sound has started, so the sound and the page appear
        // together.
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        img.setBackgroundResource(R.drawable.sub);
        web.loadUrl("file:///android_asset/sub.html");
        setTitle ("Links and Formatting - <sub>");

    }
    /**
     * Opens the <sup> entry with sup.html and its drawable.
     */
    public void sup(View view){
        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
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

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        // Background is replaced on each open, so only the current entry's picture is shown.
        img.setBackgroundResource(R.drawable.sup);
        web.loadUrl("file:///android_asset/sup.html");
        setTitle ("Links and Formatting - <sup>");
    }

    /**
     * Opens the <u> entry with u.html and its drawable.
     */
    public void u(View view){


        // Read fresh on each tap, so turning the sound setting off stops it on the next tap.
        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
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

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        img.setBackgroundResource(R.drawable.u);
        web.loadUrl("file:///android_asset/u.html");
        setTitle ("Links and Formatting - <u>");
    }

    /**
     * Opens the <s> entry with s.html and its drawable.
     */
    public void s(View view){


        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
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

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        img.setBackgroundResource(R.drawable.s);
        web.loadUrl("file:///android_asset/s.html");
        setTitle ("Links and Formatting - <s>");
    }

    /**
     * Opens the <base> entry with base.html and its drawable.
     */
    public void base(View view){


        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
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

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        img.setBackgroundResource(R.drawable.base);
        // The page and picture for this entry share its name.
        web.loadUrl("file:///android_asset/base.html");
        setTitle ("Links and Formatting - <base>");
    }

    /**
     * Opens the <font> entry with font.html and its drawable.
     */
    public void font(View view){


        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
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

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        // Loading a new page replaces the web view's content; the earlier page stays in the web
        // view's own history but is not reachable through the back key, which is handled by
        // onBackPressed.
        img.setBackgroundResource(R.drawable.font);
        web.loadUrl("file:///android_asset/font.html");
        setTitle ("Links and Formatting - <font>");
    }


    /**
     * Opens the <strike> entry with strike.html and its drawable.
     */
    public void strike(View view){


        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
                try {
                    // Each handler opens the asset itself rather than sharing a prepared player,
                    // which keeps the handlers independent of one another.
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView text = (TextView) findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);

        img.setBackgroundResource(R.drawable.strike);
        web.loadUrl("file:///android_asset/strike.html");
        setTitle ("Links and Formatting - <strike>");

    }


    /**
     * Opens the <marquee> entry and, like link(), shows only the web view, leaving the picture and
     * caption as they were.
     */
    public void marquee(View view){


        if(sharedPrefs.getBoolean("prefSendReport", true)) {

            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                //AssetFileDescriptor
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

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Assigning layout views
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);

        WebView web = (WebView) findViewById(R.id.webView1);

        // Setting visibility offf linear Layouts
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);


        //Web Settings!
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);


        // JavaScript, enabled just above, is left on for this page and for any later load in the
        // same web view.
        web.loadUrl("file:///android_asset/marquee.html");
        setTitle ("Links and Formatting - <marquee>");
    }


}
