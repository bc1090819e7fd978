/*
 * Builds a small HTML page from four text fields, saves it to a file on external storage and shows
 * it in a WebView. onCreate sets everything up once: the native ad, a reusable suggestion dialog
 * that hands a message to an email app, the compile button, and the storage check that picks the
 * output file. Compile writes the page to myExternalFile. open_code loads that same path, so it
 * shows whatever was last written, and refresh only hides the output. Back plays an optional click
 * sound, then closes the dialog if it is open, or else the screen.
 */
package com.cynevik.htmlsimplified;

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
import android.os.Environment;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Magical_Code_Writer extends AppCompatActivity {
    private Button  compile_code;
    private Button  run_code;

    /**
     * Output file name and subfolder of the app's external files directory. Compile writes there
     * and open_code rebuilds the same path to load it, so both must keep using these two fields.
     */
    private String filename = "Magical_code.html";
    private String filepath = "Magic_Writer";

    private AdView mAdView1,mAdView2;
    private EditText magic_title, magic_header, magic_content, magic_body_content;
    private TextView textView;

    private WebView webView;
    File myExternalFile;
    LayoutInflater li;
    AlertDialog.Builder alertDialogBuilder;
    EditText input_suggestion;
    View promptsView;
    AlertDialog alertDialog;
    final Context context = this;

    AssetFileDescriptor afd;
    SharedPreferences sharedPrefs;

    VideoController mVideoController_1;
    NativeExpressAdView  mAdView_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magical__code__writer);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Window.setStatusBarColor only exists from API 21, so older devices keep the theme's
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        mAdView_1 = (NativeExpressAdView) findViewById(R.id.adView_1);
        mAdView_1.setVideoOptions(new VideoOptions.Builder()
                .setStartMuted(true).build());

        mVideoController_1 = mAdView_1.getVideoController();

        // The video end callback only defers to the default behavior.
        mVideoController_1.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {

                super.onVideoEnd();
            }
        });
        // The ad slot becomes visible once an ad has loaded and is collapsed with GONE when
        // loading fails, so a failed request leaves no empty space.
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

        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView_1.loadAd(adRequest1);

        li = LayoutInflater.from(context);

        // The suggestion dialog is inflated and built once here and reused on every menu tap.
        // input_suggestion keeps its text between showings unless a button clears it.
        promptsView = li.inflate(R.layout.suggestion_dialog, null);

        alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder.setView(promptsView);

        input_suggestion = (EditText) promptsView.findViewById(R.id.edit_suggestion);

        alertDialogBuilder
                .setPositiveButton("Suggest!",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The typed suggestion is appended to a fixed greeting.
                                // ACTION_SENDTO with a mailto URI targets apps that handle mail
                                // links, and the chooser asks the user to pick one each time.
                                String message = "To DevTeam,\n\t\tSuggestion : "+ input_suggestion.getText();

                                Intent mail = new Intent(Intent.ACTION_SENDTO);

                                mail.setData(Uri.parse("mailto:feedback@example.com"));

                                mail.putExtra(Intent.EXTRA_SUBJECT, "Suggestion for HTML Simplified App Ver 3.2");
                                mail.putExtra(Intent.EXTRA_TEXT, message);

                                startActivity(Intent.createChooser(mail, "Choose an Email Client :"));

                                // Clearing after sending means the next opening starts with an
                                // empty field.
                                input_suggestion.setText("");
                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                dialog.cancel();
                                input_suggestion.setText("");
                            }
                        });

        alertDialog = alertDialogBuilder.create();
        // A tap outside the dialog no longer dismisses it, so a half-typed suggestion is not lost
        // by a stray touch.
        alertDialog.setCanceledOnTouchOutside(false);
        // The window exists only after create(), so the animation style is set on its attributes
        // here.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        magic_content = (EditText) findViewById(R.id.magic_content);
        magic_header = (EditText) findViewById(R.id.magic_header);
        magic_title = (EditText) findViewById(R.id.magic_title);
        magic_body_content = (EditText) findViewById(R.id.magic_body_content);

        textView = (TextView) findViewById(R.id.out_head);
        webView = (WebView) findViewById(R.id.output_code);

        run_code = (Button) findViewById(R.id.run_code);
        compile_code = (Button) findViewById(R.id.compile_code);

        // Clicks can only come after onCreate has finished, and by then the storage check below
        // has run. So whenever this button is still enabled, myExternalFile has been set.
        compile_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each compile opens the file without append, replacing the previous page. The
                // try-with-resources block closes the stream even when a write fails.
                try (FileOutputStream  fos = new FileOutputStream(myExternalFile)) {

                    // Fixed markup alternates with field text. The title field goes inside
                    // <title>, and the header field follows it inside <head>. The body field goes
                    // inside the opening body tag as attributes, and the content field becomes the
                    // page body. For example, a body field of bgcolor="red" yields <body
                    // bgcolor="red">.
                    String htmlPart = "<html>\n     <head>\n          <title>\n               ";
                    fos.write(htmlPart.getBytes());
                    // getBytes uses the platform default charset, so the field text is stored in
                    // that encoding.
                    fos.write(magic_title.getText().toString().getBytes());
                    htmlPart = "\n          </title>\n          ";
                    fos.write(htmlPart.getBytes());
                    fos.write(magic_header.getText().toString().getBytes());

                    htmlPart = "\n     </head>\n\n     <body ";
                    fos.write(htmlPart.getBytes());
                    fos.write(magic_body_content.getText().toString().getBytes());

                    htmlPart = ">\n          ";
                    fos.write(htmlPart.getBytes());
                    fos.write(magic_content.getText().toString().getBytes());

                    htmlPart = "\n     </body>\n</html>";
                    fos.write(htmlPart.getBytes());

                    fos.close();
                    Toast.makeText(getApplicationContext(), "Code ready to Run", Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed write may leave an older or partly written file behind; only the
                    // toast reports it.
                    Toast.makeText(getApplicationContext(), "Code could not be written", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Storage must be mounted and not read-only, and the single & evaluates both checks.
        // Otherwise myExternalFile stays null and nothing in this class re-enables the compile
        // button.
        if(isExternalStorageAvailable() & !isExternalStorageReadOnly()){
            // The file lives in this app's own external files directory, under the filepath
            // subfolder.
            myExternalFile = new File(getExternalFilesDir(filepath), filename);
        }else {
            compile_code.setEnabled(false);
            Toast.makeText(getApplicationContext(), "To run the code you need sd card ready", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.suggestion, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up and the suggestion item have an action; every item is reported as handled.
            case android.R.id.home:
                // The Up arrow returns to the main screen that opened this one.
                finish();
                break;
            case R.id.menu_suggestion:
                alertDialog.show();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {

        // The click sound plays unless the prefSendReport preference is off; a missing value
        // counts as on.
        if(sharedPrefs.getBoolean("prefSendReport",true)) {
            // Each press creates its own player, and the completion listener below releases it
            // once the sound ends.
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

                // The sound is read by offset and length from the packaged assets. The descriptor
                // can be closed once the player has taken its data source.
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                // prepare is synchronous, so start can follow at once. Releasing on completion
                // frees the player without keeping a reference to it.
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Back first closes an open suggestion dialog; only when none is showing does it end the
        // screen.
        if(!alertDialog.isShowing()) {
            finish();
        }
        else if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
    /* Checks if external storage is mounted read-only */
    private static boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    /* Checks if external storage is mounted for read and write */
    private static boolean isExternalStorageAvailable() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(extStorageState);
    }

    /**
     * Loads the saved page through a file URL built from the same directory and name the compile
     * step writes. It therefore shows the last compiled output even after refresh has cleared the
     * fields.
     */
    public void open_code(View view)
    {
        textView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.VISIBLE);

        webView.loadUrl("file://"+getExternalFilesDir(filepath)+"/"+filename);
    }

    /**
     * Clears the title, header and content fields and hides both output views. The saved file
     * stays on disk, so open_code can still show it.
     */
    public void refresh(View view){

        magic_title.setText("");
        magic_header.setText("");
        magic_content.setText("");
        textView.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
    }

}
