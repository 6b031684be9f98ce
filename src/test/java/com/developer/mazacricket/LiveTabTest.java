/*
 * Checks the live tab of the main screen: the list of the app's own live matches, the
 * international live list, and the adapter call that posts a match to the live feed. The @Before
 * method builds MainActivity and waits until both lists have rows, so every test starts with the
 * feeds loaded. Tests read rows through Host and check the intent that a card click starts. The
 * last test stops the shared server to force a network error and restarts it in a finally block,
 * because other test classes in the run call start() and expect a running server.
 */
package com.developer.mazacricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.developer.mazacricket.Activities.LiveIntMatchActivity;
import com.developer.mazacricket.Activities.LiveMatchDetailsActivity;
import com.developer.mazacricket.Activities.MainActivity;
import com.developer.mazacricket.Adapter.LiveMatchAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.CricketServer;

@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {
    MainActivity main;

    @BeforeClass
    public static void server() throws Exception {
        CricketServer.start();
    }

    @Before
    public void openMain() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.await(() -> Host.count(main, R.id.recyclerViewLiveMatches) > 0 && Host.count(main, R.id.recyclerViewIntLiveMatches) > 0);
    }

    @Test
    public void ownLiveMatchesListedAndCardOpensDetails() {
        // The server builds the own feed from the files in its live data folder sorted by path, so
        // rows follow file names compared as text; a 10.json would come before 2.json.
        assertEquals(4, Host.count(main, R.id.recyclerViewLiveMatches));
        View row = Host.row(main, R.id.recyclerViewLiveMatches, 1);
        assertEquals("Australia", Host.text(row, R.id.tvLiveTeam1));
        assertEquals("England", Host.text(row, R.id.tvLiveTeam2));
        assertEquals("176", Host.text(row, R.id.tvLiveTotalRuns));
        assertEquals("32", Host.text(row, R.id.tvLiveMatchOver));
        // Clicking the card view inside the row must start the details screen with the match id
        // and both team names as extras.
        row.findViewById(R.id.cardViewLiveList).performClick();
        Intent intent = Host.started();
        assertEquals(LiveMatchDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("match_id"));
        assertEquals("Australia", intent.getStringExtra("team1"));
        assertEquals("England", intent.getStringExtra("team2"));
    }

    @Test
    public void internationalLiveListsStartedMatchesOnly() {
        // Only the started matches are listed here; UpcomingTabTest checks the ones not yet
        // started.
        assertEquals(2, Host.count(main, R.id.recyclerViewIntLiveMatches));
        assertEquals("India", Host.text(Host.row(main, R.id.recyclerViewIntLiveMatches, 0), R.id.tvTeam1IntLive));
        View row = Host.row(main, R.id.recyclerViewIntLiveMatches, 1);
        assertEquals("Australia", Host.text(row, R.id.tvTeam1IntLive));
        assertEquals("Test", Host.text(row, R.id.tvLiveIntMatchType));
        // This card opens the international screen, and its intent carries the date as well as the
        // match id and teams.
        row.findViewById(R.id.cardViewIntLive).performClick();
        Intent intent = Host.started();
        assertEquals(LiveIntMatchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1187002", intent.getStringExtra("match_id"));
        assertEquals("2026-12-12T23:30:00.000Z", intent.getStringExtra("date"));
        assertEquals("New Zealand", intent.getStringExtra("team2"));
    }

    @Test
    public void postDataPostsMatchTwoAndClosesDialog_errorShowsToast() throws Exception {
        // The adapter is taken from the list's RecyclerView so that postData can be called
        // directly, without a tap.
        LiveMatchAdapter adapter = (LiveMatchAdapter) ((RecyclerView) main.findViewById(R.id.recyclerViewLiveMatches)).getAdapter();
        adapter.postData();
        // The progress dialog is already showing when postData returns and has to close once the
        // server replies.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Host.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The log keeps the raw form body, trailing ampersand included; the form parser drops the
        // empty trailing pair, so only match_id=2 is posted.
        assertTrue(CricketServer.requests.contains("POST /cricket/live_players_api.php match_id=2&"));

        // With the server stopped the request fails; the toast text is Error followed directly by
        // the Volley error's class name, and the dialog must be closed on this path too.
        CricketServer.stop();
        try {
            adapter.postData();
            Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Errorcom.android.volley."));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // start() acts only when the server is down, so restarting here leaves the later test
            // classes a running server.
            CricketServer.start();
        }
    }
}
