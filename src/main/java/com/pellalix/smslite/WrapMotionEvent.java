/*
 * Passes a touch event's action, coordinates and pointer count straight to the wrapped
 * MotionEvent; getMulti looks only at the platform version, never at the event.
 */
package com.pellalix.smslite;

import android.os.Build;
import android.view.MotionEvent;

/**
 * Reads a touch event; getMulti is 2 where the platform has multi-touch (Android 2.0 on) and 1
 * elsewhere.
 */
public class WrapMotionEvent {

    protected final MotionEvent event;

    protected WrapMotionEvent(MotionEvent event) {
        this.event = event;
    }

    /**
     * Each call makes a new wrapper; none are kept.
     */
    public static WrapMotionEvent wrap(MotionEvent event) {
        return new WrapMotionEvent(event);
    }

    public int getMulti() {
        // ECLAIR is API level 5, where per-pointer getX and getY first exist.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR ? 2 : 1;
    }

    public int getAction() {
        return event.getAction();
    }

    public float getX() {
        return event.getX();
    }

    public float getY() {
        return event.getY();
    }

    public float getX(int pointerIndex) {
        return event.getX(pointerIndex);
    }

    public float getY(int pointerIndex) {
        return event.getY(pointerIndex);
    }

    public int getPointerCount() {
        return event.getPointerCount();
    }
}
