/*
 * Gson target for the remote ad-config reply; SplashActivity copies each of its fields into
 * DreamSports11Manager. No defaults are set, so a key missing from the JSON leaves its field null.
 */
package my11circle.dream11.myDREAMmyIPL2022;

public class result {
     String q2ptn;
     String q2forinter;
     String q1;
     String ptn;
     String ptnntv;
     String o1;
     String i1;
     String n1;

    public String getQ2ptn() {
        return q2ptn;
    }

    public String getQ2forinter() {
        return q2forinter;
    }

    public String getQ1() {
        return q1;
    }

    public String getO1() {
        return o1;
    }

    public String getPtnntv() {
        return ptnntv;
    }

    public String getPtn() {
        return ptn;
    }

    public String getI1() {
        return i1;
    }

    public String getN1() {
        return n1;
    }
}
