/*
 * Wraps a single overBall string, which is set in the constructor and can later be read or
 * replaced.
 */
package com.developer.mazacricket.Model;

public class OverBallModel {

    String overBall;

    public OverBallModel(String overBall) {
        this.overBall = overBall;
    }

    public String getOverBall() {
        return overBall;
    }

    public void setOverBall(String overBall) {
        this.overBall = overBall;
    }
}
