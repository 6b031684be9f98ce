/*
 * Follows a past match from the main screen's third tab to its details screen. It checks the list
 * row, then that the details screen speaks its result only after a delay and shows the second
 * innings on its second tab. A second test checks that destroying the details screen shuts down
 * its speech engine. Both the list and the details read from the local server started in
 * @BeforeClass.
 */
package com.developer.mazacricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.developer.mazacricket.Activities.MainActivity;
import com.developer.mazacricket.Activities.PastMatchDetailsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import stubs.CricketServer;

@RunWith(RobolectricTestRunner.class)
public class PastMatchTest {
    @BeforeClass
    public static void server() throws Exception {
        CricketServer.start();
    }

    @Test
    public void pastListRowOpensDetailsThatSpeakAndShowBothInnings() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // The past list is looked up only after its tab is selected, and the wait is only until
        // its RecyclerView exists.
        Host.await(() -> main.findViewById(R.id.recyclerViewPastMatches) != null);

        assertEquals(3, Host.count(main, R.id.recyclerViewPastMatches));
        View row = Host.row(main, R.id.recyclerViewPastMatches, 1);
        assertEquals("India", Host.text(row, R.id.tvTeam1Past));
        assertEquals("Sri Lanka", Host.text(row, R.id.tvTeam2Past));
        assertEquals("2026", Host.text(row, R.id.tvPastMatchYear));
        assertEquals("India won by 7 wickets", Host.text(row, R.id.tvPastMatchResultDialog));
        assertEquals("Eden Gardens, Kolkata", Host.text(row, R.id.tvPastMatchVenue));
        // The whole row takes the click here, unlike the live lists, where the card view inside
        // the row is clicked.
        row.performClick();
        PastMatchDetailsActivity details = Host.launch(PastMatchDetailsActivity.class);

        String result = Host.text(details, R.id.tvPastMatchDetailResultDialog);
        assertEquals("Match tied: Eng 198/8 (20) and Ban 198/6 (18.4)", result);
        // Nothing is spoken on opening; after 1000 ms the first spoken line must be the result
        // text shown on screen.
        assertTrue(Host.spoken().isEmpty());
        Host.pass(1000);
        assertEquals(result, Host.spoken().get(0));

        ((TabLayout) details.findViewById(R.id.tabLayoutPastMatches)).getTabAt(1).select();
        ViewPager pager = details.findViewById(R.id.ViewPagerPastMatches);
        // Selecting the second tab must move the pager to page 1, and the wait lets the pager hold
        // two pages before the innings text of the child at index 1 is read.
        assertEquals(1, pager.getCurrentItem());
        Host.await(() -> pager.getChildCount() == 2);
        assertTrue(Host.text(pager.getChildAt(1), R.id.tvPastInnings).startsWith("Bangladesh 198/6 (18.4 overs)"));
    }

    @Test
    public void leavingThePastMatchReleasesItsVoice() {
        // The screen is built without an intent; destroying it must shut the last created speech
        // engine, the reverse of the rain case in LiveMatchDetailsTest.
        ActivityController<PastMatchDetailsActivity> controller = Robolectric.buildActivity(PastMatchDetailsActivity.class).setup();
        controller.destroy();
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }
}
