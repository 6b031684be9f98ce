/*
 * Drives the live-match details screen under Robolectric against the local CricketServer, one
 * match id per scenario. Each test opens the screen through controller(), which builds the
 * activity from the same three extras a list card puts on its intent. The tests then step the
 * clock with Host.pass and read views and spoken lines through Host. The server is started once
 * per class, and start() returns at once when it is already up, so the test classes in one run
 * share one server and its request log.
 */
package com.developer.mazacricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.android.volley.NetworkDispatcher;

import com.developer.mazacricket.Activities.LiveMatchDetailsActivity;
import com.developer.mazacricket.Adapter.OverBallAdapter;
import com.developer.mazacricket.Model.OverBallModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Set;

import stubs.CricketServer;

@RunWith(RobolectricTestRunner.class)
public class LiveMatchDetailsTest {
    @BeforeClass
    public static void server() throws Exception {
        CricketServer.start();
    }

    /** Opens the match as a card tap does and waits for the feed's immediate writes. */
    private static ActivityController<LiveMatchDetailsActivity> controller(String matchId, String team1, String team2) throws Exception {
        // The extra keys must match what the details screen reads; LiveTabTest asserts the same
        // three keys on the intent a card tap starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveMatchDetailsActivity.class)
                .putExtra("match_id", matchId).putExtra("team1", team1).putExtra("team2", team2);
        ActivityController<LiveMatchDetailsActivity> controller = Robolectric.buildActivity(LiveMatchDetailsActivity.class, intent).setup();
        Host.await(() -> !Host.text(controller.get(), R.id.tvLiveInnings).isEmpty());
        return controller;
    }

    private static LiveMatchDetailsActivity open(String matchId, String team1, String team2) throws Exception {
        return controller(matchId, team1, team2).get();
    }

    /** Volley's network threads started since the given snapshot and still running. */
    private static long dispatchersSince(Set<Thread> before) {
        // Only threads absent from the snapshot are counted, so dispatchers left running by
        // earlier tests in the same JVM stay out of the total.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher && !before.contains(t)).count();
    }

    @Test
    public void secondMatchShowsItsScoreboardAfterTheDelays() throws Exception {
        // Match 2 is the feed entry LiveTabTest opens from row 1 of the own live list.
        LiveMatchDetailsActivity activity = open("2", "Australia", "England");
        // Right after opening, the bowler is already written while the runs field is still empty,
        // so the scoreboard fields may only be checked after the delayed steps below.
        assertEquals("Pat Cummins", Host.text(activity, R.id.tvLiveMatchBowler));
        assertEquals("", Host.text(activity, R.id.tvLiveMatchRuns));
        // The announcement is checked after 1000 ms and the scoreboard only after 10000 ms more,
        // 11000 ms from opening in all.
        Host.pass(1000);
        assertTrue(Host.spoken().contains("Match is playing between Australia and England"));
        Host.pass(10000);
        assertEquals("Australia", Host.text(activity, R.id.tvLiveMatchTeam1));
        assertEquals("England", Host.text(activity, R.id.tvLiveMatchTeam2));
        assertEquals("176", Host.text(activity, R.id.tvLiveMatchRuns));
        assertEquals("4", Host.text(activity, R.id.tvLiveMatchOuts));
        assertEquals("32", Host.text(activity, R.id.tvLiveCOver));
        assertEquals("Joe Root", Host.text(activity, R.id.tvPlayer1));
        assertEquals("68", Host.text(activity, R.id.tvPlayer1Runs));
        assertEquals("Jos Buttler", Host.text(activity, R.id.tvPlayer2));
        assertEquals("2nd Innings", Host.text(activity, R.id.tvLiveInnings));
        assertEquals("251", Host.text(activity, R.id.tvTargetOnSessionEnd));
        // The asserted values agree with each other: the target of 251 minus 176 runs gives the 75
        // runs needed.
        assertEquals("75", Host.text(activity, R.id.tvRunsNeeded));
        assertEquals("5.5", Host.text(activity, R.id.tvRequiredRunRate));
        assertEquals("4", Host.text(activity, R.id.tvLastBall));
        // The latest spoken line describes the last ball, the 4 asserted just above.
        assertEquals("that's gone for four", Host.spoken().get(Host.spoken().size() - 1));
    }

    @Test
    public void secondInningsAtTheBreakIsAnnouncedAsInningsOver() throws Exception {
        // Match 3 is in its second innings at a break, so the screen must say and show Innings
        // over and never speak Session end.
        LiveMatchDetailsActivity activity = open("3", "New Zealand", "South Africa");
        List<String> spoken = Host.spoken();
        assertTrue(spoken.contains("Innings over"));
        assertFalse(spoken.contains("Session end"));
        assertEquals("Innings over", Host.text(activity, R.id.tossResult));
        assertEquals("South Africa won the toss and chose to field", Host.text(activity, R.id.tvLiveResultDialog));
        // After the same 11000 ms as match 2, this match leaves the outs field empty and the
        // required rate at 0.
        Host.pass(11000);
        assertEquals("", Host.text(activity, R.id.tvLiveMatchOuts));
        assertEquals("0", Host.text(activity, R.id.tvRequiredRunRate));
    }

    @Test
    public void rainPausesTheCommentaryButKeepsTheVoice() throws Exception {
        LiveMatchDetailsActivity activity = open("4", "Sri Lanka", "Bangladesh");
        assertEquals("Match pause due to rain", Host.text(activity, R.id.tvLiveNotification));
        assertEquals("", Host.text(activity, R.id.tvLastBall));
        // The speech engine stays open while rain pauses play; PastMatchTest checks the opposite
        // case, where leaving its screen shuts the engine down.
        assertFalse(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void pollsAgainAfterSixtySeconds() throws Exception {
        LiveMatchDetailsActivity activity = open("1", "India", "Pakistan");
        assertEquals("1st Innings", Host.text(activity, R.id.tvLiveInnings));
        assertEquals("0", Host.text(activity, R.id.tvRunsNeeded));
        String poll = "GET /cricket/live_players_api.php?match_id=1";
        // The server logs method, URI and body trimmed together, so a GET with an empty body is
        // logged as exactly this string, and counting it counts the polls for match 1.
        long before = CricketServer.requests.stream().filter(poll::equals).count();
        Host.pass(60000);
        // The wait looks for exactly one poll more than were logged before the 60000 ms step.
        Host.await(() -> CricketServer.requests.stream().filter(poll::equals).count() == before + 1);
    }

    @Test
    public void leavingTheScreenEndsItsPollsAndNetworkThreads() throws Exception {
        // The snapshot is taken before the screen opens, so that only the threads started for this
        // screen are counted.
        Set<Thread> before = Set.copyOf(Thread.getAllStackTraces().keySet());
        ActivityController<LiveMatchDetailsActivity> controller = controller("1", "India", "Pakistan");
        Host.pass(60000);
        Host.pass(60000);
        // A Volley RequestQueue with the default pool runs four NetworkDispatcher threads, so 4
        // after the opening request and two polls allows one running queue for the screen.
        assertEquals(4, dispatchersSince(before));
        controller.destroy();
        // Destroying the screen has to stop every one of those threads.
        Host.await(() -> dispatchersSince(before) == 0);
        // 11000 ms covers the delayed steps seen in the scoreboard test; Robolectric's main looper
        // then reports Duration.ZERO only when nothing is left scheduled on it.
        Host.pass(11000);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void getTeamsToastsTheServersReply() throws Exception {
        LiveMatchDetailsActivity activity = open("2", "Australia", "England");
        // The server answers a POST for a known id with the raw data file of that id, and the
        // toast must show that text right after the word Server.
        activity.getTeams();
        Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Server " + Files.readString(Path.of("stubs/data/live/2.json")), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void overBallAdapterBindsBallsInOrder() {
        // Works on the adapter alone, with no activity or server, using two balls, 1 and W.
        OverBallAdapter adapter = new OverBallAdapter(List.of(new OverBallModel("1"), new OverBallModel("W")), RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(2, adapter.getItemCount());
        for (int i = 0; i < 2; i++) {
            // A fresh holder for each position, made under a bare FrameLayout with view type 0,
            // shows that binding sets tvOverBall from the model at that index.
            OverBallAdapter.OverBallViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(i == 0 ? "1" : "W", Host.text(holder.itemView, R.id.tvOverBall));
        }
    }
}
