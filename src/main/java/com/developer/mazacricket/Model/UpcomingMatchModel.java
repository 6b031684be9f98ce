/*
 * Holds one scheduled match as eight text fields (both teams, date, time, AM/PM marker, match
 * number, type and venue), with setters, getters and value-based equality. It follows the
 * finished-match model's pattern without a year or result, and the two classes never compare equal
 * because each equals first checks instanceof against its own class. The no-argument constructor
 * leaves an empty object that callers fill field by field through the setters.
 */
package com.developer.mazacricket.Model;

public class UpcomingMatchModel {
    /**
     * Package-private fields, so same-package code can bypass the setters; nothing validates their
     * text.
     */
    String team1;
    String team2;

    String matchDate;
    String matchTime;
    String matchAmPm;
    String matchNumber;
    String matchType;


    String matchVenue;

    /**
     * Equals calls this on the other object, so a subclass that narrows it to its own type makes
     * comparisons with a plain instance false both ways.
     */
    protected boolean canEqual(Object other) {
        return other instanceof UpcomingMatchModel;
    }

    /**
     * Equal when all eight fields are null on both sides or equal by String.equals; it stops at
     * the first mismatch, and null or a foreign class fails the instanceof test.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UpcomingMatchModel)) return false;
        UpcomingMatchModel other = (UpcomingMatchModel) o;
        if (!other.canEqual(this)) return false;
        Object this$team1 = this.getTeam1();
        Object other$team1 = other.getTeam1();
        if (this$team1 == null ? other$team1 != null : !this$team1.equals(other$team1)) return false;
        Object this$team2 = this.getTeam2();
        Object other$team2 = other.getTeam2();
        if (this$team2 == null ? other$team2 != null : !this$team2.equals(other$team2)) return false;

        Object this$matchDate = this.getMatchDate();
        Object other$matchDate = other.getMatchDate();
        if (this$matchDate == null ? other$matchDate != null : !this$matchDate.equals(other$matchDate)) return false;
        Object this$matchTime = this.getMatchTime();
        Object other$matchTime = other.getMatchTime();
        if (this$matchTime == null ? other$matchTime != null : !this$matchTime.equals(other$matchTime)) return false;
        Object this$matchAmPm = this.getMatchAmPm();
        Object other$matchAmPm = other.getMatchAmPm();
        if (this$matchAmPm == null ? other$matchAmPm != null : !this$matchAmPm.equals(other$matchAmPm)) return false;
        Object this$matchNumber = this.getMatchNumber();
        Object other$matchNumber = other.getMatchNumber();
        if (this$matchNumber == null ? other$matchNumber != null : !this$matchNumber.equals(other$matchNumber))
            return false;
        Object this$matchType = this.getMatchType();
        Object other$matchType = other.getMatchType();
        if (this$matchType == null ? other$matchType != null : !this$matchType.equals(other$matchType)) return false;

        Object this$matchVenue = this.getMatchVenue();
        Object other$matchVenue = other.getMatchVenue();
        if (this$matchVenue == null ? other$matchVenue != null : !this$matchVenue.equals(other$matchVenue))
            return false;
        return true;
    }

    /**
     * Combines the same eight fields in the same order as equals: start at 1, then result*59 plus
     * the field's hash, or 43 for null. With team1 "A" (hash 65) the first step gives 1*59+65=124;
     * overflow wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $team1 = this.getTeam1();
        result = result * PRIME + ($team1 == null ? 43 : $team1.hashCode());
        Object $team2 = this.getTeam2();
        result = result * PRIME + ($team2 == null ? 43 : $team2.hashCode());

        Object $matchDate = this.getMatchDate();
        result = result * PRIME + ($matchDate == null ? 43 : $matchDate.hashCode());
        Object $matchTime = this.getMatchTime();
        result = result * PRIME + ($matchTime == null ? 43 : $matchTime.hashCode());
        Object $matchAmPm = this.getMatchAmPm();
        result = result * PRIME + ($matchAmPm == null ? 43 : $matchAmPm.hashCode());
        Object $matchNumber = this.getMatchNumber();
        result = result * PRIME + ($matchNumber == null ? 43 : $matchNumber.hashCode());
        Object $matchType = this.getMatchType();
        result = result * PRIME + ($matchType == null ? 43 : $matchType.hashCode());

        Object $matchVenue = this.getMatchVenue();
        result = result * PRIME + ($matchVenue == null ? 43 : $matchVenue.hashCode());
        return result;
    }

    /**
     * These setters feed equals and hashCode, so changing a field on an instance stored in a
     * hash-based collection changes its hash code and the collection may no longer find it.
     */
    public void setMatchAmPm(String matchAmPm) {
        this.matchAmPm = matchAmPm;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public void setMatchNumber(String matchNumber) {
        this.matchNumber = matchNumber;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }


    public void setMatchVenue(String matchVenue) {
        this.matchVenue = matchVenue;
    }


    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    /**
     * Reads through the getters in field order; a null field prints as null.
     */
    @Override
    public String toString() {
        return "UpcomingMatchModel(team1=" + this.getTeam1() + ", team2=" + this.getTeam2() + ", matchDate=" + this.getMatchDate() + ", matchTime=" + this.getMatchTime() + ", matchAmPm=" + this.getMatchAmPm() + ", matchNumber=" + this.getMatchNumber() + ", matchType=" + this.getMatchType() + ", matchVenue=" + this.getMatchVenue() + ")";
    }

    /**
     * Getters return stored references unchanged, nulls included, and are what equals, hashCode
     * and toString read.
     */
    public String getTeam1() {
        return this.team1;
    }

    public String getTeam2() {
        return this.team2;
    }


    public String getMatchDate() {
        return this.matchDate;
    }

    public String getMatchTime() {
        return this.matchTime;
    }

    public String getMatchAmPm() {
        return this.matchAmPm;
    }

    public String getMatchNumber() {
        return this.matchNumber;
    }

    public String getMatchType() {
        return this.matchType;
    }


    public String getMatchVenue() {
        return this.matchVenue;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public UpcomingMatchModel() {
    }

    public UpcomingMatchModel(String team1, String team2, String matchDate, String matchTime) {
    }
}
