/*
 * Splash screen: fades in the title and icon with one shared animation, then a background thread
 * waits three seconds, opens FirstActivity and finishes this screen so Back does not return to it.
 */
package com.developer.mazacricket.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.developer.mazacricket.R;

public class SplashActivity extends AppCompatActivity {


    TextView textViewTitle;
    ImageView imageViewIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        textViewTitle = findViewById(R.id.textViewTitle);
        imageViewIcon = findViewById(R.id.imageViewIcon);

        // One Animation instance drives both views, so they fade in together.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        textViewTitle.startAnimation(animation);
        imageViewIcon.startAnimation(animation);

        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The 3000 ms pause runs on its own thread, which leaves the UI thread free to
                    // play the fade-in.
                    sleep(3000);
                    Intent intent = new Intent(getApplicationContext(), FirstActivity.class);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {

                }
            }
        };
        thread.start();
    }
}
