package com.pellalix.smslite;

/**
 * A right triangle over a w by h box centred on the mesh: it rises from left to right, or with
 * kind 2 it falls.
 */
public class SimpleTriangle extends Mesh {

    public SimpleTriangle(float width, float height) {
        this(width, height, 1);
    }

    public SimpleTriangle(float width, float height, int kind) {
        float w = width / 2, h = height / 2;
        // Any kind other than 2 rises. The uv follow the vertices, so the texture is cut along the
        // same diagonal.
        if (kind == 2) {
            setShape(new float[]{-w, -h, 0, w, -h, 0, -w, h, 0}, new float[]{0, 1, 1, 1, 0, 0}, new short[]{0, 1, 2});
        } else {
            setShape(new float[]{-w, -h, 0, w, -h, 0, w, h, 0}, new float[]{0, 1, 1, 1, 1, 0}, new short[]{0, 1, 2});
        }
    }
}
