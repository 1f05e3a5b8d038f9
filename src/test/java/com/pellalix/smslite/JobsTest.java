/*
 * Drives the whole game through one GameHost per test: taps and key events go through the activity
 * and view, and each frame steps runEngine and the renderer 16 ms on. The configuration gives an
 * 800 by 480 landscape screen at density 1, so tap points are screen pixels on the same surface
 * the renderer is sized to. States used: 0 splash, 1 main menu, 2 level menu, 3 before a run
 * starts, 4 run, 9 help, 10 credits.
 */
package com.pellalix.smslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.SensorEventBuilder;

/** One test a job, each through the activity, its view and onTouchEvent as the program joins them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class JobsTest {

    @Test
    public void startShowsSplashThenMenuThenFirstHelp() throws Exception {
        // A new host has already waited out loading, so the view is still on the splash with its
        // meshes built.
        GameHost host = new GameHost();
        assertEquals(0, host.view.state);
        assertTrue(host.view.mRenderer.loadingG.size() > 0);
        assertTrue(host.until(1, 600));
        assertTrue(host.until(9, 200));
        // The first start opens help by itself and records that in preferences.
        assertEquals(1, host.view.highscore.getFirstTime());
    }

    @Test
    public void mainMenuButtons() throws Exception {
        GameHost host = new GameHost();
        host.toMenu();
        assertEquals(1, host.view.state);
        host.tap(160, 200);
        assertEquals(2, host.view.state);
        // Choosing Career sets the run's time limit.
        assertEquals(120999, host.view.timeLimit);
        back(host);
        host.tap(160, 350);
        assertEquals(9, host.view.state);
        back(host);
        host.tap(440, 350);
        assertEquals(10, host.view.state);
        // A tap on the credits screen returns to the main menu.
        host.tap(400, 200);
        assertEquals(1, host.view.state);
        host.tap(440, 200);
        // The market overlay opens over the menu without leaving state 1; its first mesh is shown
        // through d.
        assertTrue(host.view.marketLink);
        assertEquals(1, host.view.mRenderer.marketL.get(0).d);
        assertEquals(1, host.view.state);
    }

    @Test
    public void marketOverlayBackAndBuy() throws Exception {
        GameHost host = new GameHost();
        host.toMenu();
        host.tap(440, 200);
        // (240, 300) closes the overlay; (560, 300) starts a VIEW intent with the market scheme
        // and then tries to end the process.
        host.tap(240, 300);
        assertFalse(host.view.marketLink);
        assertEquals(0, host.view.mRenderer.marketL.get(0).d);
        host.tap(440, 200);
        assertTrue(exits(() -> host.tap(560, 300)));
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market", intent.getData().getScheme());
    }

    @Test
    public void levelMenuLocksMarkerAndLaunch() throws Exception {
        GameHost host = new GameHost();
        host.toMenu();
        host.tap(160, 200);
        // Level 2's lock shows while Level 1 has no score, and tapping it leaves Level 1 chosen.
        assertEquals(1, host.view.mRenderer.locks.get(1).d);
        host.tap(440, 120);
        assertEquals(1, host.view.levelID);
        // A 20000 score on Level 1 unlocks Level 2 the next time the level menu opens.
        host.view.highscore.addScore("P", 20000, 1);
        back(host);
        host.tap(160, 200);
        assertEquals(0, host.view.mRenderer.locks.get(1).d);
        host.tap(440, 120);
        assertEquals(2, host.view.levelID);
        // The level marker moves to Level 2's place.
        assertEquals(.0475f, host.view.mRenderer.menu2.get(0).x, 0.0001f);
        host.tap(300, 420);
        assertEquals(3, host.view.state);
        assertTrue(host.until(4, 1000));
        assertTrue(host.view.mRenderer.ramps.size() > 0);
    }

    @Test
    public void careerLevelsAreBuiltSkatedAndLoop() throws Exception {
        GameHost host = new GameHost();
        // 40000 on Level 1 makes all three levels selectable before the menu is first shown.
        host.view.highscore.addScore("P", 40000, 1);
        host.toMenu();
        host.tap(160, 200);
        float[][] buttons = {{160, 120}, {440, 120}, {160, 210}};
        for (int level = 1; level <= 3; level++) {
            host.tap(buttons[level - 1][0], buttons[level - 1][1]);
            assertEquals(level, host.view.levelID);
            host.tap(300, 420);
            assertTrue(host.until(4, 1000));
            assertTrue(host.view.mRenderer.ramps.size() > 0);
            float low = host.view.boardHeight, high = low, last = 0;
            boolean air = false, looped = false;
            // Up to 6000 frames a level: pushes every 100 frames while speed is under 150, and
            // tracks board height, air time and a drop in levelPosition of over 1000, taken as the
            // level looping back.
            for (int i = 0; i < 6000 && !looped; i++) {
                if (i % 100 == 0 && host.view.speed < 150) {
                    push(host);
                }
                host.frame();
                low = Math.min(low, host.view.boardHeight);
                high = Math.max(high, host.view.boardHeight);
                air |= host.view.jumping;
                looped |= host.view.levelPosition < last - 1000;
                last = host.view.levelPosition;
            }
            assertTrue(high > low);
            assertTrue(air);
            assertTrue(looped);
            // Back from a run returns to the level menu for the next choice.
            back(host);
        }
    }

    @Test
    public void pushingSpeedsUpAndBrakingSlowsDown() throws Exception {
        GameHost host = GameHost.inRun();
        push(host);
        host.frames(60);
        float pushed = host.view.speed;
        assertTrue(pushed > 0);
        assertTrue(host.view.rolling);
        // A touch at the lower left brakes at once, before any frame.
        host.touch(MotionEvent.ACTION_DOWN, 40, 400);
        assertTrue(host.view.braking);
        host.frames(30);
        assertTrue(host.view.speed < pushed);
    }

    @Test
    public void flickLandsAnOllieAndScores() throws Exception {
        GameHost host = GameHost.inRun();
        pushThenFlickUp(host);
        host.frames(10);
        // The trick is named a few frames after the flick, and the score rises within 200 more.
        assertEquals("ollie", host.view.trick);
        host.frames(200);
        assertTrue(host.view.score > 0);
    }

    @Test
    public void tiltInTheAirTurnsTheBoard() throws Exception {
        GameHost host = GameHost.inRun();
        pushThenFlickUp(host);
        host.frames(3);
        assertTrue(host.view.jumping);
        // Tilt does nothing until a sensor event arrives; an x reading of 5, sent twice, turns the
        // board to a negative angle within three frames.
        assertEquals(0f, host.view.tiltAngle, 0f);
        SensorManager sensors = (SensorManager) host.activity.getSystemService(Context.SENSOR_SERVICE);
        SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[] {5, 0, 0}).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
        shadowOf(sensors).sendSensorEventToListeners(event);
        host.frames(3);
        assertTrue(host.view.tiltAngle < 0);
    }

    @Test
    public void runEndsIntoTopTenAndCareerTotal() throws Exception {
        GameHost host = GameHost.inRun();
        host.view.score = 1234;
        // Setting beginTime one time limit back ends the run on the next frame.
        host.view.beginTime = host.view.timeP - host.view.timeLimit;
        host.frame();
        assertTrue(host.view.gameOver);
        // With nothing stored yet, 1234 takes row 0 and is the whole career total.
        assertEquals(0, host.view.highscore.getRecent());
        assertEquals(1234, host.view.highscore.getScore(0, 1));
        assertEquals(1234, host.view.highscore.getTotal());
        // After 130 frames, a tap at the centre leads back to the level menu.
        host.frames(130);
        host.tap(400, 240);
        assertEquals(2, host.view.state);
    }

    @Test
    public void pauseCameraModeAndPicture() throws Exception {
        GameHost host = GameHost.inRun();
        // (80, 60) toggles pause and (720, 60) then enters camera mode.
        host.tap(80, 60);
        assertTrue(host.view.paused);
        host.tap(720, 60);
        assertTrue(host.view.camMode);
        File dir = new File("/sdcard/SM_Skate");
        // A picture adds one file to the device's picture folder; files from the last minute are
        // deleted afterwards.
        int before = dir.exists() ? dir.list().length : 0;
        host.tap(80, 40);
        assertEquals(5, StaticTriangleRenderer.ssTry);
        assertEquals(before + 1, dir.list().length);
        assertEquals(host.view.realTime, host.view.picTime);
        for (File pic : dir.listFiles()) {
            if (pic.lastModified() >= System.currentTimeMillis() - 60000) {
                pic.delete();
            }
        }
        host.touch(MotionEvent.ACTION_DOWN, 400, 240);
        // In camera mode an 80-pixel drag moves the renderer's camX off 0.
        host.touch(MotionEvent.ACTION_MOVE, 480, 240);
        assertNotEquals(0, host.view.mRenderer.camX, 0.0001f);
        host.touch(MotionEvent.ACTION_UP, 480, 240);
        // Back leaves camera mode but not pause; the pause button then resumes.
        back(host);
        assertFalse(host.view.camMode);
        host.tap(80, 60);
        assertFalse(host.view.paused);
    }

    @Test
    public void hudFontLoadsAndMeasuresText() throws Exception {
        GameHost host = new GameHost();
        TextFont font = host.view.mRenderer.tf;
        // Lengths scale linearly with SetScale, and a missing asset must fail with IOException.
        font.SetScale(1, 1);
        float one = font.GetTextLength("Score:");
        assertTrue(one > font.GetTextLength("S"));
        font.SetScale(2, 2);
        assertEquals(2 * one, font.GetTextLength("Score:"), 0.001f);
        try {
            new TextFont(host.activity, host.gl).LoadFontAlt("none.bff", host.gl);
            fail();
        } catch (java.io.IOException expected) {
        }
    }

    @Test
    public void optionsMenuSettingsKeptAcrossNewActivity() throws Exception {
        GameHost host = new GameHost();
        RoboMenu menu = new RoboMenu(host.activity);
        host.activity.onCreateOptionsMenu(menu);
        assertEquals(4, menu.size());
        // Selecting each item once leaves HUD, controls and music on and camera at 1; a second
        // host, with a new activity, reads the same from preferences.
        for (int i = 0; i < menu.size(); i++) {
            host.activity.onOptionsItemSelected(menu.getItem(i));
        }
        assertTrue(host.view.HUD);
        assertTrue(host.view.showControls);
        assertTrue(host.view.music);
        assertEquals(1, host.view.camera);
        GameHost again = new GameHost();
        assertTrue(again.view.HUD);
        assertTrue(again.view.showControls);
        assertTrue(again.view.music);
        assertEquals(1, again.view.camera);
    }

    @Test
    public void backKeyStepsBackToTheMenuThenEnds() throws Exception {
        GameHost host = GameHost.inRun();
        // Back steps from run to level menu to main menu; at the main menu it ends the process and
        // finishes the activity.
        back(host);
        assertEquals(2, host.view.state);
        back(host);
        assertEquals(1, host.view.state);
        assertTrue(exits(() -> back(host)));
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void leavingAndReturningGoesOn() throws Exception {
        GameHost host = GameHost.inRun();
        push(host);
        host.frames(30);
        assertTrue(host.view.rollingPlayer.isPlaying());
        // Pausing the activity stops the rolling sound and the game thread; resuming starts a
        // thread that moves gameTime on by itself.
        host.controller.pause();
        assertFalse(host.view.rollingPlayer.isPlaying());
        host.view._thread.join(2000);
        assertFalse(host.view._thread.isAlive());
        host.controller.resume();
        assertTrue(host.view._thread.isAlive());
        Thread.sleep(100);
        long gameTime = host.view.gameTime;
        Thread.sleep(500);
        assertTrue(host.view.gameTime > gameTime);
        // The restarted thread is stopped so it does not outlive the test.
        host.stopThread();
    }

    @Test
    public void liteAdsShowBetween15And90SecondsAndHideOnPause() throws Exception {
        GameHost host = GameHost.inRun();
        assertTrue(host.activity.adView.isReady());
        // 16 s into the run shows the ad; pausing hides it, unpausing shows it on the next frame,
        // and by 91 s it is gone.
        host.view.beginTime = host.view.timeP - 16000;
        host.frame();
        assertTrue(host.view.showAd);
        assertEquals(View.VISIBLE, host.activity.adView.getVisibility());
        host.tap(80, 60);
        assertFalse(host.view.showAd);
        assertEquals(View.GONE, host.activity.adView.getVisibility());
        host.tap(80, 60);
        host.frame();
        assertTrue(host.view.showAd);
        host.view.beginTime = host.view.timeP - 91000;
        host.frame();
        assertFalse(host.view.showAd);
        assertEquals(View.GONE, host.activity.adView.getVisibility());
    }

    @Test
    public void soundSwitchSilencesEffects() throws Exception {
        GameHost host = new GameHost();
        host.toMenu();
        host.tap(160, 200);
        assertTrue(shadowOf(host.view._soundPool).wasResourcePlayed(R.raw.click));
        back(host);
        // Touch down at the bottom right corner turns sound off and shows its switch mesh; no
        // click plays for the next menu tap.
        host.touch(MotionEvent.ACTION_DOWN, 760, 450);
        assertEquals(0, host.view.sound);
        assertEquals(1, host.view.mRenderer.menu.get(2).d);
        shadowOf(host.view._soundPool).clearPlayed();
        host.touch(MotionEvent.ACTION_UP, 760, 450);
        host.tap(160, 200);
        assertEquals(2, host.view.state);
        assertFalse(shadowOf(host.view._soundPool).wasResourcePlayed(R.raw.click));
    }

    private static void push(GameHost host) {
        // A push is a swipe leftward from the right edge, held down for 10 frames.
        host.touch(MotionEvent.ACTION_DOWN, 760, 400);
        host.frames(10);
        host.touch(MotionEvent.ACTION_UP, 400, 400);
    }

    /** A push, a second of rolling, then an upward flick in the middle: an ollie. */
    private static void pushThenFlickUp(GameHost host) {
        push(host);
        host.frames(60);
        // A flick upward from near the bottom through the middle, one frame per step.
        host.touch(MotionEvent.ACTION_DOWN, 500, 440);
        host.frame();
        host.touch(MotionEvent.ACTION_MOVE, 500, 300);
        host.frame();
        host.touch(MotionEvent.ACTION_UP, 500, 150);
    }

    private static void back(GameHost host) {
        host.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The frame lets the engine act on the key.
        host.frame();
    }

    /** Runs the step and tells whether it tried to end the process (System.exit is refused here). */
    @SuppressWarnings("removal")
    private static boolean exits(Runnable step) {
        // Swaps in a security manager that allows everything except exit, which throws; the old
        // one is put back whatever happens.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            step.run();
            return false;
        } catch (SecurityException e) {
            // Only an exit refusal counts as true.
            return e.getMessage().startsWith("exit");
        } finally {
            System.setSecurityManager(before);
        }
    }
}
