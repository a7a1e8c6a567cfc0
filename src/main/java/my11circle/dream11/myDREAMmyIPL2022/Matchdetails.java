/*
 * Holds one entry of the getmatchdetails list: match title, code, date, logo, a counter, details
 * and preview texts, and a prediction title with up to three image strings. Every value stays
 * text; nothing here parses dates, counts or URLs.
 */
package my11circle.dream11.myDREAMmyIPL2022;

public class Matchdetails {
    /**
     * Gson matches JSON keys to these names exactly, case included. A key the reply leaves out
     * keeps the empty-string default instead of becoming null.
     */
    String Match_title ="";
    String Match_Code ="";
    String Date ="";
    String Logo ="";
    /**
     * Counter is held as text, so whoever reads it must parse any numeric value.
     */
    String Counter ="";
    String Details ="";
    String Preview ="";
    String Prediction_title ="";
    /**
     * The three prediction images are separate fields, so an entry with only one image leaves the
     * second and third as "".
     */
    String Prediction_Image ="";
    String Prediction_Image2 ="";
    String Prediction_Image3 ="";

    public String getCounter() {
        return Counter;
    }

    public void setCounter(String counter) {
        Counter = counter;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        Details = details;
    }

    public String getPreview() {
        return Preview;
    }

    public void setPreview(String preview) {
        Preview = preview;
    }

    public String getPrediction_title() {
        return Prediction_title;
    }

    public void setPrediction_title(String prediction_title) {
        Prediction_title = prediction_title;
    }

    public String getPrediction_Image() {
        return Prediction_Image;
    }

    public void setPrediction_Image(String prediction_Image) {
        Prediction_Image = prediction_Image;
    }

    public String getPrediction_Image2() {
        return Prediction_Image2;
    }

    public void setPrediction_Image2(String prediction_Image2) {
        Prediction_Image2 = prediction_Image2;
    }

    public String getPrediction_Image3() {
        return Prediction_Image3;
    }

    public void setPrediction_Image3(String prediction_Image3) {
        Prediction_Image3 = prediction_Image3;
    }

    public String getMatch_title() {
        return Match_title;
    }

    public void setMatch_title(String match_title) {
        Match_title = match_title;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getMatch_Code() {
        return Match_Code;
    }

    public void setMatch_Code(String match_Code) {
        Match_Code = match_Code;
    }
}
