/*
 * Entry screen that shows one image; tapping the image opens SecondActivity.
 */
package com.developer.mazacricket.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.developer.mazacricket.R;

public class FirstActivity extends AppCompatActivity {

    ImageView imageViewFirstPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);


        imageViewFirstPic = findViewById(R.id.imageViewFirstPic);

        imageViewFirstPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),SecondActivity.class));
                // Finishing here removes this screen from the back stack, so pressing Back in
                // SecondActivity does not return to it.
                finish();
            }
        });
    }
}
