package com.pellalix.smslite;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * A list of meshes drawn together. draw draws all, drawPos those with d == 1 and drawWhat only
 * the mesh at index what.
 */
public class Group {

    public int what = 0;
    private final ArrayList<Mesh> mChildren = new ArrayList<Mesh>();

    public void add(Mesh mesh) {
        mChildren.add(mesh);
    }

    public Mesh get(int i) {
        return mChildren.get(i);
    }

    public int size() {
        return mChildren.size();
    }

    public void clear() {
        mChildren.clear();
    }

    /**
     * Frees each mesh's GL data; the list itself is emptied by clear on the next frame.
     */
    public void removeAll(GL10 gl) {
        for (Mesh mesh : mChildren) {
            mesh.free(gl);
        }
    }

    public void draw(GL10 gl) {
        for (Mesh mesh : mChildren) {
            mesh.draw(gl);
        }
    }

    public void drawPos(GL10 gl) {
        for (Mesh mesh : mChildren) {
            // Meshes hidden by setPos or setPos2 have d 0 and are skipped here.
            if (mesh.d == 1) {
                mesh.draw(gl);
            }
        }
    }

    public void drawWhat(GL10 gl) {
        // An index outside the list, negative included, draws nothing.
        if (what >= 0 && what < mChildren.size()) {
            mChildren.get(what).draw(gl);
        }
    }

    public void setAllX(float x) {
        for (Mesh mesh : mChildren) {
            mesh.x = x;
        }
    }

    public void setAllY(float y) {
        for (Mesh mesh : mChildren) {
            mesh.y = y;
        }
    }

    public void setAllRZ(float rz) {
        for (Mesh mesh : mChildren) {
            mesh.rz = rz;
        }
    }

    public void setAllColor(float r, float g, float b, float a) {
        for (Mesh mesh : mChildren) {
            mesh.setColor(r, g, b, a);
        }
    }

    /**
     * Shows the meshes from one 500-unit chunk (5 world units) behind to two ahead of the given
     * chunk and hides the rest.
     */
    public void setPos(int chunk) {
        // Chunk 3 shows the meshes with x from 10 to 25, both ends included.
        show(chunk * 5 - 5, chunk * 5 + 10);
    }

    /**
     * As setPos, one chunk wider on each side, for the levels seen from further away.
     */
    public void setPos2(int chunk) {
        // Chunk 3 shows x from 5 to 30.
        show(chunk * 5 - 10, chunk * 5 + 15);
    }

    private void show(float from, float to) {
        for (Mesh mesh : mChildren) {
            // Sets d on every mesh, so a d set elsewhere is overwritten on each call.
            mesh.d = (mesh.x >= from && mesh.x <= to) ? 1 : 0;
        }
    }
}
