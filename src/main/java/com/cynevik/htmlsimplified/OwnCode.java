/*
 * Lets the user type raw HTML into one field, save it to a file on external storage and view it in
 * a WebView. The save and open buttons follow a small state machine. Open starts disabled. A
 * successful save turns open on and save off, and the next edit turns open off again, so open is
 * available only between a save and the following change. The storage check at the end of onCreate
 * decides whether there is a file at all. The ad slot, suggestion dialog, menu and back handling
 * work as in Magical_Code_Writer.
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
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class OwnCode extends AppCompatActivity {

    /**
     * Output file name and subfolder of the app's external files directory. Save writes there and
     * open_code rebuilds the same path, so both depend on these two fields.
     */
    private String filename = "Output_Try.html";
    private String filepath = "Program_Code";

    EditText code_write, input_suggestion;
    Button saveButton, open_code;
    TextView textView;
    File myExternalFile;
    WebView webView;

    LayoutInflater li;
    AlertDialog.Builder alertDialogBuilder;
    AlertDialog alertDialog;
    View promptsView;
    final Context context = this;

    AssetFileDescriptor afd;
    SharedPreferences sharedPrefs;

    VideoController mVideoController_1;
    NativeExpressAdView mAdView_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_own_code);
        //starting toolbar

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //inflater for suggestion dialog
        li = LayoutInflater.from(context);

        // The dialog view is inflated and built once and reused on each menu tap, so any text left
        // in input_suggestion stays until a button clears it.
        promptsView = li.inflate(R.layout.suggestion_dialog, null);

        alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder.setView(promptsView);

        input_suggestion = (EditText) promptsView.findViewById(R.id.edit_suggestion);

        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        mAdView_1 = (NativeExpressAdView) findViewById(R.id.adView_1);
        mAdView_1.setVideoOptions(new VideoOptions.Builder()
                .setStartMuted(true).build());

        mVideoController_1 = mAdView_1.getVideoController();

        mVideoController_1.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {

                super.onVideoEnd();
            }
        });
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

        //Dialog for suggestions
        alertDialogBuilder
                .setCancelable(true)
                .setPositiveButton("Suggest!",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The typed suggestion is appended to a fixed greeting.
                                // ACTION_SENDTO with a mailto URI targets mail apps, and the
                                // chooser asks which one to use.
                                String message = "To DevTeam,\n\t\tSuggestion : "+ input_suggestion.getText();

                                Intent mail = new Intent(Intent.ACTION_SENDTO);

                                mail.setData(Uri.parse("mailto:feedback@example.com"));

                                mail.putExtra(Intent.EXTRA_SUBJECT, "Suggestion for HTML Simplified App Ver 3.2");
                                mail.putExtra(Intent.EXTRA_TEXT, message);

                                startActivity(Intent.createChooser(mail, "Choose an Email Client :"));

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
        alertDialog.setCanceledOnTouchOutside(false);
        // The window exists only after create(), so the animation style is set on its attributes
        // here.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        code_write = (EditText) findViewById(R.id.myInputText);
        textView = (TextView) findViewById(R.id.out_head);
        webView = (WebView) findViewById(R.id.output_code);
        open_code = (Button) findViewById(R.id.open_code);

        // Nothing has been saved in this session yet, so there is nothing to open until the first
        // save.
        open_code.setEnabled(false);

        // Keeps the buttons in step with the text: any edit makes the last save stale, an empty
        // field turns both off, and without a file to write save stays off. saveButton is set
        // below, but these callbacks only run on later edits.
        code_write.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Example: for the first character typed into an empty field, this turns save off,
                // onTextChanged turns it back on when a file exists, and afterTextChanged leaves
                // it on because the text is no longer empty.
                if (code_write.getText().toString().matches("")) {
                    saveButton.setEnabled(false);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                open_code.setEnabled(false);
                saveButton.setEnabled(myExternalFile != null);
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Deleting the last character ends here with both buttons off, overriding the
                // enable done in onTextChanged. matches("") holds only for an empty string.
                if (code_write.getText().toString().matches("")) {
                    saveButton.setEnabled(false);
                    open_code.setEnabled(false);
                }
            }
        });

        saveButton = (Button) findViewById(R.id.saveExternalStorage);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each save replaces the file's whole content with the field text, encoded in the
                // platform default charset; the stream is closed even if the write fails.
                try (FileOutputStream  fos = new FileOutputStream(myExternalFile)) {
                    fos.write(code_write.getText().toString().getBytes());
                    fos.close();

                    Toast.makeText(getApplicationContext(), "Code ready to Run", Toast.LENGTH_SHORT).show();
                    // Open becomes available and save turns off, so a second save waits for an
                    // edit.
                    open_code.setEnabled(true);
                    saveButton.setEnabled(false);

                } catch (IOException e) {
                    // On a failed write the buttons stay as they were and no message is shown.
                    e.printStackTrace();
                }

            }
        });
        // Both checks run because of the single &. If storage is missing or read-only,
        // myExternalFile stays null, and the text watcher then keeps save off on every edit.
        if(isExternalStorageAvailable() & !isExternalStorageReadOnly()){
            myExternalFile = new File(getExternalFilesDir(filepath), filename);
        }else {
            saveButton.setEnabled(false);
            open_code.setEnabled(false);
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
        // counts as on. Each press uses a new player that releases itself on completion.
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

                // The sound is read by offset and length from the packaged assets. The descriptor
                // can be closed once the player has taken its data source, and prepare is
                // synchronous, so start follows at once.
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
     * Loads the file through a URL built from the same directory and name that save writes, so it
     * shows the last saved text, not what is currently in the field.
     */
    public void open_code(View view)
    {
        textView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.VISIBLE);

        webView.loadUrl("file://"+getExternalFilesDir(filepath)+"/"+filename);
    }

    /**
     * Setting the field to empty fires the text watcher, which turns save and open off. The output
     * views are hidden, but the saved file stays on disk.
     */
    public void reset(View view)
    {
        code_write.setText("");
        textView.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
    }
}
