package com.pellalix.smslite;

public class SimplePlane extends Mesh {

    /**
     * Shows the whole texture, 0,0 top left to 1,1 bottom right.
     */
    public SimplePlane(float width, float height) {
        this(width, height, 0, 0, 1, 1);
    }

    /**
     * Textured from u0,v0 to u1,v1; u1 below u0 mirrors the image.
     */
    public SimplePlane(float width, float height, float u0, float v0, float u1, float v1) {
        setPlane(width, height, u0, v0, u1, v1);
    }
}
