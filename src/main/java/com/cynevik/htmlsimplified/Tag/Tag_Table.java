/*
 * Activity that lists the HTML table tags and, when one is tapped, swaps that list for a detail
 * pane showing an image, a text view and a WebView that loads a bundled HTML page. onCreate sets
 * up the toolbar, the status bar colour, three ad views and a reusable suggestion dialog that
 * hands the typed text to an email app. Each tag handler plays a click sound if the
 * "prefSendReport" preference is true or unset, then hides linearLayout_content and shows
 * linearLayout_web. onBackPressed undoes one step at a time: it closes the dialog, or goes from
 * the detail pane back to the list, and leaves the activity only when the list is on screen.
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

public class Tag_Table extends AppCompatActivity {
    /**
     * The activity itself, kept as the Context for the inflater and the dialog builder in
     * onCreate.
     */
    final Context context= this;
    /**
     * Lives inside the dialog's inflated view, not the activity layout; it is read when Suggest is
     * pressed and cleared after either dialog button.
     */
    EditText input_suggestion;
    /**
     * Built once in onCreate and reused each time the menu item is chosen; onBackPressed checks
     * isShowing() on it to decide what Back does.
     */
    AlertDialog alertDialog;
    AlertDialog.Builder alertDialogBuilder;
    /**
     * The tag list and the detail pane: handlers show web and hide content, onBackPressed does the
     * reverse, and web being GONE is read as the list being on screen.
     */
    LinearLayout linearLayout_web,linearLayout_content;
    LayoutInflater li;
    View promptsView;
    /**
     * Default preferences; the "prefSendReport" key, defaulting to true, decides whether a click
     * sound plays.
     */
    SharedPreferences sharedPrefs;
    /**
     * Shared by every click-sound block: each one reopens click.wav into it and closes it right
     * after handing it to the player.
     */
    AssetFileDescriptor afd;

    /**
     * Each ad view is requested once in onCreate and shown or collapsed by its own listener.
     */
    NativeExpressAdView mAdView_1, mAdView_2, mAdView_3;
    VideoController mVideoController_1,mVideoController_2,mVideoController_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, or those lookups find nothing.
        setContentView(R.layout.activity_tag__table);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar so the Up arrow enabled next is reported as
        // android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // setStatusBarColor only exists from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // Loaded here because every click handler and onBackPressed reads it.
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);


        //Admob Native Ads

        mAdView_1 = (NativeExpressAdView) findViewById(R.id.adView_1);
        // Ad videos start muted so the screen opens silently.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        mAdView_1.setVideoOptions(videoOptions);
        mVideoController_1 = mAdView_1.getVideoController();
        // The callback only calls the superclass onVideoEnd, so the end of a video triggers
        // nothing extra here.
        mVideoController_1.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {

                super.onVideoEnd();
            }
        });

        // GONE on failure collapses the ad's space so the page content closes up; VISIBLE on load
        // brings it back.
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

        // A default request with no extra options; the load runs asynchronously and reports
        // through the listener above.
        AdRequest adRequest_1 = new AdRequest.Builder()
                .build();
        mAdView_1.loadAd(adRequest_1);


        // Same setup as the first ad view, with its own options, controller, listener and request.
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

        AdRequest adRequest_2 = new AdRequest.Builder()
                .build();
        mAdView_2.loadAd(adRequest_2);


        // Same setup again for the third ad view.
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

        AdRequest adRequest_3 = new AdRequest.Builder()
                .build();
        mAdView_3.loadAd(adRequest_3);


        // Kept as fields for onBackPressed; the tag handlers look the same views up again by id.
        linearLayout_web = (LinearLayout) findViewById(R.id.linear_layout_web);
        linearLayout_content = (LinearLayout) findViewById(R.id.linear_layout_content);

        li = LayoutInflater.from(context);
        // Inflated with no parent because the dialog, not the activity layout, takes ownership of
        // the view through setView.
        promptsView = li.inflate(R.layout.suggestion_dialog, null);

        alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptsView);

        // Found in promptsView because the field is part of the dialog layout; searching the
        // activity layout would not find it.
        input_suggestion = (EditText) promptsView.findViewById(R.id.edit_suggestion);

        // Cancelable lets Back close the dialog, while setCanceledOnTouchOutside(false) below
        // stops a stray tap outside from closing it.
        alertDialogBuilder.setCancelable(true).setPositiveButton("Suggest!",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // The EditText's text is appended after a fixed greeting, so an empty
                        // field still sends the greeting with a blank suggestion.
                        String mssg = "To DevTeam,\n\t\tSuggestion : " + (input_suggestion.getText());

                        // ACTION_SENDTO with a mailto: URI matches only email apps, and the
                        // chooser makes the user pick one each time.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:suggestions@mail.example"));
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Suggestion for HTML Simplified App Ver 3.2");
                        intent.putExtra(Intent.EXTRA_TEXT, mssg);
                        startActivity(Intent.createChooser(intent, "Choose an Email Client :"));
                        // Cleared after sending so the next time the dialog opens it starts empty.
                        input_suggestion.setText("");
                    }
                })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancel also clears the text, so an abandoned suggestion does not
                                // reappear.
                                dialog.cancel();
                                input_suggestion.setText("");
                            }
                        });
        // Created once; later menu presses show this same instance, keeping its view and
        // listeners.
        alertDialog = alertDialogBuilder.create();

        alertDialog.setCanceledOnTouchOutside(false);
        // The dialog window's animation style is set before the dialog is ever shown, so opening
        // and closing it use DialogAnimation.
        WindowManager.LayoutParams wmlp = alertDialog.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.DialogAnimation;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource supplies the suggestion item that opens the dialog.
        getMenuInflater().inflate(R.menu.suggestion, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Up and the suggestion item have an action, yet every item is reported as handled.
        switch(item.getItemId()) {
            case android.R.id.home:
                // The Up arrow returns to the main screen that opened this one.
                finish();
                break;
            case R.id.menu_suggestion:
                // Shows the dialog built in onCreate; its field was cleared by whichever button
                // last closed it.
                alertDialog.show();
                break;
        }
        return (true);
    }

    @Override
    public void onBackPressed()
    {
        // The sound plays unless the preference has been explicitly set to false.
        if (sharedPrefs.getBoolean("prefSendReport", true))
        {
            // A fresh player for each press; the completion listener below releases it once the
            // clip ends.
            MediaPlayer mp= new MediaPlayer();
            if(mp.isPlaying())
            {
                mp.stop();
            }
            try
            {
                // reset puts the player in the Idle state that setDataSource requires.
                mp.reset();

                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // An asset descriptor points into the APK, so the start offset and length pick out
                // just the wav's bytes.
                mp.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                // The caller closes the descriptor; the player does not need it once setDataSource
                // has returned.
                afd.close();
                // Synchronous prepare, so start() can follow straight away.
                mp.prepare();
                // Frees the player's native resources when the clip finishes, since no field keeps
                // it.
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
            catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Order matters: list showing with no dialog leaves the activity; an open dialog is only
        // dismissed; otherwise the detail pane is open and the list comes back. Example: after
        // tapping tr, the first Back returns to the list and a second Back leaves the activity.
        if(linearLayout_web.getVisibility()==View.GONE && alertDialog.isShowing() ==false) {
            super.onBackPressed();
            finish();
        }
        else if(alertDialog.isShowing())
        {
            // dismiss() keeps whatever was typed in the suggestion field, unlike the Cancel
            // button, which clears it.
            alertDialog.dismiss();
        }
        else {

            // The children are hidden as well as their container; every handler sets them visible
            // again before use.
            ImageView img = (ImageView) findViewById(R.id.webimg);
            TextView txt = (TextView) findViewById(R.id.text_web);
            WebView web = (WebView) findViewById(R.id.webView1);
            txt.setVisibility(View.GONE);
            web.setVisibility(View.GONE);
            img.setVisibility(View.GONE);
            linearLayout_web.setVisibility(View.GONE);
            linearLayout_content.setVisibility(View.VISIBLE);
            // Restores the list title that each handler replaced with its tag name.
            setTitle("Table");
        }
    }
    /**
     * Shows the <table> detail: optional click sound, then the list is swapped for the detail pane
     * with the table image and table.html.
     */
    public void table(View v)
    {
        if (sharedPrefs.getBoolean("prefSendReport", true))
        {
            MediaPlayer mp= new MediaPlayer();
            if(mp.isPlaying())
            {
                mp.stop();
            }
            try
            {
                mp.reset();

                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
            catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // These locals shadow the fields of the same names but are looked up by the same ids, so
        // they refer to the same views.
        LinearLayout linearLayout_web=(LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout) findViewById(R.id.linear_layout_content);

        TextView txt=(TextView) findViewById(R.id.text_web);
        ImageView img=(ImageView) findViewById(R.id.webimg);
        WebView web= (WebView) findViewById(R.id.webView1);

        // Hiding the list and showing the pane is what makes onBackPressed treat the screen as
        // being in detail mode.
        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        // JavaScript is turned on before loadUrl so scripts in the asset page can run.
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        txt.setVisibility(View.VISIBLE);
        // The image is set as the background, not the image source, and it changes for each tag.
        img.setBackgroundResource(R.drawable.table);
        web.loadUrl("file:///android_asset/table.html");
        // The tag name shown in the title stays until onBackPressed resets it to "Table".
        setTitle("Table - <table>");
    }
    /**
     * Shows the <th> detail; it reuses the table image and table.html, and only the title differs
     * from table().
     */
    public void th(View v)
    {
        if (sharedPrefs.getBoolean("prefSendReport", true))
        {
            MediaPlayer mp= new MediaPlayer();
            if(mp.isPlaying())
            {
                mp.stop();
            }
            try
            {
                mp.reset();

                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
            catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        LinearLayout linearLayout_web=(LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout) findViewById(R.id.linear_layout_content);

        TextView txt=(TextView) findViewById(R.id.text_web);
        ImageView img=(ImageView) findViewById(R.id.webimg);
        WebView web= (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        txt.setVisibility(View.VISIBLE);
        img.setBackgroundResource(R.drawable.table);
        web.loadUrl("file:///android_asset/table.html");
        setTitle("Table - <th>");
    }
    /**
     * Shows the <tr> detail, again with the table image and page and its own title.
     */
    public void tr(View v)
    {
        if (sharedPrefs.getBoolean("prefSendReport", true))
        {
            MediaPlayer mp= new MediaPlayer();
            if(mp.isPlaying())
            {
                mp.stop();
            }
            try
            {
                mp.reset();

                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
            catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        LinearLayout linearLayout_web=(LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout) findViewById(R.id.linear_layout_content);

        TextView txt=(TextView) findViewById(R.id.text_web);
        ImageView img=(ImageView) findViewById(R.id.webimg);
        WebView web= (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        txt.setVisibility(View.VISIBLE);
        img.setBackgroundResource(R.drawable.table);
        web.loadUrl("file:///android_asset/table.html");
        setTitle("Table - <tr>");
    }
    /**
     * Shows the <td> detail, sharing the table image and page; only the title names the tag.
     */
    public void td(View v)
    {
        if (sharedPrefs.getBoolean("prefSendReport", true))
        {
            MediaPlayer mp= new MediaPlayer();
            if(mp.isPlaying())
            {
                mp.stop();
            }
            try
            {
                mp.reset();

                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
            catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        LinearLayout linearLayout_web=(LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout) findViewById(R.id.linear_layout_content);

        TextView txt=(TextView) findViewById(R.id.text_web);
        ImageView img=(ImageView) findViewById(R.id.webimg);
        WebView web= (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        txt.setVisibility(View.VISIBLE);
        img.setBackgroundResource(R.drawable.table);
        web.loadUrl("file:///android_asset/table.html");
        setTitle("Table - <td>");
    }
    /**
     * Shows the <thead> detail, using the tbody image and tbody.html shared with tbody() and
     * tfoot().
     */
    public void thead(View v)
    {
        if (sharedPrefs.getBoolean("prefSendReport", true))
        {
            MediaPlayer mp= new MediaPlayer();
            if(mp.isPlaying())
            {
                mp.stop();
            }
            try
            {
                mp.reset();

                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
            catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        LinearLayout linearLayout_web=(LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout) findViewById(R.id.linear_layout_content);

        TextView txt=(TextView) findViewById(R.id.text_web);
        ImageView img=(ImageView) findViewById(R.id.webimg);
        WebView web= (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        txt.setVisibility(View.VISIBLE);
        // The section tags take the tbody image rather than the table one used by the cell and row
        // handlers.
        img.setBackgroundResource(R.drawable.tbody);
        web.loadUrl("file:///android_asset/tbody.html");
        setTitle("Table - <thead>");
    }
    /**
     * Shows the <tbody> detail with the same image and page as thead(); only the title differs.
     */
    public void tbody(View v)
    {
        if (sharedPrefs.getBoolean("prefSendReport", true))
        {
            MediaPlayer mp= new MediaPlayer();
            if(mp.isPlaying())
            {
                mp.stop();
            }
            try
            {
                mp.reset();

                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
            catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        LinearLayout linearLayout_web=(LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout) findViewById(R.id.linear_layout_content);

        TextView txt=(TextView) findViewById(R.id.text_web);
        ImageView img=(ImageView) findViewById(R.id.webimg);
        WebView web= (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        txt.setVisibility(View.VISIBLE);
        img.setBackgroundResource(R.drawable.tbody);
        web.loadUrl("file:///android_asset/tbody.html");
        setTitle("Table - <tbody>");
    }
    /**
     * Shows the <tfoot> detail, again with the shared tbody image and page.
     */
    public void tfoot(View v)
    {
        if (sharedPrefs.getBoolean("prefSendReport", true))
        {
            MediaPlayer mp= new MediaPlayer();
            if(mp.isPlaying())
            {
                mp.stop();
            }
            try
            {
                mp.reset();

                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
            catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        LinearLayout linearLayout_web=(LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout) findViewById(R.id.linear_layout_content);

        TextView txt=(TextView) findViewById(R.id.text_web);
        ImageView img=(ImageView) findViewById(R.id.webimg);
        WebView web= (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        txt.setVisibility(View.VISIBLE);
        img.setBackgroundResource(R.drawable.tbody);
        web.loadUrl("file:///android_asset/tbody.html");
        setTitle("Table - <tfoot>");
    }
    /**
     * Shows the <caption> detail, the one handler with its own image and page besides the table
     * and tbody pairs.
     */
    public void caption(View v)
    {
        if (sharedPrefs.getBoolean("prefSendReport", true))
        {
            MediaPlayer mp= new MediaPlayer();
            if(mp.isPlaying())
            {
                mp.stop();
            }
            try
            {
                mp.reset();

                try {
                    afd = getAssets().openFd("click.wav");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                afd.close();
                mp.prepare();
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
            catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        LinearLayout linearLayout_web=(LinearLayout) findViewById(R.id.linear_layout_web);
        LinearLayout linearLayout_content=(LinearLayout) findViewById(R.id.linear_layout_content);

        TextView txt=(TextView) findViewById(R.id.text_web);
        ImageView img=(ImageView) findViewById(R.id.webimg);
        WebView web= (WebView) findViewById(R.id.webView1);

        linearLayout_content.setVisibility(View.GONE);
        linearLayout_web.setVisibility(View.VISIBLE);
        web.getSettings().setJavaScriptEnabled(true);
        web.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        txt.setVisibility(View.VISIBLE);
        // caption.html and the caption drawable are used by this handler alone.
        img.setBackgroundResource(R.drawable.caption);
        web.loadUrl("file:///android_asset/caption.html");
        setTitle("Table - <caption>");
    }
}
