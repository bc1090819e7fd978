/*
 * Shows a list of frame-related HTML tags and, on request, a detail view that loads a bundled HTML
 * page for one tag into a WebView. onCreate wires the toolbar, three native ad slots and a
 * suggestion dialog. The handlers iframe, fieldset, frame and noframe each take a View so they can
 * be bound as click handlers. Each one hides the list layout, shows the web layout, loads an asset
 * page and retitles the screen. onBackPressed undoes this: it closes the dialog, or returns from
 * the detail view to the list, or leaves the screen. The visibility of linearLayout_web is the
 * shared flag for which screen is showing, and the "prefSendReport" preference gates a click sound
 * in every handler.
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
 * Activity whose two content layouts are swapped in place rather than opening a new screen per
 * tag.
 */
public class Tag_Frames extends AppCompatActivity
{
    /**
     * Holds the click.wav descriptor between opening it and handing it to a MediaPlayer, and is
     * overwritten on every click.
     */
    AssetFileDescriptor afd;
    /**
     * The activity itself, kept final so the anonymous dialog classes and the inflater can use it.
     */
    final Context context = this;
    /**
     * Built once in onCreate and reused for every menu tap, and its isShowing state steers
     * onBackPressed.
     */
    AlertDialog alertDialog;
    /**
     * Read for "prefSendReport" with a default of true, so the click sound plays until the user
     * turns the key off.
     */
    SharedPreferences sharedPrefs;
    /**
     * Cleared after either dialog button, so the next time the dialog opens it starts empty.
     */
    EditText input_suggestion;
    AlertDialog.Builder alertDialogBuilder;
    View promptsView;
    LayoutInflater li;
    /**
     * Exactly one of these is visible at a time, and linearLayout_web being GONE means the tag
     * list is on screen.
     */
    LinearLayout linearLayout_web,linearLayout_content;

    VideoController mVideoController_1;

    /**
     * Three ad slots that are each set up with the same steps in onCreate.
     */
    NativeExpressAdView mAdView_1,mAdView_2,mAdView_3;

    VideoController mVideoController_2;

    VideoController mVideoController_3;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag__frames);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // setStatusBarColor exists only from API 21, and the system-bar flag must be set for the
        // colour to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        mAdView_1 = (NativeExpressAdView) findViewById(R.id.adView_1);
        // Video ads in this slot start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        mAdView_1.setVideoOptions(videoOptions);
        mVideoController_1 = mAdView_1.getVideoController();
        // The callback only delegates to the default, so video end adds no behaviour.
        mVideoController_1.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks()
        {
            @Override
            public void onVideoEnd()
            {
                super.onVideoEnd();
            }
        });
        AdRequest request = new AdRequest.Builder().build();
        // The slot turns VISIBLE on load and GONE on failure, so a failed ad takes no layout
        // space. The listener is attached before loadAd so it receives this request's result.
        mAdView_1.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                mAdView_1.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                mAdView_1.setVisibility(View.GONE);
            }
        });
        mAdView_1.loadAd(request);

        // Second slot, set up the same way as the first.
        mAdView_2 = (NativeExpressAdView) findViewById(R.id.adView_2);
        VideoOptions videoOptions2 = new VideoOptions.Builder().setStartMuted(true).build();
        mAdView_2.setVideoOptions(videoOptions2);
        mVideoController_2 = mAdView_2.getVideoController();
        mVideoController_2.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks()
        {
            @Override
            public void onVideoEnd()
            {
                super.onVideoEnd();
            }
        });
        AdRequest request2 = new AdRequest.Builder().build();
        mAdView_2.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                mAdView_2.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                mAdView_2.setVisibility(View.GONE);
            }
        });
        mAdView_2.loadAd(request2);

        // Third slot, set up the same way as the first.
        mAdView_3 = (NativeExpressAdView) findViewById(R.id.adView_3);
        VideoOptions videoOptions3 = new VideoOptions.Builder().setStartMuted(true).build();
        mAdView_3.setVideoOptions(videoOptions3);
        mVideoController_3 = mAdView_3.getVideoController();
        mVideoController_3.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks()
        {
            @Override
            public void onVideoEnd()
            {
                super.onVideoEnd();
            }
        });
        AdRequest request3 = new AdRequest.Builder().build();
        mAdView_3.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                mAdView_3.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                mAdView_3.setVisibility(View.GONE);
            }
        });
        mAdView_3.loadAd(request3);

        // Cached so onBackPressed can test and flip the two layouts without looking them up again.
        linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);

        li = LayoutInflater.from(context);
        // Inflated with no parent because the dialog supplies its own container through setView.
        promptsView = li.inflate(R.layout.suggestion_dialog, null);
        alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptsView);
        // Looked up in the inflated prompt view, not the activity layout, because the field lives
        // inside the dialog.
        input_suggestion = (EditText) promptsView.findViewById(R.id.edit_suggestion);
        alertDialogBuilder.setCancelable(true).setPositiveButton("Suggest!", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                // The Editable is joined into the string through its text form.
                String email_message = "To DevTeam,\n\t\tSuggestion : " + input_suggestion.getText();
                // ACTION_SENDTO with mailto data matches only email apps, and the chooser lets the
                // user pick one of them.
                Intent email = new Intent(Intent.ACTION_SENDTO);
                email.setData(Uri.parse("mailto:feedback@devteam.example"));
                email.putExtra(Intent.EXTRA_SUBJECT, "Suggestion for HTML Simplified App Ver 3.2");
                email.putExtra(Intent.EXTRA_TEXT, email_message);
                startActivity(Intent.createChooser(email, "Choose an Email Client :"));
                input_suggestion.setText("");
            }
        })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.cancel();
                        input_suggestion.setText("");
                    }
                });
        alertDialog = alertDialogBuilder.create();
        // Back can still cancel the dialog because of setCancelable(true), but a tap outside it
        // cannot.
        alertDialog.setCanceledOnTouchOutside(false);
        // The animation style is set on the window attributes before show(), so it applies to
        // opening and closing.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.suggestion, menu);  // Inflate the menu; this adds items to the action bar if it is present.
        // Returning true makes the inflated menu appear.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // An id that matches no case falls through and is still reported as handled.
        switch (item.getItemId())
        {
            case android.R.id.home:
                // The Up arrow returns to the main screen that opened this one.
                finish();
                break;
            // Reuses the prebuilt dialog, so text typed earlier and then cancelled has already
            // been cleared.
            case R.id.menu_suggestion:
                alertDialog.show();
                break;
        }
        return true;
    }
    @Override
    public void onBackPressed()
    {
        // The same click-sound block appears in each handler, gated on the same key with the same
        // default of true.
        if(sharedPrefs.getBoolean("prefSendReport", true))
        {
            // A new player is made for each click and is released by the completion listener once
            // the sound ends.
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying())
            {
                mp.stop();
            }
            try
            {
                mp.reset();
                try
                {
                    afd = getAssets().openFd("click.wav");
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                // openFd returns a descriptor into the package file, so the start offset and
                // length are needed to pick out just the asset.
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The player keeps its own reference once setDataSource returns, so the descriptor
                // can be closed here.
                afd.close();
                // prepare() runs synchronously, so start() below begins playback at once.
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
            catch (IllegalStateException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        // There are three cases in order. On the list with no dialog open, the screen is left.
        // With the dialog showing, only the dialog closes. Otherwise the detail view is showing
        // and the list comes back.
        if(linearLayout_web.getVisibility()==View.GONE && !alertDialog.isShowing())
        {
            super.onBackPressed();
            finish();
        }
        else if(alertDialog.isShowing())
        {
            alertDialog.dismiss();
        }
        else
        {
            // Found by id each time instead of from fields, and all are hidden, including the
            // image and text that only iframe shows.
            ImageView img = (ImageView) findViewById(R.id.webimg);
            TextView frametext = (TextView)findViewById(R.id.text_web);
            final WebView myWebView = (WebView)findViewById(R.id.webView1);
            frametext.setVisibility(View.GONE);
            myWebView.setVisibility(View.GONE);
            img.setVisibility(View.GONE);
            // Hiding the web layout sets the flag that the next back press tests, so a second
            // press leaves the screen.
            linearLayout_web.setVisibility(View.GONE);
            linearLayout_content.setVisibility(View.VISIBLE);
            // This restores the list's own title.
            setTitle("Frames");
        }
    }
    /**
     * Unlike the other handlers, this also shows the example image and its caption and sets the
     * iframe drawable. The local layouts shadow the fields but find the same views by id.
     */
    public void iframe(View v)
    {
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        TextView frametext = (TextView)findViewById(R.id.text_web);
        ImageView img = (ImageView) findViewById(R.id.webimg);
        WebView myWebView = (WebView)findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        // JavaScript is enabled before loadUrl so that scripts in the asset page run on the first
        // load.
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        frametext.setVisibility(View.VISIBLE);
        img.setBackgroundResource(R.drawable.iframe);
        myWebView.loadUrl("file:///android_asset/iframe.html");
        setTitle("Frames - <iframe>");
        // Plays click.wav when the preference is on, with the same steps as onBackPressed.
        if(sharedPrefs.getBoolean("prefSendReport", true))
        {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying())
            {
                mp.stop();
            }
            try
            {
                mp.reset();
                try
                {
                    afd = getAssets().openFd("click.wav");
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
            catch (IllegalStateException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

    }
    /**
     * Leaves the image and caption as they were. onBackPressed sets them to GONE, so when reached
     * from the list only the WebView shows.
     */
    public void fieldset(View v)
    {
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        WebView myWebView = (WebView)findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setVisibility(View.VISIBLE);
        // Loads frame.html, the same page that frame and noframe load, so only the title differs.
        myWebView.loadUrl("file:///android_asset/frame.html");
        setTitle("Frames - <fieldset>");
        // Plays the click sound when the preference is on, with the same steps as the other
        // handlers.
        if(sharedPrefs.getBoolean("prefSendReport", true))
        {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying())
            {
                mp.stop();
            }
            try
            {
                mp.reset();
                try
                {
                    afd = getAssets().openFd("click.wav");
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
            catch (IllegalStateException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

    }
    /**
     * Same page as fieldset(), shown under the "<frame>" title.
     */
    public void frame(View v)
    {
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        WebView myWebView = (WebView)findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setVisibility(View.VISIBLE);
        myWebView.loadUrl("file:///android_asset/frame.html");
        setTitle("Frames - <frame>");
        // Plays the click sound when the preference is on, with the same steps as the other
        // handlers.
        if(sharedPrefs.getBoolean("prefSendReport", true))
        {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying())
            {
                mp.stop();
            }
            try
            {
                mp.reset();
                try
                {
                    afd = getAssets().openFd("click.wav");
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
            catch (IllegalStateException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

    }
    /**
     * Shows frame.html under the "<noframe>" title and, like fieldset, leaves the image and
     * caption alone.
     */
    public void noframe(View v)
    {
        LinearLayout linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);
        WebView myWebView = (WebView)findViewById(R.id.webView1);
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setVisibility(View.VISIBLE);
        myWebView.loadUrl("file:///android_asset/frame.html");
        setTitle("Frames - <noframe>");
        // Plays the click sound when the preference is on. Failures in opening or playing are
        // printed and do not stop the page from showing, since the page was loaded above.
        if(sharedPrefs.getBoolean("prefSendReport", true))
        {
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying())
            {
                mp.stop();
            }
            try
            {
                mp.reset();
                try
                {
                    afd = getAssets().openFd("click.wav");
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
            catch (IllegalStateException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }
}
