package my11circle.dream11.myDREAMmyIPL2022;

/** Gson model of the news response that Matchapi.getnews returns. */
public class Newsdata {
}
