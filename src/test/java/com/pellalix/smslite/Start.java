/*
 * Reads a script of input events (or waits ten seconds when there is none) and feeds each one to
 * the activity's view, key, menu, lifecycle or sensor handlers. After each event it calls the
 * renderer's draw callback and idles the main looper for about 16 ms of wall-clock time, so the
 * game keeps moving between inputs. The renderer is given an 800x480 surface before the first
 * event, and the game's state is printed about once a second.
 */
package com.pellalix.smslite;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/**
 * The start: Robolectric hosts the activity and this plays the GL thread's part with the GL10
 * stand-in, about 60 frames a second, while the game thread runs. Run it with
 * mvn -q test -Dtest=Start [-Dinput=FILE]; FILE holds one event a line: down X Y, move X Y,
 * up X Y, wait MS, key back, menu NAME, tilt X, pause, resume. Without input it runs 10 s.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Start {

    /**
     * Kept as a field because "pause" and "resume" lines and the final pause all drive this
     * lifecycle.
     */
    private ActivityController<SMSLiteActivity> controller;
    private SMSLiteActivity activity;
    private GL10 gl;
    /**
     * Wall-clock time of the next status print; frames() reads and advances it across all its
     * calls.
     */
    private long nextPrint;

    @Test
    public void start() throws Exception {
        // Every media source reports a 200 ms duration and no preparation delay, so sound playback
        // can proceed under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        // Registers an accelerometer so the activity's sensor lookup finds one.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        controller = Robolectric.buildActivity(SMSLiteActivity.class).create().start().resume().visible();
        activity = controller.get();
        gl = StandInGL10.create();
        // The surface callbacks come before any frame, with the 800x480 size that the @Config
        // qualifiers give the screen.
        activity.mGLView.mRenderer.onSurfaceCreated(gl, null);
        activity.mGLView.mRenderer.onSurfaceChanged(gl, 800, 480);
        nextPrint = System.currentTimeMillis();

        String input = System.getProperty("input");
        // A missing or empty property becomes a single ten-second wait.
        List<String> lines = input == null || input.isEmpty() ? List.of("wait 10000") : Files.readAllLines(Paths.get(input));
        // Shared by down, move and up, so a move or up takes the time of the latest down as its
        // gesture start.
        long downTime = SystemClock.uptimeMillis();
        for (String line : lines) {
            // A blank line splits to an empty first word and falls to the default case.
            String[] w = line.trim().split("\\s+");
            ClearGLSurfaceView view = activity.mGLView;
            switch (w[0]) {
                case "down":
                    downTime = SystemClock.uptimeMillis();
                    touch(view, downTime, MotionEvent.ACTION_DOWN, w);
                    break;
                case "move": touch(view, downTime, MotionEvent.ACTION_MOVE, w); break;
                case "up": touch(view, downTime, MotionEvent.ACTION_UP, w); break;
                // continue skips the extra 16 ms that other events get.
                case "wait": frames(Long.parseLong(w[1])); continue;
                case "key":
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    break;
                case "menu":
                    // Builds a fresh menu each time and selects every item whose title matches the
                    // given name, ignoring case; no match does nothing.
                    Menu menu = new RoboMenu(activity);
                    activity.onCreateOptionsMenu(menu);
                    for (int i = 0; i < menu.size(); i++) {
                        MenuItem item = menu.getItem(i);
                        if (item.getTitle().toString().equalsIgnoreCase(w[1])) {
                            activity.onOptionsItemSelected(item);
                        }
                    }
                    break;
                case "pause": controller.pause(); break;
                case "resume": controller.resume(); break;
                // Only the x component is set; y and z are 0.
                case "tilt": view.onSensorChanged(SensorManager.SENSOR_ACCELEROMETER, new float[]{Float.parseFloat(w[1]), 0, 0}); break;
                // Unknown words run no frames at all.
                default: continue;
            }
            frames(16);
        }
        controller.pause();
    }

    private static void touch(ClearGLSurfaceView view, long downTime, int action, String[] w) {
        // Pointer at (X, Y) with no meta state; the event is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, Float.parseFloat(w[1]), Float.parseFloat(w[2]), 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Draws frames for about ms milliseconds, printing the game's state once a second. */
    private void frames(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        // do-while draws at least one frame even for "wait 0".
        do {
            activity.mGLView.mRenderer.onDrawFrame(gl);
            // Runs main-thread tasks posted by the game between frames.
            shadowOf(Looper.getMainLooper()).idle();
            long now = System.currentTimeMillis();
            if (now >= nextPrint) {
                ClearGLSurfaceView v = activity.mGLView;
                System.out.println("state=" + v.state + " levelID=" + v.levelID + " score=" + v.score + " gameTime=" + v.gameTime
                        + " speed=" + v.speed + " trick=" + v.trick.trim() + " paused=" + v.paused + " ad=" + v.showAd);
                nextPrint = now + 1000;
            }
            // The 16 ms sleep paces the loop at about 60 frames a second.
            Thread.sleep(16);
        } while (System.currentTimeMillis() < end);
    }
}
