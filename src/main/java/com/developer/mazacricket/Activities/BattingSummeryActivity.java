/*
 * Shows batting and bowling scorecards for one match. onCreate appends the incoming match_id extra
 * to the summary URL, then queues two GET requests for that same URL on one Volley queue: one
 * fills the four bowling views, the other the four batting views. Each reply is parsed into
 * data.bowling or data.batting, and the first two entries of that array are taken as the two
 * teams. Each team's title goes into a header view, and one text block per player is appended to
 * its detail view. The two requests write to separate views, so the order in which their replies
 * arrive does not matter, and parse and network failures end in a toast.
 */
package com.developer.mazacricket.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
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

import org.json.JSONArray;
import org.json.JSONObject;

public class BattingSummeryActivity extends AppCompatActivity {
    /**
     * Bowling views, filled by loadBowlingSummery: for each team, a title view and a detail view
     * that is appended to.
     */
    TextView tvBowlT1, tvBowlT1Details, tvBowlT2, tvBowlT2Details;
    /**
     * Batting views, filled the same way by loadBattingSummery.
     */
    TextView tvBatT1, tvBatT1Details, tvBatT2, tvBatT2Details;
    /**
     * Both summaries read this one fantasySummary endpoint, for the match_id the screen was opened
     * with.
     */
    private String URL_MATCH_SUMMARY = "https://cricapi.com/api/fantasySummary/?apikey=YOUR_API_KEY&unique_id=";

    Toolbar toolbar;
    /**
     * Created in onCreate before either request is added, and stopped in onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batting_summery);

        tvBowlT1 = findViewById(R.id.tvBowlT1);
        tvBowlT1Details = findViewById(R.id.tvBowlT1Details);

        tvBowlT2 = findViewById(R.id.tvBowlT2);
        tvBowlT2Details = findViewById(R.id.tvBowlT2Details);


        tvBatT1 = findViewById(R.id.tvBatlT1);
        tvBatT1Details = findViewById(R.id.tvBatlT1Details);

        tvBatT2 = findViewById(R.id.tvBatlT2);
        tvBatT2Details = findViewById(R.id.tvBatlT2Details);

        toolbar = findViewById(R.id.toolbarMatchSummery);

        // The toolbar's navigation icon acts like the system Back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BattingSummeryActivity.this.onBackPressed();
            }
        });

        // Appended exactly once per instance, so the URL is the base plus one id; if the extra is
        // missing, string concatenation adds the text null.
        URL_MATCH_SUMMARY = URL_MATCH_SUMMARY + getIntent().getStringExtra("match_id");

        // Both loads below read URL_MATCH_SUMMARY, so the same endpoint is fetched twice, once for
        // each summary.
        requestQueue = Volley.newRequestQueue(this);
        loadBowlingSummery();
        loadBattingSummery();

    }

    /**
     * Fetches the summary and fills the batting views: team 1 is batting[0], team 2 is batting[1],
     * and each entry of a team's scores array becomes one block of text.
     */
    private void loadBattingSummery() {
        // Each request has its own dialog, dismissed when its reply or error arrives.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL_MATCH_SUMMARY, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before parsing, so a parse failure still closes the dialog.
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = jsonObject1.getJSONArray("batting");
                    // Fewer than two entries in the batting array throws here, and the outer catch
                    // shows it in a toast.
                    JSONObject object = jsonArray.getJSONObject(0);
                    JSONObject object1 = jsonArray.getJSONObject(1);
                    String team1 = object.getString("title");
                    String team2 = object1.getString("title");
                    // Both arrays are read up front, so if either team lacks a scores array the
                    // outer catch fires before any title is written.
                    JSONArray team1Score = object.getJSONArray("scores");
                    JSONArray team2Score = object1.getJSONArray("scores");

                    // The title is set before the loop, so it shows even if a player entry fails
                    // later.
                    tvBatT1.setText(team1);
                    try {
                        for (int j = 0; j < team1Score.length(); j++) {
                            String dismissal, name, balls, fours, sixes, strikeRate, runs, info;
                            // Every key is read with getString, so each must be present; a missing
                            // key throws JSONException and ends this team's loop, while numeric
                            // values come back as their text form.
                            name = team1Score.getJSONObject(j).getString("batsman");
                            balls = team1Score.getJSONObject(j).getString("B");

                            dismissal = team1Score.getJSONObject(j).getString("dismissal");

                            runs = team1Score.getJSONObject(j).getString("R");
                            strikeRate = team1Score.getJSONObject(j).getString("SR");
                            fours = team1Score.getJSONObject(j).getString("4s");
                            sixes = team1Score.getJSONObject(j).getString("6s");
                            info = team1Score.getJSONObject(j).getString("dismissal-info");

                            // Example: an entry with batsman A, R 45, B 30, 4s 5, 6s 1 and SR 150
                            // adds Batsman: A, Runs: 45, Balls: 30, 4s: 5, 6s: 1 and SR: 150 on
                            // separate lines, then the dismissal and info lines, then two blank
                            // lines. Because append keeps earlier text, blocks build up in array
                            // order.
                            tvBatT1Details.append("Batsman: " + name + "\nRuns: " + runs + "\nBalls: " + balls + "\n4s: " + fours + "\n6s: " + sixes + "\nSR: " + strikeRate + "\nDismissal: " + dismissal + "\nInfo: " + info + "\n\n\n");

                        }

                    } catch (Exception e) {
                        // Blocks appended before the failing entry stay on screen, and team 2 is
                        // still processed.
                        Toast.makeText(BattingSummeryActivity.this, "Exception Team1 " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }


                    tvBatT2.setText(team2);
                    try {
                        // Same pattern for team 2, though its blocks read no dismissal key and
                        // carry no Dismissal line.
                        for (int j = 0; j < team2Score.length(); j++) {

                            String name, fours, sixes, strikeRate, runs, balls, info;
                            name = team2Score.getJSONObject(j).getString("batsman");
                            balls = team2Score.getJSONObject(j).getString("B");
                            runs = team2Score.getJSONObject(j).getString("R");
                            strikeRate = team2Score.getJSONObject(j).getString("SR");
                            fours = team2Score.getJSONObject(j).getString("4s");
                            sixes = team2Score.getJSONObject(j).getString("6s");
                            info = team2Score.getJSONObject(j).getString("dismissal-info");

                            tvBatT2Details.append("Batsman: " + name + "\nRuns: " + runs + "\nBalls: " + balls + "\n4s: " + fours + "\n6s: " + sixes + "\nSR: " + strikeRate + "\nInfo: " + info + "\n\n\n");

                        }

                    } catch (Exception e) {
                        Toast.makeText(BattingSummeryActivity.this, "Exception Team2 " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Reached when the reply is not JSON, or when data, batting, or the title or
                    // scores of either of the first two entries is missing; nothing is written in
                    // that case.
                    Toast.makeText(BattingSummeryActivity.this, "Exception " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is closed on failure too, so it never outlives its request.
                progressDialog.dismiss();
                Toast.makeText(BattingSummeryActivity.this, "Error is " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(stringRequest);
    }


    /**
     * Fetches the same summary and fills the bowling views from data.bowling, using the same
     * two-team layout and per-entry text blocks as loadBattingSummery.
     */
    private void loadBowlingSummery() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL_MATCH_SUMMARY, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = jsonObject1.getJSONArray("bowling");
                    JSONObject object = jsonArray.getJSONObject(0);
                    JSONObject object1 = jsonArray.getJSONObject(1);
                    String team1 = object.getString("title");
                    String team2 = object1.getString("title");
                    JSONArray team1Score = object.getJSONArray("scores");
                    JSONArray team2Score = object1.getJSONArray("scores");


                    tvBowlT1.setText(team1);


                    // As in batting, each team's loop has its own catch, so a missing key in team 1
                    // does not leave team 2 empty.
                    try {
                        for (int j = 0; j < team1Score.length(); j++) {
                            String bowler, overs, maiden, wickets, economy, runs, zeros, fours, sixes;
                            // Each bowler needs nine keys: bowler, O, M, W, R, 0s, 4s, 6s and
                            // Econ; if any one is missing, this team's loop stops.
                            bowler = team1Score.getJSONObject(j).getString("bowler");

                            overs = team1Score.getJSONObject(j).getString("O");

                            maiden = team1Score.getJSONObject(j).getString("M");

                            wickets = team1Score.getJSONObject(j).getString("W");
                            runs = team1Score.getJSONObject(j).getString("R");
                            zeros = team1Score.getJSONObject(j).getString("0s");
                            fours = team1Score.getJSONObject(j).getString("4s");
                            sixes = team1Score.getJSONObject(j).getString("6s");
                            economy = team1Score.getJSONObject(j).getString("Econ");

                            // Example: O 4, M 0, W 2, R 30 and Econ 7.5 give a block with Overs:
                            // 4, Maiden: 0, Wickets: 2, Runs: 30 and Economy: 7.5 among its lines,
                            // one field per line, followed by two blank lines.
                            tvBowlT1Details.append("Name: " + bowler + "\nOvers: " + overs + "\nMaiden: " + maiden + "\nWickets: " + wickets + "\nRuns: " + runs + "\n0s: " + zeros + "\n4s: " + fours + "\n6s: " + sixes + "\nEconomy: " + economy + "\n\n\n");


                        }
                    } catch (Exception e) {
                        Toast.makeText(BattingSummeryActivity.this, "Exception Team1 " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Placed after team 1's try block, so it runs even when team 1's loop failed.
                    tvBowlT2.setText(team2);
                    try {
                        for (int j = 0; j < team2Score.length(); j++) {

                            String bowler, overs, maiden, wickets, economy, runs, zeros, fours, sixes;
                            bowler = team2Score.getJSONObject(j).getString("bowler");

                            overs = team2Score.getJSONObject(j).getString("O");
                            maiden = team2Score.getJSONObject(j).getString("M");
                            wickets = team2Score.getJSONObject(j).getString("W");
                            runs = team2Score.getJSONObject(j).getString("R");
                            zeros = team2Score.getJSONObject(j).getString("0s");
                            fours = team2Score.getJSONObject(j).getString("4s");
                            sixes = team2Score.getJSONObject(j).getString("6s");
                            economy = team2Score.getJSONObject(j).getString("Econ");

                            tvBowlT2Details.append("Name: " + bowler + "\nOvers: " + overs + "\nMaiden: " + maiden + "\nWickets: " + wickets + "\nRuns: " + runs + "\n0s: " + zeros + "\n4s: " + fours + "\n6s: " + sixes + "\nEconomy: " + economy + "\n\n\n");


                        }
                    } catch (Exception e) {
                        Toast.makeText(BattingSummeryActivity.this, "Exception Team2 " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Catches failures before either title is set, such as a reply with fewer than
                    // two bowling entries.
                    Toast.makeText(BattingSummeryActivity.this, "Exception " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(BattingSummeryActivity.this, "Error is " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Halts the queue's dispatcher threads when the screen is destroyed.
        requestQueue.stop();
        super.onDestroy();
    }

}
