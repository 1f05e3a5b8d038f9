package com.pellalix.smslite;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Game rules driven through real touches on the 800x480 screen: trick choice from a flick, grab
 * zones, push speed, career unlock tiers, help pages; plus the top-ten table and the level list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RulesTest {

    /** Down low at x0, a move to (xMid, 300), release high at x1: a long upward swipe. */
    private static void flick(GameHost host, float x0, float xMid, float x1) {
        // Starts low at y 440 and ends high at y 150, 290 px up, which is past the 80 px pump
        // limit and above the 360 px release line, so only x varies between flicks.
        host.touch(ACTION_DOWN, x0, 440);
        host.touch(ACTION_MOVE, xMid, 300);
        host.touch(ACTION_UP, x1, 150);
    }

    /** Frames until the skater is back on the ground and may flick again. */
    private static void land(GameHost host) {
        // Capped at 400 frames, so a skater that never lands fails the asserts below instead of
        // hanging the test.
        for (int i = 0; i < 400 && (host.view.jumping || host.view.crashed); i++) {
            host.frame();
        }
        host.frames(5);
        assertFalse(host.view.jumping);
        assertFalse(host.view.crashed);
    }

    /**
     * Every trick check ends with a landing, so the next flick always starts from the ground.
     */
    private static void assertTrick(GameHost host, String trick, int code) {
        assertTrue(host.view.jumping);
        assertEquals(trick, host.view.trick);
        // Only the first recorded trick code is compared.
        assertEquals(code, host.view.tricks[0]);
        land(host);
    }

    /** A push on the left side released where it started: goofy stance with no speed. */
    private static void goofy(GameHost host) {
        // x 100 is on the left side; releasing where it pressed gives a push of zero length.
        host.touch(ACTION_DOWN, 100, 400);
        host.touch(ACTION_UP, 100, 400);
        assertFalse(host.view.regular);
        assertEquals(0f, host.view.speed, 0f);
    }

    @Test
    public void flickPicksTrickByZoneStanceAndSideways() throws Exception {
        GameHost host = GameHost.inRun();
        // Regular: nose zone is x 400..600, tail zone 200..400; a nose flick is a nollie.
        flick(host, 500, 500, 500);
        assertTrick(host, "ollie", 2);
        flick(host, 300, 300, 300);
        assertTrick(host, "ollie", 1);
        // Tail zone: finger left is a shove, right a kickflip; the nose zone mirrors it.
        flick(host, 300, 225, 150);
        assertTrick(host, "shove", 3);
        flick(host, 300, 375, 450);
        assertTrick(host, "kickflip", 5);
        // Exactly 100 px sideways is still an ollie, not the last trick again.
        flick(host, 300, 250, 200);
        assertTrick(host, "ollie", 1);
        flick(host, 500, 575, 650);
        assertTrick(host, "shove", 4);
        flick(host, 500, 425, 350);
        assertTrick(host, "kickflip", 6);
        // Out past 80 px and back: varial (180) flips; out one way, released the other: 360 flip.
        flick(host, 300, 180, 300);
        assertFalse(host.view.heel360);
        assertTrick(host, "180flip", 11);
        flick(host, 300, 420, 300);
        assertTrue(host.view.heel360);
        assertTrick(host, "180flip", 13);
        flick(host, 300, 180, 420);
        assertFalse(host.view.heel360);
        assertTrick(host, "360flip", 7);
        // Under a sixth of the height (80 px) up, or released low (y > 0.75 height): a pump, no jump.
        host.touch(ACTION_DOWN, 300, 435);
        host.touch(ACTION_UP, 300, 358);
        assertFalse(host.view.jumping);
        assertTrue(host.view.pumping);
        // This swipe is 110 px up, but it is released at y 365, below the 360 px line.
        host.touch(ACTION_DOWN, 300, 475);
        host.touch(ACTION_UP, 300, 365);
        assertFalse(host.view.jumping);
        // Fakie: the tail is now the front, so a tail flick is the nollie.
        host.frames(20);
        goofy(host);
        host.frames(5);
        flick(host, 300, 300, 300);
        assertTrick(host, "ollie", 2);
        flick(host, 500, 500, 500);
        assertTrick(host, "ollie", 1);
    }

    @Test
    public void grabZonesInTheAirSwapWithStance() throws Exception {
        GameHost host = GameHost.inRun();
        // These are 0.2, 0.4, 0.6 and 0.8 of the width; 760 below is past 0.9 (720).
        int[] xs = {480, 640, 320, 160};
        int[][] grabs = {{2, 4, 1, 3}, {1, 3, 2, 4}}; // regular: mute nose indy tail; goofy swaps
        for (int stance = 0; stance < 2; stance++) {
            if (stance == 1) {
                goofy(host);
                host.frames(5);
            }
            flick(host, 300, 300, 300);
            assertTrue(host.view.jumping);
            // The jump starts on the ground, so grabs are tested only once the skater is airborne,
            // within 60 frames.
            for (int i = 0; i < 60 && !host.view.inAir; i++) {
                host.frame();
            }
            assertTrue(host.view.inAir);
            for (int zone = 0; zone < 4; zone++) {
                host.touch(ACTION_DOWN, xs[zone], 420);
                assertEquals("stance " + stance + " x " + xs[zone], grabs[stance][zone], host.view.grab);
                // A grab holds across a frame and ends as soon as the finger lifts.
                host.frame();
                assertEquals(grabs[stance][zone], host.view.grab);
                host.touch(ACTION_UP, xs[zone], 420);
                assertEquals(0, host.view.grab);
            }
            // Past 0.9 of the width, or high on the screen, is no grab.
            host.touch(ACTION_DOWN, 760, 420);
            assertEquals(0, host.view.grab);
            host.touch(ACTION_UP, 760, 420);
            host.touch(ACTION_DOWN, 480, 20);
            assertEquals(0, host.view.grab);
            host.touch(ACTION_UP, 480, 20);
            // Lands first, so the goofy push of the next pass happens on the ground.
            land(host);
        }
    }

    @Test
    public void pushSpeedFollowsTimeAndLengthClampedAndSignedByStance() throws Exception {
        GameHost host = GameHost.inRun();
        // Goofy from a standstill: 160 ms, released at x 400 (50 from the left edge).
        // 280 - (160-100)/5 - (60-50)*2 = 248, negated.
        host.touch(ACTION_DOWN, 100, 400);
        // Ten frames make the 160 ms used in the sums below.
        host.frames(10);
        host.touch(ACTION_UP, 400, 400);
        assertFalse(host.view.regular);
        assertEquals(-248f, host.view.tempSpeed, 0f);
        // Regular, held 1600 ms, length 60 (x 320): 280 - 300 - 0 < 0, clamped to 0.
        host.touch(ACTION_DOWN, 700, 400);
        // Stance is already set on the down, before any release.
        assertTrue(host.view.regular);
        host.frames(100);
        host.touch(ACTION_UP, 320, 400);
        assertEquals(0f, host.view.tempSpeed, 0f);
        // 176 ms, length 60: 280 - 76/5 (integer: 15) - 0 = 265.
        host.touch(ACTION_DOWN, 700, 400);
        // The lengths in these sums match the release's distance from the far edge divided by 8,
        // e.g. (800 - 320) / 8 = 60 and (800 - 520) / 8 = 35.
        host.frames(11);
        host.touch(ACTION_UP, 320, 400);
        assertEquals(265f, host.view.tempSpeed, 0f);
        // Released at 0.75 of the width (not below 0.7): not a push, the speed stays.
        host.touch(ACTION_DOWN, 700, 400);
        host.touch(ACTION_UP, 600, 400);
        assertEquals(265f, host.view.tempSpeed, 0f);
        // 0 ms, length 35 (x 520): 280 + 20 - 50 = 250.
        host.touch(ACTION_DOWN, 700, 400);
        host.touch(ACTION_UP, 520, 400);
        assertEquals(250f, host.view.tempSpeed, 0f);
        // Length 100 at 0 ms: 280 + 20 + 80 = 380, clamped to 280; the skater then rolls forward.
        host.touch(ACTION_DOWN, 700, 400);
        host.touch(ACTION_UP, 0, 400);
        assertEquals(280f, host.view.tempSpeed, 0f);
        // The clamped push feeds speed over the following frames.
        host.frames(20);
        assertTrue(host.view.speed > 0);
        assertTrue(host.view.rolling);
    }

    @Test
    public void careerTiersUnlockLevelsInTheLiteBuild() throws Exception {
        GameHost host = new GameHost();
        host.toMenu();
        ClearGLSurfaceView view = host.view;
        assertEquals(0, view.version);
        assertLocks(view, 1, 0, 0, 0, 0, 0);
        host.tap(160, 200); // Career
        assertEquals(2, view.state);
        // Running totals are 0, 19999, 20000, 39999, 40000 and 70000; one point under 20000 or
        // 40000 opens nothing.
        int[] add = {0, 19999, 1, 19999, 1, 30000};
        int[] pos = {0, 0, 1, 1, 2, 2};
        int[] next = {20000, 20000, 40000, 40000, 40000, 70000};
        for (int i = 0; i < add.length; i++) {
            if (add[i] > 0) {
                view.highscore.addScore("P", add[i], 1);
            }
            view.placeLocks();
            assertEquals("total " + view.highscore.getTotal(), pos[i], view.careerPos);
            assertEquals(next[i], view.nextUnlock);
            int open = pos[i];
            assertLocks(view, 0, open >= 1 ? 0 : 1, open >= 2 ? 0 : 1, 1, 1, 1);
            // Level 2 (top right) and level 3 (middle left) open with careerPos 1 and 2.
            host.tap(160, 120);
            host.tap(440, 120);
            assertEquals(open >= 1 ? 2 : 1, view.levelID);
            host.tap(160, 216);
            assertEquals(open >= 2 ? 3 : (open >= 1 ? 2 : 1), view.levelID);
        }
        // Leaving career returns to the menu (state 1) with the menu's lock layout.
        view.backup();
        assertEquals(1, view.state);
        view.placeLocks();
        assertLocks(view, 1, 0, 0, 0, 0, 0);
    }

    private static void assertLocks(ClearGLSurfaceView view, int... d) {
        for (int i = 0; i < d.length; i++) {
            assertEquals("lock " + i, d[i], view.mRenderer.locks.get(i).d);
        }
    }

    @Test
    public void helpPagesStepForwardAndBackAndLeave() throws Exception {
        GameHost host = new GameHost();
        host.toMenu(); // "previous" on page 1 of the first-start help left it
        ClearGLSurfaceView view = host.view;
        assertEquals(1, view.state);
        host.tap(160, 350); // How To
        assertEquals(9, view.state);
        assertHelp(view, 1);
        // On the help screen, a tap at (600, 420) is next and a tap at (200, 420) is previous.
        host.tap(600, 420);
        assertHelp(view, 2);
        host.tap(400, 420); // the middle gap and the upper part do nothing
        host.tap(600, 200);
        host.tap(200, 200);
        assertHelp(view, 2);
        host.tap(600, 420);
        assertHelp(view, 3);
        host.tap(200, 420);
        assertHelp(view, 2);
        host.tap(200, 420);
        assertHelp(view, 1);
        host.tap(600, 420);
        host.tap(600, 420);
        assertHelp(view, 3);
        host.tap(600, 420); // next on the last page leaves, reset to page 1
        assertEquals(1, view.state);
        assertEquals(1, view.helpState);
        assertEquals(1, view.mRenderer.help.get(0).d);
        host.tap(160, 350);
        assertHelp(view, 1);
        host.tap(200, 420); // previous on page 1 leaves
        assertEquals(1, view.state);
    }

    private static void assertHelp(ClearGLSurfaceView view, int page) {
        assertEquals(9, view.state);
        assertEquals(page, view.helpState);
        for (int i = 0; i < 3; i++) {
            assertEquals("help mesh " + i, i == page - 1 ? 1 : 0, view.mRenderer.help.get(i).d);
        }
    }

    @Test
    public void highScoreKeepsTopTenPerLevel() {
        HighScore hs = new HighScore(RuntimeEnvironment.getApplication());
        hs.addScore("A", 500, 1);
        // getRecent gives the row the new score went into, or -1 when it stayed out of the ten.
        assertEquals(0, hs.getRecent());
        hs.addScore("B", 900, 1);
        assertEquals(0, hs.getRecent());
        hs.addScore("C", 500, 1); // equal to A: goes below it
        assertEquals(2, hs.getRecent());
        assertRows(hs, "B900", "A500", "C500");
        for (int i = 0; i < 7; i++) {
            hs.addScore("L" + i, 400 - i * 50, 1); // 400 .. 100, fills rows 3..9
            assertEquals(3 + i, hs.getRecent());
        }
        assertEquals("L6", hs.getName(9, 1));
        hs.addScore("X", 50, 1); // lower than all ten
        assertEquals(-1, hs.getRecent());
        hs.addScore("Y", 100, 1); // equal to the last: below it, so out
        assertEquals(-1, hs.getRecent());
        hs.addScore("H", 1000, 1); // pushes L6 out
        assertEquals(0, hs.getRecent());
        assertRows(hs, "H1000", "B900", "A500", "C500", "L0400", "L1350", "L2300", "L3250", "L4200", "L5150");
        assertEquals("", hs.getName(10, 1));
        hs.addScore("M", 350, 1); // equal to L1: just below it, L5 out
        assertEquals(6, hs.getRecent());
        assertRows(hs, "H1000", "B900", "A500", "C500", "L0400", "L1350", "M350", "L2300", "L3250", "L4200");
        // Level 2 has its own table; the total counts every score, in the table or not.
        assertEquals("", hs.getName(0, 2));
        hs.addScore("Z", 10, 2);
        assertEquals(0, hs.getRecent());
        assertEquals(10, hs.getScore(0, 2));
        assertEquals("H", hs.getName(0, 1));
        // 1750 is L0..L6, 400 + 350 + ... + 100; X and Y count although they never entered.
        assertEquals(500 + 900 + 500 + 1750 + 50 + 100 + 1000 + 350 + 10, hs.getTotal());
    }

    private static void assertRows(HighScore hs, String... rows) {
        for (int i = 0; i < rows.length; i++) {
            assertEquals("row " + i, rows[i], hs.getName(i, 1) + hs.getScore(i, 1));
        }
    }

    @Test
    public void levelListKeepsSegmentsInX1Order() {
        ArraySortedList list = new ArraySortedList();
        // Arguments are x1, y1, x2, y2 and type; the list is filled out of x1 order.
        list.add(30, 5, 40, 5, 0);
        list.add(0, 0, 10, 5, 0);
        list.add(50, 10, 60, 2, 3);
        list.add(10, 5, 30, 5, 1);
        list.add(30, 5, 35, 8, 2); // same x1 as an earlier one: after it
        assertEquals(5, list.size());
        assertEquals(5, list.numElements);
        float[] x1 = {0, 10, 30, 30, 50};
        int[] type = {0, 1, 0, 2, 3};
        for (int i = 0; i < 5; i++) {
            assertEquals(x1[i], list.getX1(i), 0f);
            assertEquals(type[i], list.getType(i));
        }
        // The first segment added at x1 30 keeps index 2, ahead of the later one.
        assertEquals(40f, list.getX2(2), 0f);
        // Slopes are (y2 - y1) / (x2 - x1): 5 / 10 = 0.5 here and (2 - 10) / (60 - 50) = -0.8 for
        // the last.
        assertEquals(0.5f, list.getSlope(0), 1e-6f);
        assertEquals(0f, list.getSlope(1), 0f);
        assertEquals(-0.8f, list.getSlope(4), 1e-6f);
        // Min and max y come from y1 and y2 whatever their order.
        assertEquals(2f, list.getMinY(4), 0f);
        assertEquals(10f, list.getMaxY(4), 0f);
        assertEquals(0f, list.getMinY(0), 0f);
        assertEquals(5f, list.getMaxY(0), 0f);
    }
}
