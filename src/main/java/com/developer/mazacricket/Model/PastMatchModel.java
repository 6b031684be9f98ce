/*
 * Holds one finished match as ten text fields (both teams, year, date, time, AM/PM marker, match
 * number, type, result and venue), written through setters and read through getters. No
 * constructor is declared, so every field starts null and callers fill them one setter at a time,
 * in any order. Equality, hashing and the text form all read the same ten fields through the
 * getters, so two instances holding matching strings compare equal and share a hash code.
 */
package com.developer.mazacricket.Model;

public class PastMatchModel {
    /**
     * Fields are package-private, so classes in the same package can read or write them without
     * the setters; no format is checked, so a date or time is whatever text was stored.
     */
    String team1;
    String team2;
    String matchYear;
    String matchDate;
    String matchTime;
    String matchAmPm;
    String matchNumber;
    String matchType;
    String matchResult;

    String matchVenue;

    /**
     * Equals asks the other object whether it accepts this one, so a subclass that narrows this
     * test to its own type makes the comparison false in both directions and keeps equals
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PastMatchModel;
    }

    /**
     * Two instances are equal when each of the ten fields is null in both or equal by
     * String.equals; the first mismatch returns false, and null or any other class fails the
     * instanceof check.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PastMatchModel)) return false;
        PastMatchModel other = (PastMatchModel) o;
        if (!other.canEqual(this)) return false;
        Object this$team1 = this.getTeam1();
        Object other$team1 = other.getTeam1();
        // Null-safe pattern used for every field: a null on this side requires a null on the
        // other, otherwise String.equals decides, so a null field never throws.
        if (this$team1 == null ? other$team1 != null : !this$team1.equals(other$team1)) return false;
        Object this$team2 = this.getTeam2();
        Object other$team2 = other.getTeam2();
        if (this$team2 == null ? other$team2 != null : !this$team2.equals(other$team2)) return false;
        Object this$matchYear = this.getMatchYear();
        Object other$matchYear = other.getMatchYear();
        if (this$matchYear == null ? other$matchYear != null : !this$matchYear.equals(other$matchYear)) return false;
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
        Object this$matchResult = this.getMatchResult();
        Object other$matchResult = other.getMatchResult();
        if (this$matchResult == null ? other$matchResult != null : !this$matchResult.equals(other$matchResult))
            return false;
        Object this$matchVenue = this.getMatchVenue();
        Object other$matchVenue = other.getMatchVenue();
        if (this$matchVenue == null ? other$matchVenue != null : !this$matchVenue.equals(other$matchVenue))
            return false;
        return true;
    }

    /**
     * Folds the same ten fields in the same order as equals, so equal instances get equal hash
     * codes: result starts at 1 and for each field becomes result*59 plus the field's hash, or 43
     * if it is null. With team1 and team2 null the first two steps give 1*59+43=102 and
     * 102*59+43=6061; int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $team1 = this.getTeam1();
        result = result * PRIME + ($team1 == null ? 43 : $team1.hashCode());
        Object $team2 = this.getTeam2();
        result = result * PRIME + ($team2 == null ? 43 : $team2.hashCode());
        Object $matchYear = this.getMatchYear();
        result = result * PRIME + ($matchYear == null ? 43 : $matchYear.hashCode());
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
        Object $matchResult = this.getMatchResult();
        result = result * PRIME + ($matchResult == null ? 43 : $matchResult.hashCode());
        Object $matchVenue = this.getMatchVenue();
        result = result * PRIME + ($matchVenue == null ? 43 : $matchVenue.hashCode());
        return result;
    }

    /**
     * Each setter changes a field that equals and hashCode read, so changing an instance already
     * used as a hash-set element or map key can leave it unfindable there.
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

    public void setMatchResult(String matchResult) {
        this.matchResult = matchResult;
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

    public void setMatchYear(String matchYear) {
        this.matchYear = matchYear;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    /**
     * Builds the text from the getters in field order; a null field shows as the word null through
     * string concatenation.
     */
    @Override
    public String toString() {
        return "PastMatchModel(team1=" + this.getTeam1() + ", team2=" + this.getTeam2() + ", matchYear=" + this.getMatchYear() + ", matchDate=" + this.getMatchDate() + ", matchTime=" + this.getMatchTime() + ", matchAmPm=" + this.getMatchAmPm() + ", matchNumber=" + this.getMatchNumber() + ", matchType=" + this.getMatchType() + ", matchResult=" + this.getMatchResult() + ", matchVenue=" + this.getMatchVenue() + ")";
    }

    /**
     * Getters return the stored reference, null included; equals, hashCode and toString call them
     * rather than the fields, so an overriding subclass changes all three.
     */
    public String getTeam1() {
        return this.team1;
    }

    public String getTeam2() {
        return this.team2;
    }

    public String getMatchYear() {
        return this.matchYear;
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

    public String getMatchResult() {
        return this.matchResult;
    }


    public String getMatchVenue() {
        return this.matchVenue;
    }


}
