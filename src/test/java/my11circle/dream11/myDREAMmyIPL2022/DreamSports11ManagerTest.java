/*
 * Checks that each getter taking a position returns its ad id only where the matching pattern
 * string holds a 1 at that position, and an empty id elsewhere.
 */
package my11circle.dream11.myDREAMmyIPL2022;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DreamSports11ManagerTest {
    @Test
    public void eachPatternGivesItsIdWhereItHoldsOne() {
        // For example q2ptn "100" gives q2-id at position 0 and nothing at 1; ptn "010" gives
        // i1-id at 1; ptnntv "001" gives n1-id at 2.
        DreamSports11Manager.setQ2ptn("100");
        DreamSports11Manager.setPtn("010");
        DreamSports11Manager.setPtnNtv("001");
        DreamSports11Manager.setQ2forinter("q2-id");
        DreamSports11Manager.setI1("i1-id");
        DreamSports11Manager.setN1("n1-id");

        assertEquals("q2-id", DreamSports11Manager.getQ2forinter(0));
        assertEquals("", DreamSports11Manager.getQ2forinter(1));
        assertEquals("i1-id", DreamSports11Manager.getI1(1));
        assertEquals("", DreamSports11Manager.getI1(2));
        assertEquals("n1-id", DreamSports11Manager.getN1(2));
        assertEquals("", DreamSports11Manager.getN1(0));
    }
}
