/*
 * Declares the Retrofit calls: a fixed liveScedual path that returns matches, and three calls
 * whose URL the caller passes in.
 */
package my11circle.dream11.myDREAMmyIPL2022;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface Matchapi {




    @GET("liveScedual")
    Call<List<Match>> getmatch();


    @GET
    Call<result> getmaindata(@Url String url);

    @GET
    Call<Newsdata> getnews(@Url String url);

    @GET
    Call<List<Matchdetails>> getmatchdetails(@Url String url);

}
