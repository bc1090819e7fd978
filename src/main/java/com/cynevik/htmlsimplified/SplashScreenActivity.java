/*
 * Shows a full-screen splash with an optional welcome line for the saved user name and fades the
 * layout in. After about three seconds it opens MainActivity and closes itself. The wait runs on a
 * background thread so the main thread stays free to draw the animation.
 */
package com.cynevik.htmlsimplified;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SplashScreenActivity extends AppCompatActivity {

    SharedPreferences sharedPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_screen);

        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        TextView txt_name = (TextView) findViewById(R.id.welcome_name);

        // prefUsername falls back to the literal "NULL" when unset. The name line is hidden when
        // the value is empty or exactly that string, so a stored name of NULL is hidden too.
        if (sharedPrefs.getString("prefUsername", "NULL").isEmpty())
        {
            txt_name.setVisibility(View.GONE);
        }
        else if (sharedPrefs.getString("prefUsername", "NULL").matches("NULL"))
        {
            txt_name.setVisibility(View.GONE);
        }
        else
            txt_name.setText("Welcome : "+sharedPrefs.getString("prefUsername", "NULL"));

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.activity_splash_screen);

        Animation anim_fade = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        linearLayout.startAnimation(anim_fade);

        // Thread for displaying the SplashScreen
        Thread splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Splash screen pause time
                    while (waited < 3000) {
                        sleep(100);
                        waited += 100;
                    }
                } catch (InterruptedException e) {
                    // do nothing
                } finally {
                    // Finishing the splash removes it from the back stack, so pressing back on the
                    // main screen does not return here. MainActivity opens with a slide
                    // transition.
                    finish();
                    Intent i = new Intent(SplashScreenActivity.this,
                            MainActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                    finish();
                }
            }
        };
        splashThread.start();
    }
}
