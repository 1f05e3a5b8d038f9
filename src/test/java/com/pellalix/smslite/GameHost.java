package com.pellalix.smslite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/**
 * Test host: starts SMSLiteActivity as the platform would, lets its game thread build the scene,
 * then stops that thread so a test steps runEngine and the renderer itself, 16 ms a frame.
 */
class GameHost {

    final ActivityController<SMSLiteActivity> controller;
    final SMSLiteActivity activity;
    final ClearGLSurfaceView view;
    final GL10 gl = StandInGL10.create();
    long time;

    GameHost() throws InterruptedException {
        // Every media source reports 200 ms and no preparation delay, so the view's players can
        // prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Without it the sensor manager offers no accelerometer, either to the view or to the tilt
        // test.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        controller = Robolectric.buildActivity(SMSLiteActivity.class).setup();
        activity = controller.get();
        view = activity.mGLView;
        // No GL surface runs here, so the renderer gets its callbacks by hand, at the 800 by 480
        // screen of the test qualifiers.
        view.mRenderer.onSurfaceCreated(gl, null);
        view.mRenderer.onSurfaceChanged(gl, 800, 480);
        long deadline = System.currentTimeMillis() + 20000;
        // Waits up to 20 s of wall time for the game thread to build every part.
        while (view.loading && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // From here on only the test steps the game, so runs repeat exactly.
        stopThread();
        time = System.currentTimeMillis();
    }

    void stopThread() throws InterruptedException {
        view._thread.setRunning(false);
        view._thread.join(5000);
    }

    /** One game pass and one drawn frame, 16 ms after the last. */
    void frame() {
        // Game time moves a fixed 16 ms a frame, apart from the wall clock.
        time += 16;
        view.runEngine(time, time - 16);
        view.mRenderer.onDrawFrame(gl);
        // Runs whatever was posted to the main looper, such as the ad runnables.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void frames(int n) {
        for (int i = 0; i < n; i++) {
            frame();
        }
    }

    /** Runs frames until the state is reached, at most max of them; true when reached. */
    boolean until(int state, int max) {
        for (int i = 0; i < max && view.state != state; i++) {
            frame();
        }
        return view.state == state;
    }

    void touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tap: down and up at one point, a frame after each. */
    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frame();
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    /** From the splash to the main menu, leaving the help that opens by itself the first time. */
    void toMenu() {
        // The first start opens the help (state 9) after the menu; the tap leaves it.
        until(1, 600);
        until(9, 200);
        tap(160, 432);
    }

    /** From the main menu through Career and Level 1 to a run (state 4). */
    void toRun() {
        tap(160, 200);
        tap(160, 120);
        tap(300, 420);
        until(4, 1000);
    }

    /** A new host in a Level 1 career run, a few frames in. */
    static GameHost inRun() throws InterruptedException {
        GameHost host = new GameHost();
        host.toMenu();
        host.toRun();
        assertEquals(4, host.view.state);
        host.frames(5);
        return host;
    }
}
