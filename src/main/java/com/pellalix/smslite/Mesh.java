package com.pellalix.smslite;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * One textured, tinted shape for OpenGL ES 1.0. Its place is x, y, z and its turn rx, ry, rz
 * in degrees; d 1 shows it in Group.drawPos. The texture is made on the GL thread at the first
 * draw, since loadBitmap runs on the game thread.
 */
public class Mesh {

    public float x = 0, y = 0, z = 0, rx = 0, ry = 0, rz = 0, origY = 0;
    public int d = 0;

    private FloatBuffer mVertexBuffer, mTextureBuffer;
    private ShortBuffer mIndexBuffer;
    private int mNumOfIndices = 0;
    private final float[] mRGBA = {1.0f, 1.0f, 1.0f, 1.0f};
    private Bitmap mBitmap;
    /**
     * -1 means there is no texture yet; draw then uses only the colour.
     */
    private int mTextureId = -1;

    /**
     * A w by h quad centred on the mesh, textured from u0,v0 (top left) to u1,v1 (bottom right).
     */
    protected void setPlane(float w, float h, float u0, float v0, float u1, float v1) {
        // Bottom vertices take v1 and top ones v0, since v0 is the image's top. Both triangles
        // wind counter-clockwise.
        setShape(new float[]{-w / 2, -h / 2, 0, w / 2, -h / 2, 0, -w / 2, h / 2, 0, w / 2, h / 2, 0},
                new float[]{u0, v1, u1, v1, u0, v0, u1, v0},
                new short[]{0, 1, 2, 1, 3, 2});
    }

    protected void setShape(float[] vertices, float[] uv, short[] indices) {
        mVertexBuffer = floatBuffer(vertices);
        mTextureBuffer = floatBuffer(uv);
        // Two bytes per short index.
        ByteBuffer ibb = ByteBuffer.allocateDirect(indices.length * 2);
        ibb.order(ByteOrder.nativeOrder());
        mIndexBuffer = ibb.asShortBuffer();
        mIndexBuffer.put(indices);
        mIndexBuffer.position(0);
        mNumOfIndices = indices.length;
    }

    static FloatBuffer floatBuffer(float[] values) {
        // Four bytes per float; direct and in native order because GL reads the buffer outside the
        // Java heap.
        ByteBuffer bb = ByteBuffer.allocateDirect(values.length * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(values);
        fb.position(0);
        return fb;
    }

    public void setColor(float r, float g, float b, float a) {
        mRGBA[0] = r;
        mRGBA[1] = g;
        mRGBA[2] = b;
        mRGBA[3] = a;
    }

    /**
     * The int is accepted as the callers give it; nothing depends on it.
     */
    public void loadBitmap(Bitmap bitmap, int unused) {
        mBitmap = bitmap;
    }

    public void draw(GL10 gl) {
        // Made here rather than in loadBitmap so glGenTextures runs on the thread that owns the GL
        // context.
        if (mBitmap != null && mTextureId == -1) {
            mTextureId = makeTexture(gl, mBitmap);
        }
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertexBuffer);
        // The colour tints the texture and stays set for whatever is drawn next.
        gl.glColor4f(mRGBA[0], mRGBA[1], mRGBA[2], mRGBA[3]);
        if (mTextureId != -1) {
            gl.glEnable(GL10.GL_TEXTURE_2D);
            gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTextureBuffer);
            gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
        }
        // Translated before rotating, so turns are about the mesh's own centre; the vertices are
        // turned by rz first, then ry, then rx.
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        gl.glRotatef(rx, 1, 0, 0);
        gl.glRotatef(ry, 0, 1, 0);
        gl.glRotatef(rz, 0, 0, 1);
        gl.glDrawElements(GL10.GL_TRIANGLES, mNumOfIndices, GL10.GL_UNSIGNED_SHORT, mIndexBuffer);
        gl.glPopMatrix();
        if (mTextureId != -1) {
            // Switched off again so the next untextured mesh reads no stale texture coordinates.
            gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            gl.glDisable(GL10.GL_TEXTURE_2D);
        }
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }

    /**
     * Uploads the bitmap as a new texture on the GL thread and returns its id.
     */
    static int makeTexture(GL10 gl, Bitmap bitmap) {
        int[] textures = new int[1];
        gl.glGenTextures(1, textures, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
        // Linear minifying without mipmaps, as only level 0 is uploaded.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        // Clamped so that linear filtering at the edge of a sub-rectangle takes no texels from the
        // opposite side.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        return textures[0];
    }

    /**
     * Frees the texture on the GL thread; a later draw makes it again.
     */
    public void free(GL10 gl) {
        if (mTextureId != -1) {
            gl.glDeleteTextures(1, new int[]{mTextureId}, 0);
            // The bitmap is kept, so the next draw uploads it again.
            mTextureId = -1;
        }
    }
}
