/*
 * Shows a live cricket scoreboard for one match and reads events aloud with the platform
 * text-to-speech engine. onCreate takes the match id and team names from the launching Intent,
 * binds the views, starts the engine, runs a first feed load and starts a 60-second polling loop
 * through refresh and content on one shared Handler. Each load GETs a JSON array and, for each
 * object, fills the score, batsman, bowler, rate and target views, mostly through tasks posted
 * delayTime later so the spoken "Ball start" comes first. Four if/else chains then choose the
 * last-ball text, result label and spoken phrase, with later writes and later QUEUE_FLUSH speech
 * replacing earlier ones. onDestroy stops speech, clears every posted task and stops the request
 * queue.
 */
package com.developer.mazacricket.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.developer.mazacricket.Model.OverBallModel;
import com.developer.mazacricket.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Silences deprecation warnings from calls used below, such as the no-argument Handler constructor
 * and onBackPressed.
 */
@SuppressWarnings("deprecation")
public class LiveMatchDetailsActivity extends AppCompatActivity {

    /**
     * Match key from the launching Intent's "match_id" extra. It is concatenated into the feed URL
     * and sent as the form value by getTeams. If the extra is missing, the query carries the text
     * "null".
     */
    String match_id;
    /**
     * Bound once in findViewsByIds. tvExtraBalls is bound to the tossResult id and is used below
     * only to show "Innings over" or to be cleared. Most of these views are written both directly
     * and from runnables posted on handler. A delayed write posted early in a load can therefore
     * overwrite a direct write made later in the same load, once its delay runs out.
     */
    TextView tvRateDigit1,tvFancyDigit1, tvLiveTeam1, tvLiveTeam2, tvCurrentOver, tvCurrentOverBall, tvLiveScores, tvLiveOuts,tvResultDialog, tvLivePlayer1, tvRunsPlayer1,tvNotifications ,tvBallsPlayer1, tvFoursPlayer1, tvSixesPlyer1, tvLivePlayer2, tvRunsPlayer2, tvBallsPlayer2, tvFoursPlayer2, tvSixesPlyer2, tvMatchBowler, tvLastWicket, tvTargetOnSessionEnd, tvLiveLastBall, tvExtraBalls;
    TextView tvLiveRunRate, tvLiveRunsNeeded, tvOverB1, tvOverB2, tvOverB3, tvOverB4, tvOverB5, tvOverB6, tvLiveFavTeam, tvInningsNum,lastWicketRuns,tvLivePlayingTeam;
    /**
     * Created in onCreate and used from response callbacks and handler tasks. Every speak call
     * passes QUEUE_FLUSH, so each new phrase cuts off whatever is playing or queued. Within one
     * load the last immediate speak wins, and delayed phrases replace it when their time comes.
     * Several result branches call shutdown on it during a load, and onDestroy releases it again.
     */
    TextToSpeech speech1;

    /**
     * Runs for the current ball from the most recent feed object. It is a field rather than a
     * final local because the runnables posted below read it when they run, delayTime later. With
     * several objects in one reply, those runnables all show the value left by the last object
     * processed.
     */
    String overBallRuns;
    String ball1, ball2, ball3, ball4, ball5, ball6;

    RecyclerView recyclerViewOverBall;

    /**
     * Used only by getTeams(), which sends match_id. The live feed itself is fetched from
     * LIVE_MATCH_API with match_id as a query parameter.
     */
    private String url = "http://www.scoreboard.example/cricket/live_players_api.php";
    /**
     * Feed endpoint for loadLiveMatchData, which appends "?match_id=" to it. The value must
     * therefore not already carry a query string.
     */
    public static final String LIVE_MATCH_API = "http://www.scoreboard.example/cricket/live_players_api.php";
    private String URL_BALL_BY_BALL = "http://www.scoreboard.example/cricket/ball_by_ball_score.php";
    private String URL_LOSS_WIN = "http://www.scoreboard.example/cricket/loss_win_api.php";

    public static final String TOSS_URL = "";
    public static final String RESULT_URL = "";

    int count = 0;
    /**
     * Delay in milliseconds between announcing a ball and revealing its result on screen. The
     * last spoken phrase of a ball waits the same time, so text and voice land together.
     */
    int delayTime = 11000;
    int currentOuts = 0;
    /**
     * currentRuns carries over between loads. If the current score fails to parse, the runs-needed
     * calculation further down uses whatever value it held from an earlier load. targetdigit holds
     * the parsed tvTargetOnSessionEnd value before one is added to it.
     */
    int currentRuns, runsNeeded,targetdigit;
    int extras;
    /**
     * Wide-ball extras as text, set for each feed object. The delayed wide runnable reads it when
     * it runs, so it shows the value set by the last object processed before then.
     */
    String finalExtra;

    String matchEnded;


    List<OverBallModel> overBallList = new ArrayList<>();

    /**
     * Created on the main thread in the field initialiser, so its runnables touch views on the UI
     * thread. refresh() polls on it too, and onDestroy removes everything still posted.
     */
    final Handler handler = new Handler();

    /** One queue for every load of this screen, stopped in onDestroy. */
    RequestQueue requestQueue;

    /**
     * The steps in onCreate must stay in this order. Views are bound before the Intent values are
     * written into them, and the engine is created before the greeting task is posted. The queue
     * exists before the first load adds its request, and polling starts only after that load is
     * queued.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_match_details);

        Toolbar toolbar = findViewById(R.id.toolbarLiveMatch);


        // The toolbar's navigation icon and onSupportNavigateUp both go through onBackPressed, so
        // either back control leaves this screen the same way.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewsByIds();

        Intent intent = getIntent();

        // A missing team extra leaves its heading blank, because TextView shows null as empty
        // text. The greeting below concatenates it, so the greeting would say "null".
        match_id = intent.getStringExtra("match_id");
        final String team_1 = intent.getStringExtra("team1");
        final String team_2 = intent.getStringExtra("team2");

        tvLiveTeam1.setText(team_1);
        tvLiveTeam2.setText(team_2);

        // The constructor returns at once; onInit is called once the engine has bound. Until then,
        // speak calls cannot play.
        speech1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // On any status but ERROR the UK locale is applied. If setLanguage fails, the
                // engine keeps its default language.
                if (status != TextToSpeech.ERROR) {
                    speech1.setLanguage(Locale.UK);
                }
            }
        });

        // The greeting is posted 1 s later instead of spoken here, because the engine is not
        // usable until onInit has run. It uses QUEUE_FLUSH, so it cuts off any phrase the first
        // feed response may already have started.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                speech1.speak("Match is playing between " + team_1 + " and " + team_2, TextToSpeech.QUEUE_FLUSH, null);
            }
        }, 1000);

        // One queue serves the feed loads and getTeams, and onDestroy stops it. loadLiveMatchData
        // adds to it, so it must be assigned first.
        requestQueue = Volley.newRequestQueue(this);
        loadLiveMatchData();

        // Started after the first load is queued, so the second fetch happens about 60 s after
        // this one.
        refresh();

    }


    /**
     * Returning true tells AppCompat that up navigation was handled, so it does not try its own
     * parent-activity navigation.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Binds every view field that loadLiveMatchData writes. That method dereferences each of them
     * directly on every load, so each id here must exist in activity_live_match_details.
     */
    public void findViewsByIds() {

        tvLivePlayingTeam=findViewById(R.id.tvTeamPlaying);
        tvFancyDigit1 = findViewById(R.id.tvFancyDigit1);
        tvRateDigit1 = findViewById(R.id.tvRateDigit1);
        tvLiveTeam1 = findViewById(R.id.tvLiveMatchTeam1);
        tvLiveTeam2 = findViewById(R.id.tvLiveMatchTeam2);

        tvLiveFavTeam = findViewById(R.id.tvLiveFavTeam);

        tvCurrentOver = findViewById(R.id.tvLiveCOver);
        tvCurrentOverBall = findViewById(R.id.tvLiveCOverBall);

        tvLiveScores = findViewById(R.id.tvLiveMatchRuns);
        tvLiveOuts = findViewById(R.id.tvLiveMatchOuts);
        tvResultDialog = findViewById(R.id.tvLiveResultDialog);

        tvLivePlayer1 = findViewById(R.id.tvPlayer1);
        tvRunsPlayer1 = findViewById(R.id.tvPlayer1Runs);
        tvBallsPlayer1 = findViewById(R.id.tvPlayer1Balls);
        tvFoursPlayer1 = findViewById(R.id.tvPlayer1Fours);
        tvSixesPlyer1 = findViewById(R.id.tvPlayer1Sixes);

        tvLivePlayer2 = findViewById(R.id.tvPlayer2);
        tvRunsPlayer2 = findViewById(R.id.tvPlayer2Runs);
        tvBallsPlayer2 = findViewById(R.id.tvPlayer2Balls);
        tvFoursPlayer2 = findViewById(R.id.tvPlayer2Fours);
        tvSixesPlyer2 = findViewById(R.id.tvPlayer2Sixes);

        tvMatchBowler = findViewById(R.id.tvLiveMatchBowler);
        tvLastWicket = findViewById(R.id.tvLastWicket);
        lastWicketRuns = findViewById(R.id.tvLastWicketRuns);
        tvTargetOnSessionEnd = findViewById(R.id.tvTargetOnSessionEnd);
        tvLiveLastBall = findViewById(R.id.tvLastBall);

        tvExtraBalls = findViewById(R.id.tossResult);

        tvLiveRunsNeeded = findViewById(R.id.tvRunsNeeded);
        tvLiveRunRate = findViewById(R.id.tvRequiredRunRate);

        tvInningsNum = findViewById(R.id.tvLiveInnings);

        tvNotifications=findViewById(R.id.tvLiveNotification);

    }

    /**
     * Schedules one poll 60 seconds from now on the screen's handler. The posted task calls
     * content(), which calls refresh() again, so each poll schedules the next. The screen
     * therefore re-polls every 60 seconds until onDestroy removes the pending poll. The count field
     * goes up by one per cycle.
     */
    private void refresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // content() posts the next poll before this cycle's fetch is queued. A slow or
                // failed request therefore never stops the loop.
                content();
                loadLiveMatchData();
            }
        }, 60000);
    }

    /**
     * POSTs match_id as a form parameter to url and shows the raw server reply or the Volley error
     * in a long Toast. The request goes on the screen's queue.
     */
    public void getTeams() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Volley delivers both listeners on the main thread, where a Toast may be shown.
                // The application context keeps the Toast independent of this activity's lifetime.
                Toast.makeText(getApplicationContext(), "Server " + response, Toast.LENGTH_LONG).show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Error" + error.toString(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Volley calls getParams when it builds the POST body. match_id is read at that
                // moment rather than when the request was created, and is form-encoded as a single
                // match_id field.
                params.put("match_id", match_id);
                return params;
            }
        };

        requestQueue.add(stringRequest);
    }

    /**
     * Runs at the start of each poll. It counts the cycle and immediately schedules the next poll,
     * before this cycle's feed request is added to the queue.
     */
    private void content() {
        count += 1;

        refresh();
    }


    /**
     * Fetches the opened match from the live feed with a GET on LIVE_MATCH_API?match_id= and
     * applies every object in the returned array to the same views. Most view updates are
     * posted delayTime (11 s) later, so the spoken "Ball start" comes before the number it
     * announces. Any missing key makes getString throw JSONException, which ends processing of the
     * rest of the array.
     */
    public void loadLiveMatchData() {
        // This three-argument JsonArrayRequest sends a GET with no body. Volley delivers its
        // listener and error listener on the main thread, which is why views and the speech engine
        // are touched directly inside them.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(LIVE_MATCH_API + "?match_id=" + match_id,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            // Every object writes to the same views and fields. When a reply holds
                            // several objects, the last one decides what stays on screen, and its
                            // delayed tasks run after those of earlier objects.
                            for (int i = 0; i < response.length(); i++) {
                                final JSONObject jsonObject = response.getJSONObject(i);


                               /* get toss winning message*/

                                final String tossWin = jsonObject.getString("tvTossWin");
                                // A JSON null comes back from getString as the text "null", which
                                // is why the code compares against "null" instead of testing for
                                // null. With no favourite team, the toss message is shown and
                                // spoken; otherwise the favourite team is shown and the toss line
                                // is cleared.
                                String dialogFavTeam = jsonObject.getString("tvFavTeam");
                                if (dialogFavTeam.equals("null")) {
                                    tvResultDialog.setText(tossWin);
                                    tvLiveFavTeam.setText("");
                                    // This runs on every load while tvFavTeam is null, so the toss
                                    // message is repeated every 60 s. Any later immediate speak in
                                    // the same load flushes it.
                                    speech1.speak(tossWin, TextToSpeech.QUEUE_FLUSH, null);
                                } else {
                                    tvResultDialog.setText("");
                                    tvLiveFavTeam.setText(dialogFavTeam);
                                }

                                // The values are discarded. The calls still end processing with a
                                // JSONException when either key is absent.
                                jsonObject.getString("tvLiveMatchTeam1");
                                jsonObject.getString("tvLiveMatchTeam2");

                                // The result branches below treat these fields in two ways. "null"
                                // (JSON null) means no result yet, and "" (present but empty)
                                // marks a part that is left out of the result line.
                                final String wonByTeam = jsonObject.getString("WinningName");
                                final String draw = jsonObject.getString("draw");
                                final String wonByWickets = jsonObject.getString("wkts");
                                final String wonByRuns = jsonObject.getString("WinningRuns");

                                final String customNotification = jsonObject.getString("customNotification");

                                // Written at once on every load. The rain and injured branches
                                // below may replace it with a pause message later in the same
                                // iteration.
                                tvNotifications.setText(customNotification);


                                final String sessionEndTarget = jsonObject.getString("tvTargetOnSessionEnd");
                                String lastWicketOutType = jsonObject.getString("tvLastWicketOutType");
                                String liveTeamPlaying=jsonObject.getString("tvPlayingTeam");
                                tvLivePlayingTeam.setText(liveTeamPlaying);

                                // An empty target means there is no first-innings total yet, so
                                // the label reads first innings. Any other value, even a
                                // non-numeric one, labels the second innings. The innings-over
                                // check in the first chain reads this label back later in the same
                                // iteration.
                                if (sessionEndTarget.equals("")) {

                                    tvInningsNum.setText("1st Innings");
                                }

                                else {

                                    tvInningsNum.setText("2nd Innings");

                                }

                                    /* get score rate */
                                final String tvRate = jsonObject.getString("tvGreenDigit1");
                                // The rate and fancy digits are written at once rather than after
                                // delayTime. They change as soon as the reply arrives, while the
                                // scoreboard fields change delayTime later.
                                if (tvRate.equals("null")) {
                                    tvRateDigit1.setText("");
                                } else {
                                    tvRateDigit1.setText(tvRate);
                                }

                                    /* get fancy rate */

                                String tvFancyRate = jsonObject.getString("tvRedDigit1");
                                if (tvFancyRate.equals("null")) {
                                    tvFancyDigit1.setText("");
                                } else {
                                    tvFancyDigit1.setText(tvFancyRate);
                                }


                                    /* get current over*/
                                final String overCount = jsonObject.getString("tvLiveCurrentOver");
                                // Posted with the same delayTime as the other score fields, so the
                                // over, ball, runs and wickets change together after the spoken
                                // ball start.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvCurrentOver.setText(overCount);
                                    }
                                }, delayTime);

                                    /* get current over ball count*/
                                final String overCurrentBall = jsonObject.getString("tvLiveCurrentOverBall");
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvCurrentOverBall.setText(overCurrentBall);
                                    }
                                }, delayTime);

                                    /*get current over live last ball result*/

                                final String currentBall = jsonObject.getString("tvLastBall");
                                // These drive the later chains. A currentBall of "6" selects the
                                // end-of-over branches of the third chain, and lastBallRuns of
                                // "0", "4" or "6" selects the wicket and boundary branches.
                                final String lastBallRuns = jsonObject.getString("tvLastBallRuns");


                                    /* get current live scores; an empty score counts as 0 in the checks below*/
                                final String totalRuns = jsonObject.getString("tvLiveMatchRuns");
                                // runsScored holds the value used in the string comparisons and
                                // parseInt calls below. An empty value becomes "0" so those checks
                                // treat it as zero. A "null" value is shown and counted as 0
                                // too.
                                String runsScored = totalRuns;
                                if (totalRuns.equals("")) {
                                    tvLiveScores.setText("0");
                                    runsScored = "0";
                                } else if (totalRuns.equals("null")) {
                                    tvLiveScores.setText("0");
                                    runsScored = "0";
                                } else {

                                    // Only a real score is delayed. The empty and "null" cases
                                    // above write "0" at once.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveScores.setText(totalRuns);
                                        }
                                    }, delayTime);


                                }

                                    /* get current lost wickets out count*/
                                final String totalOuts = jsonObject.getString("tvLiveMatchOuts");

                                // The parsed result is discarded. An empty or "null" value, sent
                                // before the first wicket is filled in, is shown as it is.
                                try {
                                    Integer.parseInt(totalOuts);
                                } catch (NumberFormatException e) {
                                }
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvLiveOuts.setText(totalOuts);

                                    }
                                }, delayTime);


                                    /*get player 1 name on live*/
                                final String player1Name = jsonObject.getString("tvPlayer1");
                                // Each batsman field follows one pattern: a placeholder is written
                                // at once for the empty marker, and any other value is written
                                // after delayTime. The name fields use "" as the placeholder, the
                                // counters use "0".
                                if (player1Name.equals("null")) {
                                    tvLivePlayer1.setText("");
                                } else {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLivePlayer1.setText(player1Name);
                                        }
                                    }, delayTime);

                                }


                                    /* get player 1 score on live*/
                                final String player1Runs = jsonObject.getString("tvPlayer1Runs");

                                // Player 1 runs are compared against "" while the other batsman
                                // counters are compared against "null". A value that does not
                                // match the tested marker is shown as received after the delay.
                                if (player1Runs.equals("")) {
                                    tvRunsPlayer1.setText("0");
                                } else {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvRunsPlayer1.setText(player1Runs);
                                        }
                                    }, delayTime);

                                }

                                    /* get player 1 live balls count*/

                                final String player1Balls = jsonObject.getString("tvPlayer1Balls");
                                if (player1Balls.equals("null")) {
                                    tvBallsPlayer1.setText("0");
                                } else {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvBallsPlayer1.setText(player1Balls);
                                        }
                                    }, delayTime);

                                }

                                    /* get player live 1 fours*/
                                final String player1Fours = jsonObject.getString("tvFourPlayer1");
                                if (player1Fours.equals("null")) {
                                    tvFoursPlayer1.setText("0");
                                } else {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvFoursPlayer1.setText(player1Fours);
                                        }
                                    }, delayTime);
                                }

                                    /* get player 1 live sixes*/
                                final String player1Sixes = jsonObject.getString("tvSixerPlayer1");
                                if (player1Sixes.equals("null")) {
                                    tvSixesPlyer1.setText("0");
                                } else {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvSixesPlyer1.setText(player1Sixes);
                                        }
                                    }, delayTime);

                                }


                                    /*find player live 2 name*/
                                final String player2Name = jsonObject.getString("tvPlayer2");
                                if (player2Name.equals("null")) {
                                    tvLivePlayer2.setText("");
                                } else {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLivePlayer2.setText(player2Name);
                                        }
                                    }, delayTime);


                                }


                                    /* get live player 2 runs*/
                                final String player2Run = jsonObject.getString("tvPlayer2Runs");
                                if (player2Run.equals("null")) {
                                    tvRunsPlayer2.setText("0");
                                } else {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvRunsPlayer2.setText(player2Run);
                                        }
                                    }, delayTime);

                                }

                                    /* get live player 2 balls*/
                                final String player2ball = jsonObject.getString("tvPlayer2Balls");
                                if (player2ball.equals("null")) {
                                    tvBallsPlayer2.setText("0");
                                } else {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvBallsPlayer2.setText(player2ball);
                                        }
                                    }, delayTime);

                                }


                                    /*live match current bowler */
                                final String currentBowler = jsonObject.getString("tvLiveMatchBowler");
                                // The bowler is written at once, unlike the batsman and wicket
                                // fields, so it changes as soon as the reply arrives.
                                tvMatchBowler.setText(currentBowler);

                                final String lastWicket = jsonObject.getString("tvLastWicket");
                                // The last-wicket name and the runs in the view below are both
                                // delayed, so they change together with the wicket count.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvLastWicket.setText(lastWicket);
                                    }
                                }, delayTime);

                                final String lastWickets = jsonObject.getString("tvLastWicketRuns");
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        lastWicketRuns.setText(lastWickets);
                                    }
                                }, delayTime);


                                    /* get live fours of player 2*/
                                final String player2Fours = jsonObject.getString("tvFourPlayer2");
                                if (player2Fours.equals("null")) {
                                    tvFoursPlayer2.setText("0");
                                } else {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvFoursPlayer2.setText(player2Fours);
                                        }
                                    }, delayTime);

                                }


                                    /* get live sixes of player 2*/
                                final String player2Sixes = jsonObject.getString("tvSixerPlayer2");
                                if (player2Sixes.equals("null")) {
                                    tvSixesPlyer2.setText("0");
                                } else {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvSixesPlyer2.setText(player2Sixes);
                                        }
                                    }, delayTime);

                                }


                                    /* get for last overall ball result*/

                                final String extraBall = jsonObject.getString("tvBallStatus");


                                // extraRun includes the delivery itself, so finalExtra is one
                                // less. For example, 3 gives "WIDE + 2". A "null" value means no
                                // extra runs, "WIDE + 0".
                                final String extra = jsonObject.getString("extraRun");
                                if (extra.equals("null")) {
                                    extras = 0;
                                    finalExtra = "0";
                                } else {
                                    extras = Integer.parseInt(extra);
                                    finalExtra = String.valueOf(extras - 1);
                                }

                                // "dot" selects the plain ball-start display in the first chain.
                                // Every dismissal-text branch in the third chain requires "ndot".
                                final String status = jsonObject.getString("dotballStatus");


                                // Stored in the field so that the delayed runnables below read it;
                                // they see whichever object last assigned it.
                                overBallRuns = jsonObject.getString("tvOverBallRuns");


                                // First of four if/else chains run in order for each object. This
                                // one mostly picks the spoken phrase, the second sets the result
                                // or innings label, the third sets the last-ball text, and the
                                // fourth adds the six and four announcements. A "dot" status shows
                                // "Ball start..." now and this ball's runs after delayTime.
                                if (status.equals("dot")) {

                                    tvLiveLastBall.setText("Ball start...");
                                    speech1.speak("Ball start", TextToSpeech.QUEUE_FLUSH, null);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Reads overBallRuns when it runs, delayTime from now,
                                            // not when it was posted.
                                            tvLiveLastBall.setText(overBallRuns);
                                        }
                                    }, delayTime);
                                }

                                /* six off the bat: announce "in the air", then "and six" */

                                else if (overBallRuns.equals("6") && extraBall.equals("o")) {


                                    tvLiveLastBall.setText("Ball start...");
                                    // Timeline: "In the air" at 8 s, then "and six" at 11 s.
                                    // Because of QUEUE_FLUSH, "and six" cuts off the first phrase
                                    // if it is still playing. Apart from "Ball start...", the
                                    // on-screen text is left to the third chain.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            speech1.speak("In the air", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, 8000);

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            speech1.speak("and six", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);


                                }

                                    /* four off the bat */
                                else if (overBallRuns.equals("4") && extraBall.equals("o")) {
                                    // A four off the bat gets only the delayed phrase here. The
                                    // fourth chain may speak it again when tvLastBallRuns is also
                                    // "4".
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            speech1.speak("that's gone for four", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);
                                }

                                    /* nothing scored and no ball played: innings over */
                                else if (overBallRuns.equals("0") && runsScored.equals("0") && overCurrentBall.equals("0") && tvInningsNum.getText().toString().equals("2nd Innings")) {

                                    // The label test is true exactly when tvTargetOnSessionEnd was
                                    // non-empty. tvInningsNum was set from it earlier in this
                                    // iteration, and the result chain that may rename it runs
                                    // later.
                                    speech1.speak("Innings over", TextToSpeech.QUEUE_FLUSH, null);

                                    tvExtraBalls.setText("Innings over");

                                }

                                    /* wicket on the last ball: innings over when nothing is on the board,
                                     otherwise announce the dismissal */
                                else if (overBallRuns.equals("0") && runsScored.equals("0") && overCurrentBall.equals("0") && lastWicketOutType.equals("CATCH OUT")) {

                                    // Reached for a first-innings zero board, because the
                                    // second-innings case was caught by the branch above. Each
                                    // dismissal type has such a pair. The zero-board check comes
                                    // first so that it wins when lastBallRuns is also "0".
                                    speech1.speak("Innings over", TextToSpeech.QUEUE_FLUSH, null);
                                    tvExtraBalls.setText("Innings over");

                                }
                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("CATCH OUT")) {

                                    // Dismissal announcement. It clears the innings-over label,
                                    // speaks "Ball start" now, "In the air" at 8 s and "and catch
                                    // out" at 11 s. The on-screen dismissal text is set by the
                                    // third chain.
                                    tvExtraBalls.setText("");

                                    speech1.speak("Ball start", TextToSpeech.QUEUE_FLUSH, null);

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            speech1.speak("In the air", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, 8000);


                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            speech1.speak("and catch out", TextToSpeech.QUEUE_FLUSH, null);

                                        }
                                    }, delayTime);


                                }

                                else if (overBallRuns.equals("0") && runsScored.equals("0") && overCurrentBall.equals("0") && lastWicketOutType.equals("BOLD")) {

                                    speech1.speak("Innings over", TextToSpeech.QUEUE_FLUSH, null);

                                    tvExtraBalls.setText("Innings over");


                                }

                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("BOLD")) {
                                    // Same pattern as the catch, without the 8 s phrase. The
                                    // STUMPED, CAUGHT BEHIND, RUN OUT and LBW branches below
                                    // repeat it, each with its own phrase after delayTime.
                                    tvExtraBalls.setText("");
                                    speech1.speak("Ball start", TextToSpeech.QUEUE_FLUSH, null);

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            speech1.speak("That's bowled", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);

                                }

                                else if (overBallRuns.equals("0") && runsScored.equals("0") && overCurrentBall.equals("0") && lastWicketOutType.equals("STUMPED")) {

                                    speech1.speak("Innings over", TextToSpeech.QUEUE_FLUSH, null);

                                    tvExtraBalls.setText("Innings over");


                                }

                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("STUMPED")) {
                                    tvExtraBalls.setText("");
                                    speech1.speak("Ball start", TextToSpeech.QUEUE_FLUSH, null);

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            speech1.speak("Stump out", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);


                                }

                                else if (overBallRuns.equals("0") && runsScored.equals("0") && overCurrentBall.equals("0") && lastWicketOutType.equals("CAUGHT BEHIND")) {

                                    speech1.speak("Innings over", TextToSpeech.QUEUE_FLUSH, null);

                                    tvExtraBalls.setText("Innings over");


                                }

                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("CAUGHT BEHIND")) {
                                    tvExtraBalls.setText("");
                                    speech1.speak("Ball start", TextToSpeech.QUEUE_FLUSH, null);

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            speech1.speak("Caught Behind", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);


                                }

                                else if (overBallRuns.equals("0") && runsScored.equals("0") && overCurrentBall.equals("0") && lastWicketOutType.equals("RUN OUT")) {

                                    speech1.speak("Session end", TextToSpeech.QUEUE_FLUSH, null);

                                    tvExtraBalls.setText("Innings over");


                                }


                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("RUN OUT")) {
                                    tvExtraBalls.setText("");
                                    speech1.speak("Ball start", TextToSpeech.QUEUE_FLUSH, null);

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            speech1.speak("Run Out", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);


                                }


                                else if (overBallRuns.equals("0") && runsScored.equals("0") && overCurrentBall.equals("0") && lastWicketOutType.equals("LBW")) {

                                    speech1.speak("Innings over", TextToSpeech.QUEUE_FLUSH, null);

                                    tvExtraBalls.setText("Innings over");


                                }



                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("LBW")) {
                                    tvExtraBalls.setText("");
                                    speech1.speak("Ball start", TextToSpeech.QUEUE_FLUSH, null);

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            speech1.speak("L B W out", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);


                                }


                                else if (customNotification.equals("rain")) {

                                    // Reached only when no ball, boundary or wicket branch above
                                    // matched. The pause text replaces the notification set
                                    // earlier, and stop silences the phrase in progress without
                                    // releasing the engine.
                                    tvNotifications.setText("Match pause due to rain");
                                    tvLiveLastBall.setText("");

                                    if (speech1 != null) {
                                        speech1.stop();

                                    }

                                }


                                else if (customNotification.equals("injured")) {

                                    tvNotifications.setText("Match pause due to player injured");
                                    tvLiveLastBall.setText("");

                                    if (speech1 != null) {
                                        speech1.stop();

                                    }

                                }


                                else if (!wonByTeam.equals("null")) {
                                    // Runs only when both the winner and the draw fields are
                                    // non-null. The engine is stopped and shut down after
                                    // delayTime, so the score writes posted earlier in this load
                                    // have run by then.
                                    if (!draw.equals("null")) {

                                        tvLiveLastBall.setText("");
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                tvLiveLastBall.setText("");

                                                if (speech1 != null) {
                                                    speech1.stop();
                                                    speech1.shutdown();
                                                }


                                            }
                                        }, delayTime);

                                    }
                                }


                                /* match result line */
                                final String wonByWicketsAndRuns = wonByTeam + " won by " + wonByWickets + " wickets and " + wonByRuns + " runs";
                                // Example: WinningName "Team A", wkts "5" and WinningRuns "12"
                                // give "Team A won by 5 wickets and 12 runs". The wickets-only
                                // form drops the runs part. Both strings are built even from
                                // "null" fields, but are shown only by the branches below.
                                final String wonByWicketsOnly = wonByTeam + " won by " + wonByWickets + " wickets";

                                // Second innings in progress: a first-innings total exists and all
                                // four result fields are JSON null, so the label is set to "2nd
                                // Innings" again.
                                if (!sessionEndTarget.equals("") && wonByTeam.equals("null") && draw.equals("null") && wonByWickets.equals("null") && wonByRuns.equals("null")) {

                                    tvInningsNum.setText("2nd Innings");

                                }
                                else if (draw.equals("") && wonByRuns.equals("")) {

                                    // Chosen when draw and WinningRuns are both present but empty,
                                    // so the line names only wickets. Each result branch in this
                                    // chain writes the result into the innings label, clears the
                                    // last ball and shuts the speech engine down.
                                    tvInningsNum.setText(wonByWicketsOnly);
                                    tvLiveLastBall.setText("");

                                    if (speech1 != null) {
                                        speech1.stop();
                                        speech1.shutdown();
                                    }

                                }
                                else if (draw.equals("")) {

                                    // draw is empty but WinningRuns is filled, so the combined
                                    // wickets-and-runs line is shown.
                                    tvInningsNum.setText(wonByWicketsAndRuns);
                                    tvLiveLastBall.setText("");

                                    if (speech1 != null) {
                                        speech1.stop();
                                        speech1.shutdown();
                                    }

                                }
                                else if (!draw.equals("null")) {

                                    // Any draw text other than "" or "null" is shown as the result
                                    // line itself.
                                    tvInningsNum.setText(draw);
                                    tvLiveLastBall.setText("");

                                    if (speech1 != null) {
                                        speech1.stop();
                                        speech1.shutdown();
                                    }

                                }
                                else if (customNotification.equals("rain")) {

                                    // Unlike the first chain's pause branches, these also clear
                                    // tvExtraBalls. An "Innings over" label written by the first
                                    // chain therefore does not stay up during a pause.
                                    tvNotifications.setText("Match pause due to rain");
                                    tvLiveLastBall.setText("");
                                    tvExtraBalls.setText("");

                                    if (speech1 != null) {
                                        speech1.stop();
                                    }

                                }
                                else if (customNotification.equals("injured")) {

                                    tvNotifications.setText("Match pause due to player injured");
                                    tvExtraBalls.setText("");
                                    tvLiveLastBall.setText("");

                                    if (speech1 != null) {
                                        speech1.stop();
                                    }

                                }


                                /* result of the last ball of the over */
                                if (currentBall.equals("6") && lastBallRuns.equals("0") && lastWicketOutType.equals("CATCH OUT") && status.equals("ndot")) {
                                    // Third chain: the on-screen last-ball text. These first
                                    // branches cover a wicket on the sixth ball (tvLastBall "6",
                                    // status "ndot"): "Ball start..." now, then the dismissal text
                                    // and phrase after delayTime. They are posted after the first
                                    // chain's tasks with the same delay, so they run later and
                                    // their text and speech win.
                                    tvLiveLastBall.setText("Ball start...");
                                    speech1.speak("ball start", TextToSpeech.QUEUE_FLUSH, null);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            speech1.speak("in the air", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, 8000);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("Catch Out");
                                            speech1.speak("and catch out", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);
                                }
                                else if (currentBall.equals("6") && lastBallRuns.equals("0") && lastWicketOutType.equals("BOLD") && status.equals("ndot")) {
                                    tvLiveLastBall.setText("Ball start...");
                                    speech1.speak("ball start", TextToSpeech.QUEUE_FLUSH, null);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("Bowled");
                                            speech1.speak("That's Bowled", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);
                                }
                                else if (currentBall.equals("6") && lastBallRuns.equals("0") && lastWicketOutType.equals("STUMPED") && status.equals("ndot")) {
                                    tvLiveLastBall.setText("Ball start...");
                                    speech1.speak("ball start", TextToSpeech.QUEUE_FLUSH, null);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("Stump out");
                                            speech1.speak("Stump out", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);
                                }
                                else if (currentBall.equals("6") && lastBallRuns.equals("0") && lastWicketOutType.equals("CAUGHT BEHIND") && status.equals("ndot")) {
                                    tvLiveLastBall.setText("Ball start...");
                                    speech1.speak("ball start", TextToSpeech.QUEUE_FLUSH, null);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("Caught behind");
                                            speech1.speak("Caught behind", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);
                                }
                                else if (currentBall.equals("6") && lastBallRuns.equals("0") && lastWicketOutType.equals("RUN OUT") && status.equals("ndot")) {
                                    tvLiveLastBall.setText("Ball start...");
                                    speech1.speak("ball start", TextToSpeech.QUEUE_FLUSH, null);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("Run Out");
                                            speech1.speak("Run Out", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);
                                }
                                else if (currentBall.equals("6") && lastBallRuns.equals("0") && lastWicketOutType.equals("LBW") && status.equals("ndot")) {
                                    tvLiveLastBall.setText("Ball start...");
                                    speech1.speak("ball start", TextToSpeech.QUEUE_FLUSH, null);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("LBW out");
                                            speech1.speak("L B W out", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);
                                }
                                else if (currentBall.equals("6") && (customNotification.equals("rain") || customNotification.equals("injured"))) {
                                    // During a pause on the sixth ball, the text is cleared now
                                    // and again after delayTime. The second clear runs after any
                                    // delayed write posted earlier in this load. Sixth-ball
                                    // dismissals are tested before this branch, so they still show
                                    // during a pause.
                                    tvLiveLastBall.setText("");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("");
                                        }
                                    }, delayTime);
                                }
                                else if (currentBall.equals("6")) {
                                    // Any other sixth ball shows the runs from tvLastBallRuns
                                    // rather than tvOverBallRuns, which is used elsewhere.
                                    tvLiveLastBall.setText("Ball start...");
                                    speech1.speak("ball start", TextToSpeech.QUEUE_FLUSH, null);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText(lastBallRuns);
                                        }
                                    }, delayTime);
                                }
                                else if (overCurrentBall.equals("0")) {
                                    // Ball zero of an over leaves the last-ball text empty.
                                    // Nothing is posted here, so a delayed write from the first
                                    // chain can still fill it after delayTime.
                                    tvLiveLastBall.setText("");
                                }
                                else if (extraBall.equals("n") && (customNotification.equals("rain") || customNotification.equals("injured"))) {
                                    tvLiveLastBall.setText("");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("");
                                        }
                                    }, delayTime);
                                }
                                else if (extraBall.equals("n")) {
                                    // A no-ball shows "Ball start..." now, then "NB" and the
                                    // spoken "No ball" after delayTime. During a pause, the branch
                                    // above blanks the text instead.
                                    tvLiveLastBall.setText("Ball start...");
                                    speech1.speak("Ball start", TextToSpeech.QUEUE_FLUSH, null);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("NB");
                                            speech1.speak("No ball", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);
                                }
                                else if (extraBall.equals("w") && (customNotification.equals("rain") || customNotification.equals("injured"))) {
                                    tvLiveLastBall.setText("");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("");
                                        }
                                    }, delayTime);
                                }
                                else if (extraBall.equals("w")) {
                                    tvLiveLastBall.setText("Ball start...");
                                    speech1.speak("Ball start", TextToSpeech.QUEUE_FLUSH, null);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Example: extraRun "3" makes finalExtra "2", so the
                                            // text reads "WIDE + 2". finalExtra is read when this
                                            // task runs.
                                            tvLiveLastBall.setText("WIDE + " + finalExtra);
                                            speech1.speak("wide ball", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);
                                }
                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("CATCH OUT") && status.equals("ndot") && (customNotification.equals("rain") || customNotification.equals("injured"))) {
                                    // From here on, the dismissal-text branches repeat the
                                    // sixth-ball set for the other balls of the over. Each is
                                    // preceded by a pause variant that clears the text. They only
                                    // set text, because the first chain already spoke the
                                    // dismissal.
                                    tvLiveLastBall.setText("");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("");
                                        }
                                    }, delayTime);

                                }
                                 else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("CATCH OUT") && status.equals("ndot")) {
                                        tvLiveLastBall.setText("Ball start...");
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                tvLiveLastBall.setText("Catch Out");
                                            }
                                        }, delayTime);

                                }
                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("BOLD") && status.equals("ndot") && (customNotification.equals("rain") || customNotification.equals("injured"))) {
                                    tvLiveLastBall.setText("");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("");
                                        }
                                    }, delayTime);

                                }
                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("BOLD") && status.equals("ndot")) {
                                    tvLiveLastBall.setText("Ball start...");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("Bowled");
                                        }
                                    }, delayTime);
                                }

                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("STUMPED") && status.equals("ndot") && (customNotification.equals("rain") || customNotification.equals("injured"))) {
                                    tvLiveLastBall.setText("");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("");
                                        }
                                    }, delayTime);

                                }
                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("STUMPED") && status.equals("ndot")) {
                                    tvLiveLastBall.setText("Ball start...");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("Stump out");
                                        }
                                    }, delayTime);
                                }
                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("CAUGHT BEHIND") && status.equals("ndot") && (customNotification.equals("rain") || customNotification.equals("injured"))) {
                                    tvLiveLastBall.setText("");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("");
                                        }
                                    }, delayTime);
                                }
                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("CAUGHT BEHIND") && status.equals("ndot")) {
                                    tvLiveLastBall.setText("Ball start...");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("Caught behind");
                                        }
                                    }, delayTime);
                                }

                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("RUN OUT") && status.equals("ndot") && (customNotification.equals("rain") || customNotification.equals("injured"))) {
                                    tvLiveLastBall.setText("");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("");
                                        }
                                    }, delayTime);
                                }
                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("RUN OUT") && status.equals("ndot")) {
                                    tvLiveLastBall.setText("Ball start...");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("Run Out");
                                        }
                                    }, delayTime);
                                }
                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("LBW") && status.equals("ndot") && (customNotification.equals("rain") || customNotification.equals("injured"))) {
                                    tvLiveLastBall.setText("");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("");
                                        }
                                    }, delayTime);
                                }
                                else if (overBallRuns.equals("0") && lastBallRuns.equals("0") && lastWicketOutType.equals("LBW") && status.equals("ndot")) {
                                    tvLiveLastBall.setText("Ball start...");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("LBW out");
                                        }
                                    }, delayTime);
                                }

                                else if (overBallRuns.equals("0") && runsScored.equals("0") && overCurrentBall.equals("0") && lastWicketOutType.equals("STUMPED")) {
                                    tvLiveLastBall.setText("Innings over");
                                    speech1.speak("Innings over", TextToSpeech.QUEUE_FLUSH, null);
                                }

                            else if (customNotification.equals("rain")) {
                                // Pause branches in this chain clear both last-ball and
                                // innings-over text. The rain variant also posts a delayed clear,
                                // which runs after earlier delayed writes on tvLiveLastBall.
                                tvNotifications.setText("Match pause due to rain");
                                tvLiveLastBall.setText("");
                                tvExtraBalls.setText("");

                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvLiveLastBall.setText("");
                                    }
                                }, delayTime);

                                if (speech1 != null) {
                                    speech1.stop();
                                }

                            }

                                else if (customNotification.equals("injured")) {

                                tvNotifications.setText("Match pause due to player injured");
                                tvExtraBalls.setText("");

                                tvLiveLastBall.setText("");

                                if (speech1 != null) {
                                    speech1.stop();

                                }
                            }


                            else if ((!wonByTeam.equals("null")) && ((!draw.equals("null")))) {

                            // A finished match clears the last-ball text now and again after
                            // delayTime, then stops and shuts down the engine, as in the first
                            // chain.
                            tvLiveLastBall.setText("");

                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvLiveLastBall.setText("");


                                        if (speech1 != null) {
                                            speech1.stop();
                                            speech1.shutdown();
                                        }
                                    }
                                }, delayTime);
                        }
                            else {tvExtraBalls.setText(""); tvLiveLastBall.setText("Ball start..."); speech1.speak("Ball start", TextToSpeech.QUEUE_FLUSH, null);

                                // Default for a normal delivery when nothing above matched. It
                                // clears the innings-over label, shows and speaks "Ball start",
                                // and shows this ball's runs after delayTime.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvLiveLastBall.setText(overBallRuns);

                                    }
                                }, delayTime);}




                                // Fourth chain: boundary speech keyed on tvLastBallRuns. Its
                                // immediate speak calls come after those of the earlier chains, so
                                // they replace them. A zero board with last-ball runs of 6 or 4 is
                                // treated as innings over and overwrites the last-ball text.
                                if (overBallRuns.equals("0") && runsScored.equals("0") && overCurrentBall.equals("0") && lastBallRuns.equals("6")) {

                                    tvLiveLastBall.setText("Innings over");
                                    speech1.speak("Innings over", TextToSpeech.QUEUE_FLUSH, null);
                                }
                                else if (lastBallRuns.equals("6") && (customNotification.equals("rain") || customNotification.equals("injured"))) {

                                    tvLiveLastBall.setText("");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            tvLiveLastBall.setText("");
                                        }
                                    }, delayTime);

                                }
                                else if (lastBallRuns.equals("6")) {

                                    // Same timeline as the six in the first chain: "Ball start"
                                    // now, "In the air" at 8 s and "and six" at 11 s. No text is
                                    // written, so the third chain's text stays.
                                    speech1.speak("Ball start", TextToSpeech.QUEUE_FLUSH, null);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            speech1.speak("In the air", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, 8000);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            speech1.speak("and six", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);

                                }

                                else if (overBallRuns.equals("0") && runsScored.equals("0") && overCurrentBall.equals("0") && lastBallRuns.equals("4")) {

                                    tvLiveLastBall.setText("Innings over");
                                    speech1.speak("Innings over", TextToSpeech.QUEUE_FLUSH, null);
                                }
                                else if (lastBallRuns.equals("4") && (customNotification.equals("rain") || customNotification.equals("injured"))) {
                                    // During a pause, only the delayed four phrase is posted;
                                    // nothing is spoken or written at once.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            speech1.speak("that's gone for four", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);
                                }
                                else if (lastBallRuns.equals("4") ) {

                                    speech1.speak("Ball start", TextToSpeech.QUEUE_FLUSH, null);

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            speech1.speak("that's gone for four", TextToSpeech.QUEUE_FLUSH, null);
                                        }
                                    }, delayTime);

                                }


                                else if (customNotification.equals("rain")) {
                                    // The last pause branches repeat the notification and stop
                                    // speech, so a pause still silences any phrase the earlier
                                    // chains started.
                                    tvNotifications.setText("Match pause due to rain");
                                    tvLiveLastBall.setText("");

                                    if (speech1 != null) {
                                        speech1.stop();
                                    }

                                }
                                else if (customNotification.equals("injured")) {

                                    tvNotifications.setText("Match pause due to player injured");
                                    tvLiveLastBall.setText("");

                                    if (speech1 != null) {
                                        speech1.stop();

                                    }

                                }

                                else if ((!wonByTeam.equals("null")) && ((!draw.equals("null")))) {

                                    tvLiveLastBall.setText("");

                                    // A finished match clears the last ball again after delayTime
                                    // and releases the engine, matching the result branches of the
                                    // earlier chains.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvLiveLastBall.setText("");

                                            if (speech1 != null) {
                                                speech1.stop();
                                                speech1.shutdown();

                                            }

                                        }
                                    }, delayTime);
                                }


                                try {


                                    // runsScored is "0" when the feed sent an empty or "null" score.
                                    // currentRuns keeps its last value if this parse throws.
                                    currentRuns = Integer.parseInt(runsScored);
                                    // overCount must be an integer string. A value such as "4.3"
                                    // makes parseInt throw, and the rate on screen stays
                                    // unchanged.
                                    int currentOvers = Integer.parseInt(overCount);
                                    // Float division, so 45 runs after 5 overs gives "9.0" and 47
                                    // after 5 gives "9.4". Zero overs makes x/0f Infinity, or NaN
                                    // with zero runs, which is shown as "0". A non-numeric runs or
                                    // over value makes parseInt throw, and the empty catch below
                                    // leaves the previous rate on screen.
                                    final String runRate = String.valueOf(((float)currentRuns / currentOvers));
                                    if (runRate.equals("Infinity") || runRate.equals("NaN")){
                                        tvLiveRunRate.setText("0");
                                    }
                                    else if(runsScored.equals("")) {

                                        tvLiveRunRate.setText("0");

                                    }

                                    else {


                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                tvLiveRunRate.setText(runRate);
                                            }
                                        }, delayTime);

                                    }
                                } catch (Exception e) {

                                }


                                // With no first-innings total, runs needed shows 0 and the target
                                // view keeps its previous text.
                                if (sessionEndTarget.equals("")) {
                                    tvLiveRunsNeeded.setText("0");

                                }

                                else {  try {
                                    // A non-numeric target throws, and the empty catch leaves both
                                    // the target and runs needed untouched.
                                    targetdigit = Integer.parseInt(sessionEndTarget);


                                    // The target is one more than the first-innings total: 150
                                    // becomes 151.
                                    final int sessionEndTargetInt = (targetdigit + 1);

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {


                                            tvTargetOnSessionEnd.setText(String.valueOf(sessionEndTargetInt));
                                        }
                                    }, delayTime);


                                    // Uses currentRuns from the parse above, or from an earlier
                                    // load if that parse failed. Example: target 151 with 120
                                    // scored gives 31. Once the score passes the target, the
                                    // negative result is shown as 0.
                                    final int runsNeeded = sessionEndTargetInt - currentRuns;


                                    if (runsNeeded < 0) {
                                        tvLiveRunsNeeded.setText("0");
                                    } else {


                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                tvLiveRunsNeeded.setText(String.valueOf(runsNeeded));
                                            }
                                        }, delayTime);
                                    }
                                } catch (Exception e){}
                                }

                            }

                        } catch (JSONException e) {
                            // A missing key or a non-object element ends this load here. Views
                            // already written keep their values and tasks already posted still
                            // run, and the next poll retries.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and parse failures are only logged. The screen keeps its last values,
                // and the polling loop, which is scheduled independently, fetches again in 60 s.
                error.printStackTrace();



            }
        });

        requestQueue.add(jsonArrayRequest);
    }
    @Override
    public void onDestroy() {
        // Releases the speech engine bound in onCreate before the activity goes away.
        if (speech1 != null) {
            speech1.stop();
            speech1.shutdown();
        }
        // A null token removes every pending runnable on this handler. The next poll and any
        // delayed score, text or speech task therefore do not run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        // Stops the queue's dispatchers, so no further feed or getTeams request is started for
        // this screen.
        requestQueue.stop();
        super.onDestroy();
    }
}
