/*
 * Shows the details of one past match: two tabs over a ViewPager of PastMatchPagerAdapter pages,
 * kept in step by listeners in both directions. A result line is read aloud one second after the
 * screen opens. The speech engine is created in onCreate and shut down in onDestroy.
 */
package com.developer.mazacricket.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.developer.mazacricket.Adapter.PastMatchPagerAdapter;
import com.developer.mazacricket.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

public class PastMatchDetailsActivity extends AppCompatActivity {
    TextToSpeech textToSpeech;
    TextView textViewDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_match_details);


        textViewDialog = findViewById(R.id.tvPastMatchDetailResultDialog);
        // UK English is set only when initialisation does not report ERROR.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.UK);

                }
            }
        });

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The text is read when the delayed task runs, so it is whatever the result view
                // holds one second after onCreate.
                String text = textViewDialog.getText().toString();
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        }, 1000);

        Toolbar toolbar = findViewById(R.id.toolbarPastMatch);
        // A tap anywhere on the toolbar goes back.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PastMatchDetailsActivity.this.onBackPressed();
            }
        });


        final TabLayout tabLayout = findViewById(R.id.tabLayoutPastMatches);
        // The tab labels are fixed strings here and are not read from any data.
        tabLayout.addTab(tabLayout.newTab().setText("Eng 198/8 (20)"));
        tabLayout.addTab(tabLayout.newTab().setText("Ban 198/6 (18.4)"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.ViewPagerPastMatches);
        // Given the tab count, 2, as its page count, so the tabs must be added first.
        final PastMatchPagerAdapter adapter = new PastMatchPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine created in onCreate.
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
