/*
 * Describes a match's live state as text: both team names, a favTeam value, the current over and
 * over-ball, the score and total outs. It also holds two players' runs, balls, fours, sixes and
 * SR, plus six ball entries. Lombok's @Data generates the setters, equals, hashCode, toString and
 * a no-argument constructor. The handwritten getters below replace the ones it would otherwise
 * generate.
 */
package com.developer.mazacricket.Model;

import lombok.Data;

@Data
public class LiveMatchDetailsModel {

    /**
     * Every figure, including runs and strike rate, is stored as a String, so callers must parse
     * it before doing arithmetic. Any field that is never set stays null.
     */
    String team1, team2, favTeam, currentOver, currentOverBall, scores, totalOuts, player1, player1Runs, player1Balls, player1Fours, player1Sixes, player1SR,
            player2, player2Runs, player2Balls, player2Fours, player2Sixes, player2SR, ball1, ball2, ball3, ball4, ball5, ball6;

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getFavTeam() {
        return favTeam;
    }

    public String getCurrentOver() {
        return currentOver;
    }

    public String getCurrentOverBall() {
        return currentOverBall;
    }

    public String getScores() {
        return scores;
    }

    public String getTotalOuts() {
        return totalOuts;
    }

    public String getPlayer1() {
        return player1;
    }

    public String getPlayer1Runs() {
        return player1Runs;
    }

    public String getPlayer1Balls() {
        return player1Balls;
    }

    public String getPlayer1Fours() {
        return player1Fours;
    }

    public String getPlayer1Sixes() {
        return player1Sixes;
    }

    public String getPlayer1SR() {
        return player1SR;
    }

    public String getPlayer2() {
        return player2;
    }

    public String getPlayer2Runs() {
        return player2Runs;
    }

    public String getPlayer2Balls() {
        return player2Balls;
    }

    public String getPlayer2Fours() {
        return player2Fours;
    }

    public String getPlayer2Sixes() {
        return player2Sixes;
    }

    public String getPlayer2SR() {
        return player2SR;
    }

    public String getBall1() {
        return ball1;
    }

    public String getBall2() {
        return ball2;
    }

    public String getBall3() {
        return ball3;
    }

    public String getBall4() {
        return ball4;
    }

    public String getBall5() {
        return ball5;
    }

    public String getBall6() {
        return ball6;
    }
}
