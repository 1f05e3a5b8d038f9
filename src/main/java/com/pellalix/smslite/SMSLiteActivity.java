/*
 * Hosts the game: onCreate makes a full-screen window holding the game view, which is given the
 * display metrics, the sensor manager and 0, under an ad view pinned to the top and hidden at
 * first. The four runnables change the ad view and run through adsHandler on the main looper,
 * where view changes must happen, so code on any thread can post them. Lifecycle, back-key and
 * options-menu calls are all handed on to the game view.
 */
package com.pellalix.smslite;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.ads.AdView;

/**
 * The lite build (version 0): the game view fills the screen, with the ad view over its top.
 */
public class SMSLiteActivity extends Activity {

    public ClearGLSurfaceView mGLView;
    public AdView adView;
    /**
     * Bound to the main looper rather than the creating thread, so a post from any thread runs on
     * the UI thread.
     */
    public final Handler adsHandler = new Handler(Looper.getMainLooper());

    public final Runnable loadAdsRunnable = new Runnable() {
        public void run() {
            adView.loadAd();
        }
    };
    public final Runnable showAdsRunnable = new Runnable() {
        public void run() {
            adView.setVisibility(View.VISIBLE);
        }
    };
    public final Runnable unshowAdsRunnable = new Runnable() {
        public void run() {
            adView.setVisibility(View.GONE);
        }
    };
    public final Runnable showFreshAdsRunnable = new Runnable() {
        public void run() {
            adView.loadAd();
            adView.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window settings must come before setContentView; requestWindowFeature throws once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mGLView = new ClearGLSurfaceView(this, dm, (SensorManager) getSystemService(Context.SENSOR_SERVICE), 0);

        adView = new AdView(this);
        adView.setVisibility(View.GONE);
        FrameLayout layout = new FrameLayout(this);
        layout.addView(mGLView);
        // Added after the game view, so the frame layout draws it on top; its height is 50 dp in
        // pixels, for example 75 at density 1.5.
        layout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                (int) (50 * dm.density), Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(layout);

        // Only loads an ad; the view stays hidden until showAdsRunnable or showFreshAdsRunnable is
        // posted.
        adsHandler.post(loadAdsRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the view is what stops its game thread, and resuming starts one again, as the
        // tests check.
        mGLView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGLView.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumed here so the platform does not finish the activity; the view's backup decides
        // where back leads.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mGLView.backup();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0 to 3 match the HighScore setting slots for HUD, controls, music and camera.
        menu.add(Menu.NONE, 0, 0, "HUD");
        menu.add(Menu.NONE, 1, 1, "Controls");
        menu.add(Menu.NONE, 2, 2, "Music");
        menu.add(Menu.NONE, 3, 3, "Camera");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0: mGLView.toggleHUD(); return true;
            case 1: mGLView.toggleControls(); return true;
            case 2: mGLView.toggleMusic(); return true;
            case 3: mGLView.changeCamera(); return true;
            default: return super.onOptionsItemSelected(item);
        }
    }
}
