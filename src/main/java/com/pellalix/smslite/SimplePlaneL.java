package com.pellalix.smslite;

/**
 * The same quad as SimplePlane, made a MeshL for the layered groups.
 */
public class SimplePlaneL extends MeshL {

    public SimplePlaneL(float width, float height, float u0, float v0, float u1, float v1) {
        setPlane(width, height, u0, v0, u1, v1);
    }

    /**
     * The int is accepted as the callers give it; nothing depends on it.
     */
    public SimplePlaneL(float width, float height, float u0, float v0, float u1, float v1, int unused) {
        this(width, height, u0, v0, u1, v1);
    }
}
