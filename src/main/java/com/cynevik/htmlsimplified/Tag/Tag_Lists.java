/*
 * Shows a screen about the HTML list tags, with a tag list panel and a detail panel that holds an
 * image, a text view and a WebView. Tap handlers (ul, ol, li, dir, dd, dl, dt) each play an
 * optional click sound, hide the list, show the detail panel with an asset page and image, and
 * retitle the screen. onBackPressed reverses this: it closes the suggestion dialog if it is
 * showing, otherwise returns from the detail panel to the list, and otherwise leaves the activity.
 * onCreate loads three native ads and builds one suggestion dialog that the options menu shows and
 * that sends the text through an email chooser. The visibility of linearLayout_web is the shared
 * state that tells back presses which screen is showing.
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
 * Single activity holding both panels, so moving between the list and a tag page only toggles
 * visibility and never starts another activity.
 */
public class Tag_Lists extends AppCompatActivity {

    /**
     * GONE means the tag list is showing, and VISIBLE means a tag page is showing; onBackPressed
     * branches on this value.
     */
    LinearLayout  linearLayout_web;
    LinearLayout linearLayout_content;
    AlertDialog.Builder alertDialogBuilder;
    AlertDialog            alertDialog;
    EditText               input_suggestion;
    /**
     * Shared by every click-sound block, which reassigns it on each tap and closes it once the
     * player has taken the descriptor.
     */
    AssetFileDescriptor    afd;
    /**
     * Read on every tap for the "prefSendReport" key, which decides whether the click sound plays.
     */
    SharedPreferences      sharedPrefs;

    View promptsView;
    LayoutInflater li;
    /**
     * Used as the context for the layout inflater and the dialog builder.
     */
    final Context context = this;
    /**
     * One controller per ad slot, each taken from its own NativeExpressAdView.
     */
    VideoController mVideoController_1,mVideoController_2,mVideoController_3;
    NativeExpressAdView mAdView_1,mAdView_2,mAdView_3;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, since those look up views in this layout.
        setContentView(R.layout.activity_tag__lists);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Safe to call here because setSupportActionBar has just installed the toolbar; enabling
        // Up makes taps on the arrow arrive as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // setStatusBarColor exists only from API 21, and the window paints that colour only when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both calls sit inside this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        mAdView_1 = (NativeExpressAdView) findViewById(R.id.adView_1);

        // Video ads in this slot begin muted.
        mAdView_1.setVideoOptions(new VideoOptions.Builder()
                .setStartMuted(true)
                .build());
        mVideoController_1 = mAdView_1.getVideoController();
        mVideoController_1.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        // Loading is asynchronous, so visibility is set only here: the slot appears when an ad
        // arrives and collapses with GONE on failure, so an empty slot takes no space.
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

        // Starts the request; the listener above decides whether the slot shows.
        mAdView_1.loadAd(new AdRequest.Builder().build());


        // Second slot, set up exactly like the first with its own controller and listener.
        mAdView_2 = (NativeExpressAdView) findViewById(R.id.adView_2);

        mAdView_2.setVideoOptions(new VideoOptions.Builder()
                .setStartMuted(true)
                .build());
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

        mAdView_2.loadAd(new AdRequest.Builder().build());


        // Third slot, configured like the other two.
        mAdView_3 = (NativeExpressAdView) findViewById(R.id.adView_3);

        mAdView_3.setVideoOptions(new VideoOptions.Builder()
                .setStartMuted(true)
                .build());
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

        mAdView_3.loadAd(new AdRequest.Builder().build());

        linearLayout_web     = (LinearLayout) findViewById(R.id.linear_layout_web);
        // Kept in fields so onBackPressed can read and toggle them without looking them up again.
        linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);

        li = LayoutInflater.from(context);
        // Inflated with no parent because setView on the dialog builder supplies the container
        // later.
        promptsView = li.inflate(R.layout.suggestion_dialog, null);

        alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptsView);

        // Looked up in promptsView rather than the activity because the field exists only in the
        // dialog's inflated layout.
        input_suggestion = (EditText) promptsView.findViewById(R.id.edit_suggestion);

        alertDialogBuilder
                .setCancelable(true)
                .setPositiveButton("Suggest!",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // The text is appended to a fixed greeting; typing "Add tables"
                                // gives a body of "To App Team," then a line holding two tabs and
                                // "Suggestion : Add tables".
                                String message = "To App Team,\n\t\tSuggestion : " + input_suggestion.getText();
                                // ACTION_SENDTO with a mailto: URI restricts the chooser to apps
                                // that handle email.
                                Intent mail = new Intent(Intent.ACTION_SENDTO);
                                mail.setData(Uri.parse("mailto:feedback@mail.example"));
                                mail.putExtra(Intent.EXTRA_SUBJECT,"Suggestion for HTML Simplified App Ver 3.2"); //subject for mail
                                mail.putExtra(Intent.EXTRA_TEXT, message); //message body
                                Tag_Lists.this.startActivity(Intent.createChooser(mail,"Choose an Email Client :")); //chooser for mail clients
                                // Cleared because the same dialog and field are reused each time
                                // the menu item is chosen.
                                input_suggestion.setText("");
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                dialog.cancel();
                                // Cleared on cancel too, so a dropped draft does not reappear next
                                // time.
                                input_suggestion.setText("");
                            }
                        });

        // Built once here and shown again on each menu tap, so its view and listeners persist for
        // the life of the activity.
        alertDialog = alertDialogBuilder.create();
        // Touches outside the dialog do not close it; setCancelable(true) still lets the back key
        // cancel it.
        alertDialog.setCanceledOnTouchOutside(false);
        // The animation style is applied through the window's attributes, which exist once
        // create() has run.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Adds the menu that holds the suggestion item handled below.
        getMenuInflater().inflate(R.menu.suggestion, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Returns true for every item, including ids not matched here, so the menu event is always
        // treated as handled.
        switch(item.getItemId()){
            case android.R.id.home:
                // The Up arrow returns to the main screen that opened this one.
                finish();
                break;
            case R.id.menu_suggestion:
                // Shows the dialog built in onCreate, with any text cleared by the last button
                // press.
                alertDialog.show();
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed(){
        // The default of true means the sound plays when the key has never been stored.
        if(sharedPrefs.getBoolean("prefSendReport", true)){
            // A new player on each press; the completion listener below releases it when the sound
            // ends.
            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying())
                mp.stop();
            try{
                mp.reset();
                try{
                    // openFd only works for assets stored uncompressed in the package, and it
                    // returns a descriptor into the package file.
                    afd = getAssets().openFd("click.wav");
                } catch(IOException e){
                    e.printStackTrace();
                }
                // Offset and length are needed because the descriptor points into the whole
                // package file, not a file holding only the sound.
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The player keeps its own reference after setDataSource, so the asset descriptor
                // can be closed before playback.
                afd.close();
                mp.prepare();
                // Frees the native player once playback ends, since nothing else keeps a reference
                // to it.
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch(IllegalStateException e){
                e.printStackTrace();
            } catch(IOException e){
                e.printStackTrace();
            }
        }
        // Leaves only when the list is showing and no dialog is open; for example, from the list
        // with the dialog hidden the test is true and super.onBackPressed runs.
        if(linearLayout_web.getVisibility() == View.GONE && alertDialog.isShowing() == false){
            super.onBackPressed();
            finish();
        } else{
            // An open dialog takes priority, so one back press closes it and the panel under it
            // stays as it was.
            if(alertDialog.isShowing() == true)
                alertDialog.dismiss();
            else{

                ImageView imageView = (ImageView) findViewById(R.id.webimg);
                TextView  textView  = (TextView) findViewById(R.id.text_web);
                WebView   webView   = (WebView) findViewById(R.id.webView1);

                // Hides the children too, so the next tap handler starts from a known state before
                // making them visible again.
                textView.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);

                linearLayout_web.setVisibility(View.GONE);
                // Restores the list and the plain title, so the next back press takes the first
                // branch and leaves.
                linearLayout_content.setVisibility(View.VISIBLE);
                setTitle("Lists");
            }
        }
    }

    /**
     * Handler for the ul entry; the other six handlers use the same sequence and differ only in
     * image, page and title.
     */
    public void ul(View v){

        if(sharedPrefs.getBoolean("prefSendReport", true)){
            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying())
                mp.stop();
            try{
                mp.reset();
                try{
                    afd = getAssets().openFd("click.wav");
                } catch(IOException e){
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch(IllegalStateException e){
                e.printStackTrace();
            } catch(IOException e){
                e.printStackTrace();
            }
        }

        // These locals shadow the fields of the same name but find the same views, since the ids
        // are the same.
        LinearLayout linearLayout_web     = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);

        ImageView   imageView = (ImageView) findViewById(R.id.webimg);
        TextView    textView  = (TextView) findViewById(R.id.text_web);
        WebView     webView   = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        // Enabled on each tap; the setting persists on the WebView, so repeating it has no further
        // effect.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        // The image and text are shown again because a back press from an earlier tag page set
        // them GONE.
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);

        imageView.setBackgroundResource(R.drawable.ul);
        webView.loadUrl("file:///android_asset/ul.html");
        // The title names the tag on show, and onBackPressed resets it to "Lists".
        setTitle("Lists - <ul>");
    }

    /**
     * Same sequence as ul, with the ol image and ol.html.
     */
    public void ol(View v){

        if(sharedPrefs.getBoolean("prefSendReport", true)){
            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying())
                mp.stop();
            try{
                mp.reset();
                try{
                    afd = getAssets().openFd("click.wav");
                } catch(IOException e){
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch(IllegalStateException e){
                e.printStackTrace();
            } catch(IOException e){
                e.printStackTrace();
            }
        }

        LinearLayout linearLayout_web     = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);

        ImageView   imageView = (ImageView) findViewById(R.id.webimg);
        TextView    textView  = (TextView) findViewById(R.id.text_web);
        WebView     webView   = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);

        imageView.setBackgroundResource(R.drawable.ol);
        webView.loadUrl("file:///android_asset/ol.html");
        setTitle("Lists - <ol>");
    }

    /**
     * Loads the same image and page as ul; only the title names li.
     */
    public void li(View v){
        if(sharedPrefs.getBoolean("prefSendReport", true)){
            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying())
                mp.stop();
            try{
                mp.reset();
                try{
                    afd = getAssets().openFd("click.wav");
                } catch(IOException e){
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch(IllegalStateException e){
                e.printStackTrace();
            } catch(IOException e){
                e.printStackTrace();
            }
        }

        LinearLayout linearLayout_web     = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);

        ImageView   imageView = (ImageView) findViewById(R.id.webimg);
        TextView    textView  = (TextView) findViewById(R.id.text_web);
        WebView     webView   = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);

        imageView.setBackgroundResource(R.drawable.ul);
        webView.loadUrl("file:///android_asset/ul.html");
        setTitle("Lists - <li>");
    }

    /**
     * Same sequence with the dir image and dir.html.
     */
    public void dir(View v){
        if(sharedPrefs.getBoolean("prefSendReport", true)){
            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying())
                mp.stop();
            try{
                mp.reset();
                try{
                    afd = getAssets().openFd("click.wav");
                } catch(IOException e){
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch(IllegalStateException e){
                e.printStackTrace();
            } catch(IOException e){
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web     = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);

        TextView  textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView   webView   = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);

        imageView.setBackgroundResource(R.drawable.dir);
        webView.loadUrl("file:///android_asset/dir.html");
        setTitle("Lists - <dir>");
    }

    /**
     * Loads the dl image and dl.html, the same content as dl and dt, with a title naming dd.
     */
    public void dd(View v){

        if(sharedPrefs.getBoolean("prefSendReport", true)){
            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying())
                mp.stop();
            try{
                mp.reset();
                try{
                    afd = getAssets().openFd("click.wav");
                } catch(IOException e){
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch(IllegalStateException e){
                e.printStackTrace();
            } catch(IOException e){
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web     = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);

        TextView  textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView   webView   = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);

        imageView.setBackgroundResource(R.drawable.dl);
        webView.loadUrl("file:///android_asset/dl.html");
        setTitle("Lists - <dd>");
    }

    /**
     * Same sequence with the dl image and dl.html.
     */
    public void dl(View v){

        if(sharedPrefs.getBoolean("prefSendReport", true)){
            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying())
                mp.stop();
            try{
                mp.reset();
                try{
                    afd = getAssets().openFd("click.wav");
                } catch(IOException e){
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch(IllegalStateException e){
                e.printStackTrace();
            } catch(IOException e){
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web     = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);

        TextView  textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView   webView   = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);

        imageView.setBackgroundResource(R.drawable.dl);
        webView.loadUrl("file:///android_asset/dl.html");
        setTitle("Lists - <dl>");
    }

    /**
     * Shares the dl image and page with dd and dl; only the title names dt.
     */
    public void dt(View v){
        if(sharedPrefs.getBoolean("prefSendReport", true)){
            MediaPlayer mp = new MediaPlayer();
            if(mp.isPlaying())
                mp.stop();
            try{
                mp.reset();
                try{
                    afd = getAssets().openFd("click.wav");
                } catch(IOException e){
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch(IllegalStateException e){
                e.printStackTrace();
            } catch(IOException e){
                e.printStackTrace();
            }
        }
        LinearLayout linearLayout_web     = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);

        TextView  textView = (TextView) findViewById(R.id.text_web);
        ImageView imageView = (ImageView) findViewById(R.id.webimg);
        WebView   webView   = (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);

        imageView.setBackgroundResource(R.drawable.dl);
        webView.loadUrl("file:///android_asset/dl.html");
        setTitle("Lists - <dt>");
    }
}
