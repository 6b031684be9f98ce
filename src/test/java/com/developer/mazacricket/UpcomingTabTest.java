/*
 * Checks the two upcoming lists on the main screen: the international upcoming matches and the
 * app's own schedule. Only the international list is waited for, so the test relies on the
 * schedule list being filled by the time that list is. Rows of both lists are read through the
 * view ids of the international live row layout.
 */
package com.developer.mazacricket;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.developer.mazacricket.Activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.CricketServer;

@RunWith(RobolectricTestRunner.class)
public class UpcomingTabTest {
    @BeforeClass
    public static void server() throws Exception {
        CricketServer.start();
    }

    @Test
    public void internationalUpcomingAndSchedule() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This is the only wait in the test; the schedule count further down is asserted with no
        // wait of its own.
        Host.await(() -> Host.count(main, R.id.recyclerViewIntUpcoming) > 0);

        // only the two matches not yet started, in feed order
        assertEquals(2, Host.count(main, R.id.recyclerViewIntUpcoming));
        View first = Host.row(main, R.id.recyclerViewIntUpcoming, 0);
        // Team names, time, match type and venue of the first upcoming match are all read from
        // views whose ids are named for the live row layout.
        assertEquals("Pakistan", Host.text(first, R.id.tvTeam1IntLive));
        assertEquals("Sri Lanka", Host.text(first, R.id.tvTeam2IntLive));
        assertEquals("2026-12-15T14:00:00.000Z", Host.text(first, R.id.tvLiveIntMatchTime));
        assertEquals("Twenty20", Host.text(first, R.id.tvLiveIntMatchType));
        assertEquals("Gaddafi Stadium, Lahore", Host.text(first, R.id.tvLiveIntMatchVanue));
        assertEquals("South Africa", Host.text(Host.row(main, R.id.recyclerViewIntUpcoming, 1), R.id.tvTeam1IntLive));

        // Three schedule rows must already be present, and the third is checked field by field.
        assertEquals(3, Host.count(main, R.id.recyclerViewUpcomingMatches));
        View third = Host.row(main, R.id.recyclerViewUpcomingMatches, 2);
        assertEquals("Bangalore", Host.text(third, R.id.tvTeam1IntLive));
        assertEquals("Hyderabad", Host.text(third, R.id.tvTeam2IntLive));
        assertEquals("Match 3", Host.text(third, R.id.tvUpcomingMatchNum));
        assertEquals("22 Dec 2026", Host.text(third, R.id.tvUpcomingMatchDate));
        // The schedule splits the clock time from AM or PM, so 10:00 and AM are checked in two
        // separate views.
        assertEquals("10:00", Host.text(third, R.id.tvLiveIntMatchTime));
        assertEquals("AM", Host.text(third, R.id.tvUpcomingMatchAmPm));
        assertEquals("ODI", Host.text(third, R.id.tvLiveIntMatchType));
        assertEquals("Chinnaswamy Stadium, Bangalore", Host.text(third, R.id.tvLiveIntMatchVanue));
    }
}
