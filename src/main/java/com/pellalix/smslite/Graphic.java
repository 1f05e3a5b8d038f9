package com.pellalix.smslite;

import android.graphics.Bitmap;

/**
 * A bitmap with the screen point it belongs to; the view keeps the touch-down point in one.
 */
public class Graphic {

    private final Bitmap _bitmap;
    /**
     * Made once; getCoordinates always returns this same object, and callers write into it.
     */
    private final Coordinates _coordinates = new Coordinates();

    public Graphic(Bitmap bitmap) {
        _bitmap = bitmap;
    }

    public Coordinates getCoordinates() {
        return _coordinates;
    }

    /**
     * Inner, not static, so each instance is tied to its Graphic.
     */
    public class Coordinates {
        private int _x = 0;
        private int _y = 0;

        public int getX() {
            return _x;
        }

        public void setX(int value) {
            _x = value;
        }

        public int getY() {
            return _y;
        }

        public void setY(int value) {
            _y = value;
        }
    }
}
