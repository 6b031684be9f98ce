/*
 * Drives the opening flow in one test: the splash screen, two picture screens, then the main
 * screen's three tabs. Each step clicks a view and launches the activity that the click started,
 * checking its class. The test ends by checking that the tabs and the pager stay in step in both
 * directions.
 */
package com.developer.mazacricket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager.widget.ViewPager;

import com.developer.mazacricket.Activities.FirstActivity;
import com.developer.mazacricket.Activities.MainActivity;
import com.developer.mazacricket.Activities.SecondActivity;
import com.developer.mazacricket.Activities.SplashActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.CricketServer;

@RunWith(RobolectricTestRunner.class)
public class IntroFlowTest {
    @BeforeClass
    public static void server() throws Exception {
        CricketServer.start();
    }

    @Test
    public void splashFirstSecondThenTabs() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Maza Cricket", Host.text(splash, R.id.textViewTitle));
        // the splash thread sleeps three real seconds before it starts FirstActivity
        Host.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Host.launch consumes the started intent, so the next launch sees only activities started
        // after this point.
        FirstActivity first = Host.launch(FirstActivity.class);

        first.findViewById(R.id.imageViewFirstPic).performClick();
        SecondActivity second = Host.launch(SecondActivity.class);

        second.findViewById(R.id.imageViewSecondPic).performClick();
        // The spoken line is checked before MainActivity is built, because this one click both
        // speaks and starts it.
        assertEquals("Welcome to Maza Cricket", Host.spoken().get(0));
        MainActivity main = Host.launch(MainActivity.class);

        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("LIVE", tabs.getTabAt(0).getText());
        assertEquals("UPCOMING", tabs.getTabAt(1).getText());
        assertEquals("PAST", tabs.getTabAt(2).getText());
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Selecting a tab moves the pager to that page.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        // Moving the pager selects the matching tab, so tabs and pager stay in step both ways.
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
    }
}
