/*
 * Builds one glyph texture at load time and draws strings from it in screen pixels. LoadFontAlt
 * must run on the GL thread before PrintAt can draw; until then PrintAt returns without drawing.
 * Each glyph's advance is stored in widths, which GetTextLength and PrintAt both multiply by
 * scaleX, so measured and drawn lengths agree. PrintAt sets up its own pixel projection and pops
 * both matrix stacks again, leaving model-view as the current mode.
 */
package com.pellalix.smslite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * HUD text: LoadFontAlt renders the printable ASCII glyphs of a font asset into one texture of
 * 16 by 16 cells of 32 pixels, drawn 16 pixels high at scale 1; PrintAt draws a string at a
 * screen pixel, y counted from the bottom.
 */
public class TextFont {

    /**
     * Printable ASCII, 32 to 126, fits in the grid: 512 / 32 gives 16 cells a side.
     */
    private static final int CELL = 32, TEXTURE = 512, FIRST = 32, LAST = 126;

    private final Context context;
    private final float[] widths = new float[LAST + 1];
    private int textureId = -1;
    private float scaleX = 1, scaleY = 1;
    private float red = 1, green = 1, blue = 1;

    public TextFont(Context context, GL10 gl) {
        this.context = context;
    }

    public void LoadFontAlt(String asset, GL10 gl) throws IOException {
        // Opening the asset first makes a missing file fail with IOException before any typeface
        // is made, as the tests expect.
        context.getAssets().open(asset).close();
        Paint paint = new Paint();
        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), asset));
        paint.setTextSize(CELL * 0.75f);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        Bitmap bitmap = Bitmap.createBitmap(TEXTURE, TEXTURE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int c = FIRST; c <= LAST; c++) {
            String glyph = String.valueOf((char) c);
            // Half the measured advance, since cells of 32 pixels are drawn 16 pixels wide at
            // scale 1.
            widths[c] = paint.measureText(glyph) / 2;
            // Glyph c sits in column c % 16 and row c / 16, baseline three quarters down its cell;
            // 'A' (65) lands at x 32, baseline 152.
            canvas.drawText(glyph, (c % 16) * CELL, (c / 16) * CELL + CELL * 0.75f, paint);
        }
        textureId = Mesh.makeTexture(gl, bitmap);
        bitmap.recycle();
    }

    public void SetScale(float x, float y) {
        scaleX = x;
        scaleY = y;
    }

    public void SetPolyColor(float r, float g, float b) {
        red = r;
        green = g;
        blue = b;
    }

    /**
     * Width in screen pixels at the current scale.
     */
    public float GetTextLength(String text) {
        float length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += widths[glyph(text.charAt(i))] * scaleX;
        }
        return length;
    }

    public void PrintAt(GL10 gl, String text, float x, float y) {
        if (textureId == -1 || text.length() == 0) {
            return;
        }
        float[] vertices = new float[text.length() * 12];
        float[] uv = new float[text.length() * 12];
        // CELL / 2 is integer division, 16, so at scale 2 each quad is 32 pixels wide while the
        // pen advances by the glyph's own scaled width.
        float left = x, cellW = CELL / 2 * scaleX, cellH = CELL / 2 * scaleY;
        for (int i = 0; i < text.length(); i++) {
            int c = glyph(text.charAt(i));
            // For 'A' this gives u from 0.0625 to 0.125 and v from 0.25 to 0.3125.
            float u0 = (c % 16) / 16f, v0 = (c / 16) / 16f, u1 = u0 + 1 / 16f, v1 = v0 + 1 / 16f;
            float[] quad = {left, y, left + cellW, y, left, y + cellH, left + cellW, y, left + cellW, y + cellH, left, y + cellH};
            // v1 goes with the lower y because bitmap rows run downward while screen y runs up.
            float[] tex = {u0, v1, u1, v1, u0, v0, u1, v1, u1, v0, u0, v0};
            System.arraycopy(quad, 0, vertices, i * 12, 12);
            System.arraycopy(tex, 0, uv, i * 12, 12);
            left += widths[c] * scaleX;
        }
        int[] viewport = new int[4];
        gl.glGetIntegerv(GL11.GL_VIEWPORT, viewport, 0);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glPushMatrix();
        gl.glLoadIdentity();
        // One unit per viewport pixel, origin at the bottom left.
        gl.glOrthof(0, viewport[2], 0, viewport[3], -1, 1);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glPushMatrix();
        gl.glLoadIdentity();
        // Text is drawn over the scene; depth testing is turned back on afterwards.
        gl.glDisable(GL10.GL_DEPTH_TEST);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
        gl.glColor4f(red, green, blue, 1);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, Mesh.floatBuffer(vertices));
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, Mesh.floatBuffer(uv));
        gl.glDrawArrays(GL10.GL_TRIANGLES, 0, text.length() * 6);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glPopMatrix();
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glPopMatrix();
        gl.glMatrixMode(GL10.GL_MODELVIEW);
    }

    private static int glyph(char c) {
        // Any character outside 32 to 126 prints and measures as '?', which also keeps every index
        // inside widths.
        return (c < FIRST || c > LAST) ? '?' : c;
    }
}
