/*
 * Keeps the process-wide ad settings in the private myjjsports SharedPreferences file, reached
 * through static getters and setters, and creates the shared AppOpenManager at startup. onCreate
 * must run before any accessor, because preferences and prefEditor stay null until then. Each
 * setter commits at once. Each position-gated getter reads one character of a stored pattern and
 * returns its paired value only when that character is "1".
 */
package my11circle.dream11.myDREAMmyIPL2022;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;

import com.google.gson.Gson;

public class DreamSports11Manager extends MultiDexApplication {
    private static DreamSports11Manager mInstance;
    static Gson gson = new Gson();
    static SharedPreferences preferences;
    static SharedPreferences.Editor prefEditor;
    public static AppOpenManager appOpenManager;

    public static synchronized DreamSports11Manager getInstance() {
        return mInstance;
    }

    /**
     * Example: with q2ptn "010", pos 1 returns the stored q2 and pos 0 returns "".
     */
    public static String getQ2forinter(int pos) {
        if (getQ2ptn(pos).matches("1")){
            return preferences.getString("q2", "");
        }else {
            return "";
        }
    }

    public static void setQ2forinter(String s) {
        prefEditor.putString("q2", s);
        prefEditor.commit();
    }
    public static String getQ2ptn(int pos) {
        // A pos outside the stored pattern throws StringIndexOutOfBoundsException from charAt, and
        // so does any pos when the pattern is empty or missing.
        return ""+preferences.getString("q2ptn", "").charAt(pos);
    }

    public static void setQ2ptn(String s) {
        prefEditor.putString("q2ptn", s);
        prefEditor.commit();
    }

    public static String getQ1() {
        return preferences.getString("q1", "");
    }

    public static void setQ1(String s) {
        prefEditor.putString("q1", s);
        prefEditor.commit();
    }

    public static String getO1() {
        return preferences.getString("o1", "");
    }

    public static void setO1(String s) {
        prefEditor.putString("o1", s);
        prefEditor.commit();
    }

    public static String getI1(int pos) {

        if (getPtn(pos).matches("1")){
            return preferences.getString("i1", "");
        }else {
            return "";
        }
    }

    public static void setI1(String s) {
        prefEditor.putString("i1", s);
        prefEditor.commit();
    }
    public static String getN1(int pos) {
        if (getPtnNtv(pos).matches("1")){
            return preferences.getString("n1", "");
        }else {
            return "";
        }
    }

    public static void setN1(String s) {
        prefEditor.putString("n1", s);
        prefEditor.commit();
    }

    public static String getPtn(int pos) {
        return ""+preferences.getString("ptn", "").charAt(pos);
    }

    public static void setPtn(String s) {
        prefEditor.putString("ptn", s);
        prefEditor.commit();
    }

    public static String getPtnNtv(int pos) {
        return ""+preferences.getString("ptnntv", "").charAt(pos);
    }

    public static void setPtnNtv(String s) {
        prefEditor.putString("ptnntv", s);
        prefEditor.commit();
    }

    public void onCreate() {
        super.onCreate();
        mInstance = this;

        preferences = getSharedPreferences("myjjsports",
                Context.MODE_PRIVATE);
        prefEditor = preferences.edit();
        prefEditor.commit();
        // Until SplashActivity saves the server reply, o1 is empty, so any ad load started before
        // then passes an empty ad unit id.
        setO1("");
        // Creating the manager registers its activity and process lifecycle hooks. It must come
        // after the preferences setup, because onStart leads to fetchAd, which reads o1.
        appOpenManager = new AppOpenManager(this);

    }

    public void onTerminate() {
        super.onTerminate();
    }


}
