/*
 * Summarizes one match in eight strings: id, type, both teams, runs, outs, overs and over-ball.
 * @Data adds the setters, equals, hashCode, toString and a no-argument constructor alongside the
 * explicit getters.
 */
package com.developer.mazacricket.Model;

import lombok.Data;

@Data
public class LiveMatchModel {

    String matchId, matchType, team1, team2, matchRuns, matchOuts, matchOvers, matchOverBall;

    public String getMatchId() {
        return matchId;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getMatchRuns() {
        return matchRuns;
    }

    public String getMatchOuts() {
        return matchOuts;
    }

    public String getMatchOvers() {
        return matchOvers;
    }

    public String getMatchOverBall() {
        return matchOverBall;
    }
}
