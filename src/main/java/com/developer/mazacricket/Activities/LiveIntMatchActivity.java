/*
 * Shows one live or upcoming match. onCreate reads the match_id, date, team1 and team2 extras and
 * shows the team names and date at once. It then appends the id to the score and squad URLs and
 * queues one request for each on a shared Volley queue. The score reply sets the Live or Upcoming
 * status, the score and the description, and the squad reply fills each team's name and player
 * list. One second after creation the screen speaks which teams are playing, and tapping the
 * summary view opens BattingSummeryActivity for the same match.
 */
package com.developer.mazacricket.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.developer.mazacricket.R;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveIntMatchActivity extends AppCompatActivity {
    /**
     * These views are bound in findViewsByIds, which onCreate calls before any of them is used.
     */
    TextView nameTeam1, nameTeam2, team1PlayersNames, team2PlayersNames, intLiveTeam1, intLiveTeam2, intLiveMatchStatus, intLiveMatchDateTime, intLiveMatchDiscription, intLiveMatchRuns, liveMatchSummery;

    /**
     * Created in onCreate and shut down in onDestroy.
     */
    TextToSpeech speech1;
    Button buttonPlayers;
    RequestQueue requestQueue;
    /**
     * URL_HARD_CODE is a fixed-id URL that nothing reads; the squads and the score are loaded for
     * the incoming match id.
     */
    private static String URL_HARD_CODE = "https://cricapi.com/api/cricketScore/?apikey=YOUR_API_KEY&unique_id=1152547";

    // Per-instance so the match id is appended to a fresh base URL each time
    private String URL_PLAYERS = "https://cricapi.com/api/fantasySquad/?apikey=YOUR_API_KEY&unique_id=";
    private String URL_INTERNATIONAL_DETAILS = "https://cricapi.com/api/cricketScore/?apikey=YOUR_API_KEY&unique_id=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_int_match);

        Toolbar toolbar = findViewById(R.id.toolbarIntLiveMatch);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveIntMatchActivity.this.onBackPressed();
                finish();
            }
        });

        findViewsByIds();


        // Passes on the match_id this screen was started with, so the summary screen builds its
        // URL from the same id.
        liveMatchSummery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), BattingSummeryActivity.class)
                        .putExtra("match_id", getIntent().getStringExtra("match_id")));
            }
        });

        Intent intent = getIntent();
        String matchId = intent.getStringExtra("match_id");
        final String matchDate = intent.getStringExtra("date");
        final String team1Live = intent.getStringExtra("team1");
        final String team2live = intent.getStringExtra("team2");


        // The team names come from the extras, so they show before any network reply arrives.
        intLiveTeam1.setText(team1Live);
        intLiveTeam2.setText(team2live);

        // Must run before loadIntLiveMatchDetails and loadPlayers, which build their requests from
        // these fields.
        URL_INTERNATIONAL_DETAILS = URL_INTERNATIONAL_DETAILS + matchId;
        URL_PLAYERS = URL_PLAYERS + matchId;


        // The date is shown exactly as it was passed in, with no formatting.
        intLiveMatchDateTime.setText(matchDate);


        requestQueue = Volley.newRequestQueue(this);
        loadIntLiveMatchDetails();
        loadPlayers();


        // The engine initialises asynchronously; UK English is set only when onInit does not
        // report ERROR.
        speech1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i != TextToSpeech.ERROR) {
                    speech1.setLanguage(Locale.UK);
                }
            }
        });


        // Waits one second before speaking, which gives the engine time to initialise; QUEUE_FLUSH
        // drops anything already queued. Example: team1 India and team2 Australia speak "Match is
        // playing between India and Australia".
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                speech1.speak("Match is playing between " + team1Live + " and " + team2live, TextToSpeech.QUEUE_FLUSH, null);
            }
        }, 1000);

    }

    /**
     * Fetches the cricketScore reply for this match and reads its top-level keys team-1, team-2,
     * matchStarted, score and description.
     */
    private void loadIntLiveMatchDetails() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL_INTERNATIONAL_DETAILS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    for (int i = 0; i <= response.length(); i++) {
                        String team1 = jsonObject.getString("team-1");
                        String team2 = jsonObject.getString("team-2");
                        String status = jsonObject.getString("matchStarted");
                        String mStatus;

                        // matchStarted is compared as text: the value true gives Live, and
                        // anything else, including false, gives Upcoming.
                        if (status.equals("true")) {
                            mStatus = "Live";
                        } else {
                            mStatus = "Upcoming";

                        }
                        intLiveMatchStatus.setText(mStatus);
                        // Score and description sit in their own try, so a reply without them
                        // still shows the status, and only a toast reports the missing key.
                        try {
                            String score = jsonObject.getString("score");
                            String desc = jsonObject.getString("description");


                            intLiveMatchRuns.setText(score);
                            intLiveMatchDiscription.setText(desc);

                        } catch (Exception e) {
                            Toast.makeText(LiveIntMatchActivity.this, "Exception" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Network failures here show no toast; loadPlayers reports them.
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches the fantasySquad reply: squad[0] and squad[1] are the two teams, each with a name
     * and a players array whose name fields are listed one per line.
     */
    private void loadPlayers() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL_PLAYERS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("squad");
                    JSONObject object = jsonArray.getJSONObject(0);
                    JSONObject object1 = jsonArray.getJSONObject(1);
                    String titleTeam1 = object.getString("name");
                    String titleTeam2 = object1.getString("name");

                    JSONArray team1Arr = object.getJSONArray("players");
                    JSONArray team2Arr = object1.getJSONArray("players");

                    // Team names from the squad reply go into views separate from the names set
                    // from the extras in onCreate.
                    nameTeam1.setText(titleTeam1);
                    nameTeam2.setText(titleTeam2);

                    for (int i = 0; i < team1Arr.length(); i++) {
                        String name = team1Arr.getJSONObject(i).getString("name");
                        // Example: players A, B and C add the lines A, B and C, each followed by a
                        // newline; append keeps any names already shown.
                        team1PlayersNames.append(name + "\n");

                    }
                    for (int i = 0; i < team2Arr.length(); i++) {
                        String name = team2Arr.getJSONObject(i).getString("name");

                        team2PlayersNames.append(name + "\n");
                    }
                } catch (Exception e) {
                    // One catch covers both teams, so a bad entry in team 1's list also leaves
                    // team 2's list empty.
                    Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Erorr is " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        requestQueue.add(stringRequest);

    }

    /**
     * Binds every view field; onCreate must call this before setting listeners or text, or those
     * fields are still null.
     */
    public void findViewsByIds() {
        nameTeam1 = findViewById(R.id.tvTeam1Name);
        nameTeam2 = findViewById(R.id.tvTeam2Name);
        team1PlayersNames = findViewById(R.id.tvPlayersTeam1);
        team2PlayersNames = findViewById(R.id.tvPlayersTeam2);
        intLiveTeam1 = findViewById(R.id.tvLiveIntTeam1);
        intLiveTeam2 = findViewById(R.id.tvLiveIntTeam2);

        intLiveMatchStatus = findViewById(R.id.tvIntLiveMatchStatus);
        intLiveMatchDateTime = findViewById(R.id.tvIntLiveDetailMatchTime);
        intLiveMatchDiscription = findViewById(R.id.tvIntLiveDescription);
        intLiveMatchRuns = findViewById(R.id.tvIntLiveRuns);

        liveMatchSummery = findViewById(R.id.tvLiveMatchSummery);
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine and stops the request queue, both created in onCreate.
        speech1.shutdown();
        requestQueue.stop();
        super.onDestroy();
    }
}
