/*
 * Runs the Matchapi Retrofit interface against a local MockWebServer with the Gson converter,
 * checking which path each call requests and how the JSON keys map onto the Match and Matchdetails
 * getters.
 */
package my11circle.dream11.myDREAMmyIPL2022;

import static org.junit.Assert.assertEquals;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class MatchapiTest {
    private final MockWebServer server = new MockWebServer();
    private Matchapi api;

    @Before
    public void build() throws Exception {
        server.start();
        // Retrofit requires a base URL ending in a slash; the relative paths from Matchapi are
        // resolved under /api/.
        api = new Retrofit.Builder()
                .baseUrl(server.url("/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Matchapi.class);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void getmatchReadsTheScheduleByExactKeys() throws Exception {
        // match_code is lower case here, so it does not fill the field behind getMatch_Code, which
        // then reads as empty like the absent Team1_logo; keys match only exactly.
        server.enqueue(new MockResponse().setBody("[{\"Team1_name\":\"Red\",\"Team2_name\":\"Blue\","
                + "\"Stadium\":\"North\",\"match_code\":\"lower\"}]"));

        List<Match> matches = api.getmatch().execute().body();

        assertEquals("/api/liveScedual", server.takeRequest().getPath());
        assertEquals(1, matches.size());
        assertEquals("Red", matches.get(0).getTeam1_name());
        assertEquals("Blue", matches.get(0).getTeam2_name());
        assertEquals("North", matches.get(0).getStadium());
        assertEquals("", matches.get(0).getMatch_Code());
        assertEquals("", matches.get(0).getTeam1_logo());
    }

    @Test
    public void getmatchdetailsReadsTheGivenUrl() throws Exception {
        // The second object is empty, checking that a missing Match_title reads as an empty
        // string; Counter stays text, keeping its leading zeros.
        server.enqueue(new MockResponse().setBody("[{\"Match_title\":\"Final\",\"Counter\":\"007\"},{}]"));

        List<Matchdetails> details = api.getmatchdetails("details/42").execute().body();

        // The string passed to getmatchdetails is used as a path relative to the base URL.
        assertEquals("/api/details/42", server.takeRequest().getPath());
        assertEquals(2, details.size());
        assertEquals("Final", details.get(0).getMatch_title());
        assertEquals("007", details.get(0).getCounter());
        assertEquals("", details.get(1).getMatch_title());
    }
}
