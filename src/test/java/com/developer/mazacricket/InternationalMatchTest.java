/*
 * Robolectric tests for the live international match screen, run against a stub server started
 * once for the class. open builds the activity with its intent extras. Each test polls the main
 * looper until the network-filled views have text, then compares the texts, the toast or the
 * spoken line.
 */
package com.developer.mazacricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.developer.mazacricket.Activities.BattingSummeryActivity;
import com.developer.mazacricket.Activities.LiveIntMatchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.CricketServer;

@RunWith(RobolectricTestRunner.class)
public class InternationalMatchTest {
    @BeforeClass
    public static void server() throws Exception {
        CricketServer.start();
    }

    private static LiveIntMatchActivity open(String matchId) {
        // The team names given here also appear in the expected speech below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveIntMatchActivity.class)
                .putExtra("match_id", matchId).putExtra("date", "2026-12-12T23:30:00.000Z")
                .putExtra("team1", "Australia").putExtra("team2", "New Zealand");
        return Robolectric.buildActivity(LiveIntMatchActivity.class, intent).setup().get();
    }

    @Test
    public void secondStartedMatchShowsScoreSquadsAndSummary() throws Exception {
        LiveIntMatchActivity activity = open("1187002");
        // Both the status and the second squad must be filled before any assertion runs, so the
        // test does not compare views that are still empty.
        Host.await(() -> !Host.text(activity, R.id.tvIntLiveMatchStatus).isEmpty() && !Host.text(activity, R.id.tvPlayersTeam2).isEmpty());
        assertEquals("Live", Host.text(activity, R.id.tvIntLiveMatchStatus));
        assertEquals("Australia 342 & 21/0 v New Zealand 251", Host.text(activity, R.id.tvIntLiveRuns));
        assertEquals("Australia 342 & 21/0 * v New Zealand 251", Host.text(activity, R.id.tvIntLiveDescription));
        assertEquals("Australia", Host.text(activity, R.id.tvTeam1Name));
        assertEquals("Steve Smith\nDavid Warner\nPat Cummins\n", Host.text(activity, R.id.tvPlayersTeam1));
        assertEquals("New Zealand", Host.text(activity, R.id.tvTeam2Name));
        assertEquals("Kane Williamson\nTom Latham\nTrent Boult\n", Host.text(activity, R.id.tvPlayersTeam2));
        // One second of app time lets due posts run, including the speech, before the spoken text
        // is read.
        Host.pass(1000);
        assertEquals("Match is playing between Australia and New Zealand", Host.spoken().get(0));

        // The click must start BattingSummeryActivity; Host.launch checks that the started intent
        // names it.
        activity.findViewById(R.id.tvLiveMatchSummery).performClick();
        BattingSummeryActivity summary = Host.launch(BattingSummeryActivity.class);
        Host.await(() -> !Host.text(summary, R.id.tvBatlT2Details).isEmpty() && !Host.text(summary, R.id.tvBowlT2Details).isEmpty());
        assertEquals("Australia Innings", Host.text(summary, R.id.tvBatlT1));
        // startsWith fixes only the first batsman's block and the start of the next one; blocks
        // are separated by three line breaks. The SR 59.54 is 131 runs over 220 balls times 100.
        assertTrue(Host.text(summary, R.id.tvBatlT1Details).startsWith("Batsman: Steve Smith\nRuns: 131\nBalls: 220\n4s: 14\n6s: 1\nSR: 59.54\n"
                + "Dismissal: catch\nInfo: c Latham b Boult\n\n\nBatsman: David Warner"));
        assertEquals("New Zealand Innings", Host.text(summary, R.id.tvBatlT2));
        assertTrue(Host.text(summary, R.id.tvBatlT2Details).startsWith("Batsman: Kane Williamson\nRuns: 97\n"));
        assertEquals("New Zealand Bowling", Host.text(summary, R.id.tvBowlT1));
        // The Economy 2.89 is 81 runs over 28 overs, which is about 2.893.
        assertTrue(Host.text(summary, R.id.tvBowlT1Details).startsWith("Name: Trent Boult\nOvers: 28\nMaiden: 6\nWickets: 4\nRuns: 81\n"
                + "0s: 120\n4s: 9\n6s: 0\nEconomy: 2.89\n\n\nName: Tim Southee"));
        assertEquals("Australia Bowling", Host.text(summary, R.id.tvBowlT2));
        assertTrue(Host.text(summary, R.id.tvBowlT2Details).contains("Name: Nathan Lyon\n"));
    }

    @Test
    public void unknownMatchGetsTheSquadErrorToast() throws Exception {
        // The stub has no squad for id "999". The toast shows the JSONException message for the
        // missing "squad" key.
        LiveIntMatchActivity activity = open("999");
        Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No value for squad", ShadowToast.getTextOfLatestToast());
        // The error leaves the status view empty.
        assertEquals("", Host.text(activity, R.id.tvIntLiveMatchStatus));
    }
}
