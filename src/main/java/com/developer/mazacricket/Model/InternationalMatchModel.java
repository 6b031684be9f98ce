/*
 * Carries one international match as six strings: the id, both teams, date-time, type and venue.
 * All are read and written through getters and setters with no checks. Compared with the
 * five-field listing, it adds a venue and calls its id field matchId.
 */
package com.developer.mazacricket.Model;

public class InternationalMatchModel {

    String matchId, intTeam1, intTeam2, intMatchDateTime, intMatchType, intMatchVenue;

    /**
     * Leaves all six fields null until the setters fill them, for code that builds the object one
     * field at a time.
     */
    public InternationalMatchModel() {
    }

    /**
     * The parameter order is id, team1, team2, date-time, type, venue. Every parameter is a
     * String, so a call with the arguments out of order still compiles.
     */
    public InternationalMatchModel(String matchId, String intTeam1, String intTeam2, String intMatchDateTime, String intMatchType, String intMatchVenue) {
        this.matchId = matchId;
        this.intTeam1 = intTeam1;
        this.intTeam2 = intTeam2;
        this.intMatchDateTime = intMatchDateTime;
        this.intMatchType = intMatchType;
        this.intMatchVenue = intMatchVenue;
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

    public String getIntMatchVenue() {
        return intMatchVenue;
    }

    public void setIntMatchVenue(String intMatchVenue) {
        this.intMatchVenue = intMatchVenue;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
}
