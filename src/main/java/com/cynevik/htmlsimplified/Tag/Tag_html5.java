/*
 * Shows an HTML5 tag reference screen: a list of tag entries and a detail panel that replaces the
 * list with an image, a caption and a WebView loading a bundled page for the tapped tag. onCreate
 * sets up the toolbar, three ad slots, a click-sound preference and a suggestion dialog, and each
 * tag handler reads that state. So onCreate has to run before any handler or back press. Each tag
 * handler swaps the list for the panel, loads its page, retitles the screen and may play a short
 * click sound. onBackPressed undoes one step at a time: first the dialog, then the panel, then the
 * screen itself. The overflow menu opens the dialog, whose Suggest button passes a prefilled email
 * to a mail app the user picks.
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
import android.webkit.WebSettings;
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
 * Views and preferences are looked up in onCreate and kept in fields. The tag handlers look up the
 * panel views again on every tap. Of the fields, the handlers use only sharedPrefs and afd;
 * onBackPressed also uses the two layouts and the dialog.
 */
public class Tag_html5 extends AppCompatActivity {

    /**
     * Inflater used once in onCreate to build the content view of the suggestion dialog.
     */
    LayoutInflater li;
    /**
     * Text box inside the dialog view. Both dialog buttons clear it, but closing the dialog with
     * the back key does not, so a draft can survive until the next opening.
     */
    EditText input_suggestion;
    /**
     * Three independent ad slots. Each is loaded once in onCreate and is shown or collapsed only
     * by its own listener.
     */
    NativeExpressAdView mAdView_1, mAdView_2, mAdView_3;
    /**
     * Controllers taken from the ad views. Their end-of-video callbacks only defer to the base
     * implementation.
     */
    VideoController mVideoController_1, mVideoController_2, mVideoController_3;
    /**
     * The list panel and the article panel. The handlers and the back press switch them as a pair,
     * one set to GONE and the other to VISIBLE.
     */
    LinearLayout linearLayout_web, linearLayout_content;
    /**
     * The activity itself, held final so the anonymous listeners and the dialog builder can refer
     * to it.
     */
    final Context context = this;
    /**
     * Dialog layout, inflated with a null parent, so it joins a window only through the builder's
     * setView.
     */
    View promptsView;
    AlertDialog.Builder alertDialogBuilder;
    /**
     * Created once from the builder and shown again on every menu tap, never rebuilt.
     * onBackPressed checks isShowing on it.
     */
    AlertDialog alertDialog;
    /**
     * Shared by every click-sound call. Each call overwrites it with a new descriptor for the same
     * asset and closes it right after handing it to a player.
     */
    AssetFileDescriptor afd;
    /**
     * Default preferences. The prefSendReport switch is read on every tap and back press, and an
     * absent key counts as on because the default passed is true.
     */
    SharedPreferences sharedPrefs;

    /**
     * Builds everything the rest of the class depends on: toolbar, status bar color, ad slots,
     * panel references, preferences and the suggestion dialog. The order matters only where a step
     * reads what an earlier one created, such as findViewById after setContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below; until then those lookups find
        // nothing.
        setContentView(R.layout.activity_tag_html5);

        // Requesting for Action Bar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar on the next line returns this toolbar only after this call installs
        // it as the action bar.
        setSupportActionBar(toolbar);
        //Attaching Back Button to Action Bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Coloring the Status Bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21, hence the version guard. The flag makes
            // the window draw the bar background itself, which the color needs in order to show.
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }

        // Reference To Default Shared-Preference
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        // The first of three identical slot setups. Each one sets video options, registers
        // callbacks, attaches the listener and only then loads, so the listener is in place before
        // any result arrives.
        mAdView_1 = (NativeExpressAdView) findViewById(R.id.adView_1);
        // Video creatives in this slot start without sound.
        VideoOptions videoOptions_1 = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        // Apply the video options to the ad view.
        mAdView_1.setVideoOptions(videoOptions_1);
        mVideoController_1 = mAdView_1.getVideoController();
        // Overrides only onVideoEnd and only calls the base method, so it adds no behavior of its
        // own.
        mVideoController_1.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        // Visibility follows the load result. Success shows the slot, and failure sets it to GONE
        // so it takes no layout space at all, unlike INVISIBLE.
        mAdView_1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView_1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // errorCode is not inspected, so every kind of failure collapses the slot the same
                // way.
                mAdView_1.setVisibility(View.GONE);
            }
        });
        // A default request with no extra targeting or test settings.
        AdRequest request_1 = new AdRequest.Builder().build();
        mAdView_1.loadAd(request_1);

        // Second slot, set up exactly like the first but bound to adView_2 and its own listener.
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
        // This listener closes over mAdView_2, so each slot's result changes only its own
        // visibility.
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

        // Third slot, the same sequence again for adView_3.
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
        // The three requests are separate, so one slot can fail and collapse while the others
        // still show.
        AdRequest request_3 = new AdRequest.Builder().build();
        mAdView_3.loadAd(request_3);

        //referencing to Linear Layouts
        linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        // onBackPressed tests and toggles these field references. The handlers look up the same
        // ids again into local variables, so both refer to the same two views.
        linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);

        // The dialog is assembled once here rather than in the menu handler. Its view, and any
        // text left in it, therefore persist between openings.
        li = LayoutInflater.from(context);
        // A null parent means the layout's root parameters are not resolved against a container;
        // the builder attaches the view instead.
        promptsView = li.inflate(R.layout.suggestion_dialog, null);
        alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptsView);
        // Looked up in the inflated dialog view, not in the activity, because the box belongs to
        // that view.
        input_suggestion = (EditText) promptsView.findViewById(R.id.edit_suggestion);
        //Dialog message
        alertDialogBuilder.setCancelable(true)
                .setPositiveButton("Suggest!", new DialogInterface.OnClickListener() {

                    // Builds the email and hands it to an app the user picks. The typed text is
                    // appended after a fixed greeting and label; an empty box still sends the
                    // greeting, with nothing after the label.
                    public void onClick(DialogInterface dialog, int id) {
                        String message = "To DevTeam,\n\t\tSuggestion : " + input_suggestion.getText();
                        // ACTION_SENDTO with a mailto data URI limits the chooser to apps that
                        // handle email addresses.
                        Intent mail = new Intent(Intent.ACTION_SENDTO);
                        mail.setData(Uri.parse("mailto:suggestions@mail.example"));
                        mail.putExtra(Intent.EXTRA_SUBJECT, "Suggestion for HTML Simplified App Ver 3.2");
                        mail.putExtra(Intent.EXTRA_TEXT, message);
                        // createChooser always shows the picker, even when the user has set a
                        // default mail app.
                        startActivity(Intent.createChooser(mail, "Choose an Email Client :"));
                        // Cleared after launching so the next opening starts blank. The intent
                        // already holds the message as its own String, so clearing does not affect
                        // it.
                        input_suggestion.setText("");
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    // Cancel closes the dialog and throws away the draft, matching what Suggest
                    // does after sending.
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        input_suggestion.setText("");
                    }
                });
        // create alert dialog
        alertDialog = alertDialogBuilder.create();
        //setting Dialog's Animation
        alertDialog.setCanceledOnTouchOutside(false);
        // The animation style is written into the dialog window's attributes before the first
        // show, so it applies to the dialog's entry and exit.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    // Adding the Suggestion Button(Overflow Menu at the Right Hand Side)
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the item from the suggestion menu resource. Returning true lets the menu be
        // displayed.
        getMenuInflater().inflate(R.menu.suggestion, menu);
        return true;
    }

    // Suggestion Button Click
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true. Only Up and menu_suggestion do
        // anything here.
        switch (item.getItemId()) {
            // android.R.id.home is the id the Up arrow reports. onCreate enabled that arrow with
            // setDisplayHomeAsUpEnabled.
            case android.R.id.home:
                // The Up arrow returns to the main screen that opened this one.
                finish();
                break;
            case R.id.menu_suggestion:
                // Shows the dialog built in onCreate. If it was last closed with the back key
                // instead of a button, the old text is still in the box.
                alertDialog.show();
                break;
        }
        return true;
    }

    /**
     * Plays the click sound when enabled, then goes back one level. A showing dialog is dismissed
     * first, an open panel is closed back to the list, and the activity finishes only when neither
     * applies.
     */
    @Override
    public void onBackPressed() {
        //checking for preferences
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            // A new player on each press. Release is left to the completion listener, so each
            // player lives only until its sound ends.
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                // reset puts the player in the Idle state, which setDataSource requires.
                mp.reset();
                try {
                    // openFd works only for assets stored uncompressed in the package. The
                    // descriptor it returns covers the asset's byte range inside the package file.
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Offset and length select the sound's slice of the package file that the
                // descriptor opens, rather than reading the whole file.
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The player holds its own reference once setDataSource returns, so the descriptor
                // can be closed at once and the shared field reused by the next call.
                afd.close();
                // prepare is synchronous and blocks until the short asset is ready; start must not
                // come before it.
                mp.prepare();
                // The player releases itself when playback completes, freeing its native resources
                // without any field holding on to it.
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch (IllegalStateException e) {
                // Failures are only printed. The navigation below runs whether or not the sound
                // played.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The panel counts as open unless it is exactly GONE, so INVISIBLE would also take this
        // branch. With the panel VISIBLE and no dialog, the list is restored. With the dialog
        // showing, it is only dismissed and the panel is left as it is.
        if (!(linearLayout_web.getVisibility() == View.GONE) || alertDialog.isShowing()) {
            if (alertDialog.isShowing()) {
                // dismiss does not run the button listeners, so any draft text stays in the box.
                alertDialog.dismiss();
            } else {
                // The panel's children are hidden as well as the panel itself. Each handler can
                // then switch on just the ones it needs from a known GONE state.
                ImageView imageView = (ImageView) findViewById(R.id.webimg);
                TextView textView = (TextView) findViewById(R.id.text_web);
                WebView webView = (WebView) findViewById(R.id.webView1);
                textView.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                linearLayout_web.setVisibility(View.GONE);
                linearLayout_content.setVisibility(View.VISIBLE);
                // Resets the title that each handler replaced with the tag name.
                setTitle("HTML5");
            }
        } else {
            // Leaves the screen: the default back handling, followed by finish.
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Shows the article entry. It swaps the list for the panel, turns on JavaScript, shows the
     * image and caption, loads the bundled page and sets the title, then plays the click sound.
     * Like header, it switches the panel before the sound; the later handlers play the sound
     * first.
     */
    public void article(View v) {
        // These locals share names with the fields and hide them here. They look up the same ids,
        // so they are the views onBackPressed checks.
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        // Hiding the list and showing the panel is what makes onBackPressed treat the next back
        // press as closing the panel.
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        // getSettings returns the WebView's live settings object. The flag stays on for every
        // later load and is set before loadUrl so it applies to this page.
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        // The picture is set as the view's background, not as its image source.
        imageView.setBackgroundResource(R.drawable.article);
        // The page is read from the package's assets folder, so nothing is fetched from the
        // network.
        webView.loadUrl("file:///android_asset/article.html");
        // The title follows the pattern the other handlers use; onBackPressed resets it to the
        // plain title.
        setTitle("HTML5 - <article>");
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Header entry: the same steps and order as article, with the header image, page and title.
     */
    public void header(View v) {
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        // Each entry differs from the others only in this drawable, the page below and the title.
        // A new entry needs all three plus the shared steps.
        imageView.setBackgroundResource(R.drawable.header);
        webView.loadUrl("file:///android_asset/header.html");
        setTitle("HTML5 - <header>");
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                try {
                    // Overwrites the shared descriptor field that article and every other handler
                    // also use.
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
    }

    /**
     * Aside entry. From here on, handlers play the click sound before switching to the panel.
     */
    public void aside(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            // Nothing stops a previous tap's player, so quick repeated taps create several players
            // whose sounds can overlap. Each releases itself on completion.
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        // List hidden, panel shown: the state that onBackPressed checks before deciding whether to
        // finish the activity.
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        // Aside image, shown above the bundled aside page.
        imageView.setBackgroundResource(R.drawable.aside);
        webView.loadUrl("file:///android_asset/aside.html");
        setTitle("HTML5 - <aside>");
    }

    /**
     * Footer entry: sound, panel switch, then the footer image, page and title.
     */
    public void footer(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Uses the descriptor stored just above. The field is read back immediately rather
                // than kept between taps.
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
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.footer);
        // A repeated loadUrl replaces whatever page the WebView held from a previous entry.
        webView.loadUrl("file:///android_asset/footer.html");
        setTitle("HTML5 - <footer>");
    }

    /**
     * Nav entry, following the same sequence as footer.
     */
    public void nav(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The panel views are looked up on every tap rather than cached, so each handler stands on
        // its own.
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.nav);
        webView.loadUrl("file:///android_asset/nav.html");
        setTitle("HTML5 - <nav>");
    }

    /**
     * Section entry: sound, panel switch, then the section image, page and title.
     */
    public void section(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
                // Registered before start, so even a very short sound cannot finish before the
                // listener exists.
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
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        // The same two calls as in every handler. If either is dropped, onBackPressed sees the
        // wrong panel state.
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.section);
        webView.loadUrl("file:///android_asset/section.html");
        setTitle("HTML5 - <section>");
    }

    /**
     * Progress entry, with the progress image, page and title.
     */
    public void progress(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
                // Moves the player from Initialized to Prepared, the state start requires.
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
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        // After this, a back press hides this panel and its children and shows the list again.
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.progress);
        webView.loadUrl("file:///android_asset/progress.html");
        setTitle("HTML5 - <progress>");
    }

    /**
     * Audio entry, showing the audio image and the audio page.
     */
    public void audio(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
                // Runs on the UI thread; the asset is small, so the block is brief.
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
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        // JavaScript is switched on every time, though after the first tap it is already set on
        // this WebView.
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.audio);
        webView.loadUrl("file:///android_asset/audio.html");
        setTitle("HTML5 - <audio>");
    }

    /**
     * Video entry: sound, panel switch, then the video image, page and title.
     */
    public void video(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
                // Both IllegalStateException from an unexpected player state and IOException end
                // here with only a printed stack trace.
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
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.video);
        // The bundled video page is loaded into the same single WebView that every entry reuses.
        webView.loadUrl("file:///android_asset/video.html");
        setTitle("HTML5 - <video>");
    }

    /**
     * Source entry. The title names the source tag; the image and page are the ones the audio
     * entry also uses.
     */
    public void source(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.audio);
        webView.loadUrl("file:///android_asset/audio.html");
        setTitle("HTML5 - <source>");
    }

    /**
     * Track entry. It turns on only the panel and the WebView. The image and caption views are
     * never touched, so they keep the visibility they were last given, which after a back press is
     * GONE.
     */
    public void track(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The only view made visible here besides the panel; no image or caption is set for this
        // entry.
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl("file:///android_asset/trac.html");
        setTitle("HTML5 - <track>");
    }

    /**
     * Datalist entry, showing the datalist image, page and title.
     */
    public void datalist(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        // The panel becomes visible before its WebView is loaded. The load completes
        // asynchronously either way.
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.datalist);
        webView.loadUrl("file:///android_asset/datalist.html");
        setTitle("HTML5 - <datalist>");
    }

    /**
     * Text entry: sound, panel switch, then the text image, page and title.
     */
    public void text(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.text);
        // As in every handler, the page path is built from the assets folder and a file name, with
        // no network access.
        webView.loadUrl("file:///android_asset/text.html");
        setTitle("HTML5 - <text>");
    }

    /**
     * Canvas entry, using the canvas image, page and title.
     */
    public void canvas(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        // Replaces the image background left by the previous entry, so the panel shows only this
        // entry's picture.
        imageView.setBackgroundResource(R.drawable.canvas);
        webView.loadUrl("file:///android_asset/canvas.html");
        setTitle("HTML5 - <canvas>");
    }

    /**
     * Handler named animate. The image, page and title it shows all use the linear gradient name.
     */
    public void animate(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.lineargradient);
        webView.loadUrl("file:///android_asset/lineargradient.html");
        // The title carries the name in angle brackets, like every other entry, and onBackPressed
        // later resets it.
        setTitle("HTML5 - <lineargradient>");
    }

    /**
     * Circle entry: sound, panel switch, then the circle image, page and title.
     */
    public void circle(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        // Sets the picture for this entry. The same ImageView is shared by all entries.
        imageView.setBackgroundResource(R.drawable.circle);
        webView.loadUrl("file:///android_asset/circle.html");
        setTitle("HTML5 - <circle>");
    }

    /**
     * Ellipse entry, following the same sequence as circle.
     */
    public void ellipse(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.ellipse);
        webView.loadUrl("file:///android_asset/ellipse.html");
        // Stays until onBackPressed resets it or another entry replaces it.
        setTitle("HTML5 - <ellipse>");
    }

    /**
     * Line entry, using the line image, page and title.
     */
    public void line(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        // With the list now GONE, no other entry can be tapped until a back press restores it.
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.line);
        webView.loadUrl("file:///android_asset/line.html");
        setTitle("HTML5 - <line>");
    }

    /**
     * Polygon entry: sound, panel switch, then the polygon image, page and title.
     */
    public void polygon(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.polygon);
        webView.loadUrl("file:///android_asset/polygon.html");
        // The title is set after loadUrl returns, which happens before the page has finished
        // loading.
        setTitle("HTML5 - <polygon>");
    }

    /**
     * Polyline entry, following the same sequence as polygon.
     */
    public void polyline(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.polyline);
        webView.loadUrl("file:///android_asset/polyline.html");
        setTitle("HTML5 - <polyline>");
    }

    /**
     * Rect entry, using the rect image, page and title.
     */
    public void rect(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        // The same panel switch as the other entries; a back press will reverse it.
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.rect);
        webView.loadUrl("file:///android_asset/rect.html");
        setTitle("HTML5 - <rect>");
    }

    /**
     * Path entry: sound, panel switch, then the path image, page and title.
     */
    public void path(View v) {
        //Adding user defined setting for Link Click using SharedPreference
        if (sharedPrefs.getBoolean("prefSendReport", true)) {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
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
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView webView = (WebView) findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.path);
        // Loads the last of the bundled pages these handlers reference.
        webView.loadUrl("file:///android_asset/path.html");
        setTitle("HTML5 - <path>");
    }

}
