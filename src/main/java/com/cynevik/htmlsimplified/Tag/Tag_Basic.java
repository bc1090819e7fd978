/*
 * Shows a list of basic HTML tags and, when one is tapped, swaps the list for a web pane whose
 * WebView loads a bundled page from the assets folder. For some tags the pane also shows an image
 * view with a tag-specific drawable and a text view. onCreate must run first: it sets the
 * preferences, three native express ad banners, the two pane layouts and a suggestion dialog that
 * the menu and the back key both use. Each tag handler and the back key first play click.wav when
 * the "prefSendReport" preference is true, which it is by default. The back key closes whatever is
 * open, in this order: the dialog, then the web pane, then the activity.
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
import android.view.MenuInflater;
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

public class Tag_Basic extends AppCompatActivity {


    /**
     * Shared by every click-sound block. Each block reassigns it from openFd and closes it right
     * after handing it to the player, so it holds no open descriptor between clicks.
     */
    AssetFileDescriptor afd;

    /**
     * Three ad slots, each with the video controller taken from its own ad view. All six are set
     * once in onCreate.
     */
    NativeExpressAdView mAdView_1;
    VideoController mVideoController_1;
    NativeExpressAdView mAdView_2;
    VideoController mVideoController_2;
    NativeExpressAdView mAdView_3;
    VideoController mVideoController_3;

    /**
     * Default shared preferences, read on every click for the "prefSendReport" flag that switches
     * the click sound on or off.
     */
    SharedPreferences sharedPrefs;


    /**
     * The two panes that take turns on screen. onBackPressed reads the visibility of
     * linearLayout_web to decide whether Back should close the web pane or leave the activity.
     */
    LinearLayout linearLayout_web;
    LinearLayout linearLayout_content;
    /**
     * The activity itself, used to inflate the dialog layout and to build the dialog in onCreate.
     */
    final Context context=this;
    LayoutInflater li;
    /**
     * Dialog body inflated from suggestion_dialog. It is kept so the EditText inside it can be
     * read and cleared by the dialog buttons.
     */
    View promptsView;

    EditText input_suggestion;

    AlertDialog.Builder alertDialogBuilder;
    /**
     * Created once in onCreate and reused for every showing, so text left in input_suggestion
     * would stay between showings unless a button clears it.
     */
    AlertDialog alertDialog;


    /**
     * Sets up the toolbar, status bar, preferences, ads, pane references and the suggestion
     * dialog, in that order. The pane fields and alertDialog must be set before onBackPressed or
     * the menu runs, because both read them without null checks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_basic);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the Up arrow, which onOptionsItemSelected handles as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep the default
        // status bar. The FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag must be set for the color to be
        // drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // Must be set before any click handler or onBackPressed runs, since they all read it.
        sharedPrefs= PreferenceManager.getDefaultSharedPreferences(this);


        mAdView_1 = (NativeExpressAdView) findViewById(R.id.adView_1);
        // Video ads start muted, so an ad never plays sound on its own when the screen opens.
        VideoOptions videoOptions_1 =
                new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
        AdRequest adRequest_1 = new AdRequest.Builder().build();
        mAdView_1.setVideoOptions(videoOptions_1);
        // The lifecycle callback only forwards onVideoEnd to the default implementation, so video
        // end adds no behaviour here.
        mVideoController_1 = mAdView_1.getVideoController();
        mVideoController_1.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        // The slot is shown once an ad loads and removed from the layout with GONE when loading
        // fails, so a failed request leaves no empty gap in the screen.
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
        // The request is sent only after the listener is attached, so the load result always
        // reaches the listener above.
        mAdView_1.loadAd(adRequest_1);

        // Second ad slot, set up exactly like the first: muted video, pass-through video callback,
        // and shown or collapsed by its own listener.
        mAdView_2 = (NativeExpressAdView) findViewById(R.id.adView_2);
        VideoOptions videoOptions_2 =
                new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
        AdRequest adRequest_2 = new AdRequest.Builder().build();
        mAdView_2.setVideoOptions(videoOptions_2);
        mVideoController_2 = mAdView_2.getVideoController();
        mVideoController_2.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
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
        mAdView_2.loadAd(adRequest_2);


        // Third ad slot, set up the same way as the other two.
        mAdView_3 = (NativeExpressAdView) findViewById(R.id.adView_3);
        VideoOptions videoOptions_3 =
                new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
        AdRequest adRequest_3 = new AdRequest.Builder().build();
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
        mAdView_3.loadAd(adRequest_3);



        // Kept as fields for onBackPressed. The tag handlers look the same views up again by id,
        // which gives them the same view objects.
        linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);


        li = LayoutInflater.from(context);
        // Inflated with no parent because the AlertDialog becomes its container through setView.
        promptsView = li.inflate(R.layout.suggestion_dialog, null);

        alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptsView);

        // Looked up inside promptsView rather than the activity layout, because the field lives in
        // the dialog's own view tree.
        input_suggestion=(EditText) promptsView.findViewById(R.id.edit_suggestion);


        // The positive button hands the typed text to an email app, and the negative button
        // cancels. Both clear the field, so the next showing starts empty.
        alertDialogBuilder
                .setPositiveButton("Suggest!", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // The body is a fixed greeting, then a newline and two tabs, then the
                        // label and the typed text. For example, typing "More tags" gives a body
                        // ending in "Suggestion : More tags". An empty field still sends the label
                        // with nothing after it.
                        String suggest="To AppMaker,\n\t\tSuggestion : "+input_suggestion.getText();
                        // To open up email client
                        Intent i = new Intent(Intent.ACTION_SENDTO);
                        // ACTION_SENDTO with a mailto URI limits the choices to apps that handle
                        // email addresses.
                        i.setData(Uri.parse("mailto:feedback@appmaker.example"));
                        i.putExtra(Intent.EXTRA_SUBJECT, "Suggestion for HTML Simplified App Ver 3.2");
                        i.putExtra(Intent.EXTRA_TEXT, suggest);
                        // Wrapping the intent in a chooser asks the user to pick an email app
                        // every time, instead of using a saved default.
                        startActivity(Intent.createChooser(i, "Choose an Email Client :"));
                        input_suggestion.setText("");
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancel closes the dialog and then clears the field, just as the positive
                        // button does after sending.
                        dialog.cancel();
                        input_suggestion.setText("");
                    }
                });
        alertDialog = alertDialogBuilder.create();
        // A tap outside the dialog does not close it, so only its buttons or the back key do.
        alertDialog.setCanceledOnTouchOutside(false);
        // The animation style is set on the dialog's window attributes before the first show, so
        // the dialog opens and closes with R.style.DialogAnimation.
        WindowManager.LayoutParams wmlp = alertDialog.getWindow().getAttributes();
        wmlp.windowAnimations=R.style.DialogAnimation;

    }


    /**
     * Adds the menu that holds the suggestion item. Returning true makes the menu show in the
     * toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.suggestion, menu);
        return true;
    }

    /**
     * Only the Up arrow and the suggestion item have an action. Every item, including ones not
     * listed, is reported as handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home: {
                // The Up arrow returns to the main screen that opened this one.
                finish();
                break;
            }

            // Shows the single dialog built in onCreate. Its field is empty here unless text was
            // left without pressing a button.
            case R.id.menu_suggestion: {
                alertDialog.show();
                break;
            }

            default: {
                break;
            }
        }
            return true;
    }

    /**
     * Plays the click sound if enabled, then handles Back in three steps. If the web pane is
     * hidden and no dialog is showing, the activity ends. If the dialog is showing, it is
     * dismissed. Otherwise the web pane is closed and the tag list comes back.
     */
    @Override
    public void onBackPressed() {
        // Play the click sound when enabled in the settings
        if(sharedPrefs.getBoolean("prefSendReport",true)) {
            // A new player is made for each click, so clicks in quick succession play on separate
            // players rather than cutting each other off.
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
            }
            try {
                mp.reset();
                try {
                    // openFd gives a descriptor into the packaged app file plus the offset and
                    // length of click.wav inside it. If the open fails, the exception is only
                    // printed and afd keeps the value from an earlier click, or null.
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The offset and length limit playback to the bytes of click.wav, not the whole
                // package file that the descriptor points into.
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The player keeps its own reference to the data source, so the asset descriptor
                // is closed right after setDataSource.
                afd.close();
                // Synchronous prepare, so start() below runs only after the clip is ready. For a
                // short local file the wait is brief.
                mp.prepare();
                // Each player releases itself when the clip ends, freeing the native resources
                // that every click allocates.
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }



        // Both conditions must hold before leaving. With the web pane open or the dialog up, Back
        // first closes that instead of ending the activity.
        if(linearLayout_web.getVisibility()==View.GONE&&!alertDialog.isShowing()) {
            super.onBackPressed();
            finish();
        }else {
            if(alertDialog.isShowing()){
                alertDialog.dismiss();
            }else {
                // Views that the tag handlers may have shown are looked up here by id and all
                // hidden. The image and text views are hidden too, even after a handler that never
                // showed them.
                ImageView imageView=(ImageView)findViewById(R.id.webimg);
                TextView textView=(TextView)findViewById(R.id.text_web);
                WebView web = (WebView) findViewById(R.id.webView1);
                textView.setVisibility(View.GONE);
                web.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                linearLayout_web.setVisibility(View.GONE);
                linearLayout_content.setVisibility(View.VISIBLE);
                // Puts back the list title that the tag handlers replaced with their "Basic -
                // <tag>" titles.
                setTitle("Basic Tag");
            }
        }
    }

    /**
     * Template for every tag handler below: play the click if enabled, hide the list, show the web
     * pane, enable JavaScript, load one asset page and set the toolbar title. This one leaves the
     * image and text views as they are and opens html.html.
     */
    public void html(View v)
    {
        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        // Locals with the same names as the fields hide them here. They are found by the same ids,
        // so they refer to the same views.
        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        WebView web = (WebView) findViewById(R.id.webView1);

        // The list goes GONE before the web pane appears, so only one pane takes space at a time.
        // onBackPressed reverses both steps.
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        // JavaScript is switched on before loadUrl, so any scripts in the asset page run on the
        // first load.
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        web.loadUrl("file:///android_asset/html.html");
        setTitle("Basic - <html>");
    }

    /**
     * Same flow as html, loading head.html. It does not change the image or text views.
     */
    public void head(View v)
    {
        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);

        // The path must match the asset's file name exactly, because asset lookups are
        // case-sensitive.
        web.loadUrl("file:///android_asset/head.html");
        setTitle("Basic - <head>");

    }

    /**
     * Same flow as html, but this handler also shows the image and text views and sets the title
     * drawable as the image background before loading title.html.
     */
    public void title(View v)
    {
        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        TextView textView=(TextView)findViewById(R.id.text_web);
        ImageView imageView=(ImageView)findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        // The picture is set as the background, not the image content, so it is drawn with the
        // view's background scaling.
        imageView.setBackgroundResource(R.drawable.title);
        web.loadUrl("file:///android_asset/title.html");
        setTitle("Basic - <title>");

    }

    /**
     * Same flow as html, loading body.html. It leaves the image and text views untouched.
     */
    public void body(View v)
    {
        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);

        web.loadUrl("file:///android_asset/body.html");
        setTitle("Basic - <body>");

    }

    /**
     * Same flow as html, loading com.html. The title shows the HTML comment markers instead of a
     * tag name.
     */
    public void com(View v)
    {
        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);

        web.loadUrl("file:///android_asset/com.html");
        setTitle("Basic - <!--...-->");

    }

    /**
     * Same flow as html, loading meta.html, with no image or text shown by this handler.
     */
    public void meta(View v)
    {
        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);

        web.loadUrl("file:///android_asset/meta.html");
        setTitle("Basic - <meta>");

    }

    /**
     * Shows the image and text views with the heading drawable, then loads Heading.html. This is
     * the only asset name here that starts with a capital letter.
     */
    public void heading(View v)
    {
        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        TextView textView=(TextView)findViewById(R.id.text_web);
        ImageView imageView=(ImageView)findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.heading);

        web.loadUrl("file:///android_asset/Heading.html");
        // One title covers all six heading levels, since a single page and drawable serve h1
        // through h6.
        setTitle("Basic - <h1> to <h6>");

    }

    /**
     * Same pattern as title: image and text views shown, drawable p, page p.html.
     */
    public void para(View v)
    {
        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        TextView textView=(TextView)findViewById(R.id.text_web);
        ImageView imageView=(ImageView)findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.p);
        web.loadUrl("file:///android_asset/p.html");
        setTitle("Basic - <p>");

    }

    /**
     * Same pattern as title, using drawable br and page br.html.
     */
    public void break_line(View v)
    {
        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        TextView textView=(TextView)findViewById(R.id.text_web);
        ImageView imageView=(ImageView)findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.br);
        web.loadUrl("file:///android_asset/br.html");
        setTitle("Basic - <br>");

    }

    /**
     * Same pattern as title, using drawable img and page img.html.
     */
    public void img(View v)
    {
        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        TextView textView=(TextView)findViewById(R.id.text_web);
        ImageView imageView=(ImageView)findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.img);
        web.loadUrl("file:///android_asset/img.html");
        setTitle("Basic - <img>");

    }

    /**
     * Same pattern as title, with drawable hr and page hr.html.
     */
    public void hr(View v)
    {
        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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
        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        TextView textView=(TextView)findViewById(R.id.text_web);
        ImageView imageView=(ImageView)findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.hr);
        web.loadUrl("file:///android_asset/hr.html");
        setTitle("Basic - <hr>");

    }

    /**
     * Same pattern as title, with drawable div and page div.html.
     */
    public void div(View v)
    {

        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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
        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        TextView textView=(TextView)findViewById(R.id.text_web);
        ImageView imageView=(ImageView)findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.div);
        web.loadUrl("file:///android_asset/div.html");
        setTitle("Basic - <div>");

    }

    /**
     * Same pattern as title, with drawable style and page style.html.
     */
    public void style(View v)
    {

        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        TextView textView=(TextView)findViewById(R.id.text_web);
        ImageView imageView=(ImageView)findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.style);
        web.loadUrl("file:///android_asset/style.html");
        setTitle("Basic - <style>");

    }

    /**
     * Same pattern as title, with drawable script and page script.html. Because JavaScript is
     * enabled just before loadUrl, scripts on that page can run.
     */
    public void script(View v)
    {

        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        TextView textView=(TextView)findViewById(R.id.text_web);
        ImageView imageView=(ImageView)findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.script);
        web.loadUrl("file:///android_asset/script.html");
        setTitle("Basic - <script>");

    }

    /**
     * Same pattern as title, with drawable noscript and page noscript.html.
     */
    public void noscript(View v)
    {

        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        TextView textView=(TextView)findViewById(R.id.text_web);
        ImageView imageView=(ImageView)findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.noscript);
        web.loadUrl("file:///android_asset/noscript.html");
        setTitle("Basic - <noscript>");

    }

    /**
     * Same flow as html, loading embed.html. It does not change the image or text views.
     */
    public void embed(View v)
    {

        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);

        web.loadUrl("file:///android_asset/embed.html");
        setTitle("Basic - <embed>");

    }

    /**
     * Same flow as html, loading object.html, with no image or text set.
     */
    public void object(View v)
    {

        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);

        web.loadUrl("file:///android_asset/object.html");
        setTitle("Basic - <object>");

    }

    /**
     * Same pattern as title, showing the param drawable and loading param.html.
     */
    public void param(View v)
    {

        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        TextView textView=(TextView)findViewById(R.id.text_web);
        ImageView imageView=(ImageView)findViewById(R.id.webimg);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.param);
        web.loadUrl("file:///android_asset/param.html");
        setTitle("Basic - <param>");

    }

    /**
     * Loads the same map.html page as the map handler. Only the toolbar title differs between the
     * two.
     */
    public void area(View v)
    {

        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);

        // Both area and map point at this asset, so edits to map.html change both screens.
        web.loadUrl("file:///android_asset/map.html");
        setTitle("Basic - <area>");

    }

    /**
     * Same flow as html, loading map.html, with the image and text views left as they are.
     */
    public void map(View v)
    {

        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);

        web.loadUrl("file:///android_asset/map.html");
        setTitle("Basic - <map>");

    }

    /**
     * Same flow as html, loading applet.html, with no image or text set.
     */
    public void applet(View v)
    {

        if(sharedPrefs.getBoolean("prefSendReport",true)) {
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

        LinearLayout linearLayout_web=(LinearLayout)findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout)findViewById(R.id.linear_layout_content);
        WebView web = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);

        web.loadUrl("file:///android_asset/applet.html");
        setTitle("Basic - <applet>");

    }
}
