/*
 * Shows one picture; tapping it speaks a welcome phrase in UK English and replaces this screen
 * with MainActivity.
 */
package com.developer.mazacricket.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.developer.mazacricket.R;

import java.util.Locale;

public class SecondActivity extends AppCompatActivity {
    TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        ImageView imageView = findViewById(R.id.imageViewSecondPic);

        // The engine initialises asynchronously, so the locale can only be set inside this
        // callback, not right after construction.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.UK);
                }
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // QUEUE_FLUSH drops any utterance still queued, so only this phrase plays.
                textToSpeech.speak("Welcome to Maza Cricket", TextToSpeech.QUEUE_FLUSH, null);
                startActivity(new Intent(getApplicationContext(),MainActivity.class));
                // finish removes this screen from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        });


    }
}
