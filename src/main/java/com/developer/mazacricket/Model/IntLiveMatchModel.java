/*
 * Holds five text values for one international match: an id, the two team names, a combined
 * date-time and a match type. Each value has a plain getter and setter, and none of them checks
 * its input.
 */
package com.developer.mazacricket.Model;

public class IntLiveMatchModel {

    String intmatchId, intTeam1, intTeam2, intMatchDateTime, intMatchType;

    /**
     * This is the only constructor, so every instance starts with all five values set. All
     * parameters are String, so swapping two arguments still compiles and silently mixes up the
     * fields.
     */
    public IntLiveMatchModel(String intmatchId, String intTeam1, String intTeam2, String intMatchDateTime, String intMatchType) {
        this.intmatchId = intmatchId;
        this.intTeam1 = intTeam1;
        this.intTeam2 = intTeam2;
        this.intMatchDateTime = intMatchDateTime;
        this.intMatchType = intMatchType;
    }

    public String getIntmatchId() {
        return intmatchId;
    }

    public void setIntmatchId(String intmatchId) {
        this.intmatchId = intmatchId;
    }

    public String getIntTeam1() {
        return intTeam1;
    }

    public void setIntTeam1(String intTeam1) {
        this.intTeam1 = intTeam1;
    }

    public String getIntTeam2() {
        return intTeam2;
    }

    public void setIntTeam2(String intTeam2) {
        this.intTeam2 = intTeam2;
    }

    public String getIntMatchDateTime() {
        return intMatchDateTime;
    }

    public void setIntMatchDateTime(String intMatchDateTime) {
        this.intMatchDateTime = intMatchDateTime;
    }

    public String getIntMatchType() {
        return intMatchType;
    }

    public void setIntMatchType(String intMatchType) {
        this.intMatchType = intMatchType;
    }
}
