/*
 * Holds one scheduled match from the liveScedual list: date and time, match code, stadium, and
 * each team's name and logo, all as strings with plain accessors.
 */
package my11circle.dream11.myDREAMmyIPL2022;

public class Match {
    /**
     * Gson fills these fields by exact, case-sensitive name, so JSON keys must read Date_time,
     * Match_Code and so on. An absent key keeps the "" default.
     */
    String Date_time = "";
    String Match_Code = "";
    String Stadium = "";

    public String getTeam1_name() {
        return Team1_name;
    }

    public void setTeam1_name(String team1_name) {
        Team1_name = team1_name;
    }

    public String getTeam1_logo() {
        return Team1_logo;
    }

    public void setTeam1_logo(String team1_logo) {
        Team1_logo = team1_logo;
    }

    public String getTeam2_logo() {
        return Team2_logo;
    }

    public void setTeam2_logo(String team2_logo) {
        Team2_logo = team2_logo;
    }

    public String getTeam2_name() {
        return Team2_name;
    }

    public void setTeam2_name(String team2_name) {
        Team2_name = team2_name;
    }

    public String getMatch_Code() {
        return Match_Code;
    }

    public void setMatch_Code(String match_Code) {
        Match_Code = match_Code;
    }

    public String getDate_time() {
        return Date_time;
    }

    public void setDate_time(String date_time) {
        Date_time = date_time;
    }

    public String getStadium() {
        return Stadium;
    }

    public void setStadium(String stadium) {
        Stadium = stadium;
    }

    /**
     * The team fields follow the same rule and start empty, so their getters return "" rather than
     * null when the reply omits them.
     */
    String Team1_name = "";
    String Team1_logo = "";
    String Team2_logo = "";
    String Team2_name = "";

}
