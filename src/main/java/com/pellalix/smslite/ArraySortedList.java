package com.pellalix.smslite;

import java.util.ArrayList;

/**
 * The segments of one level line, kept in order of x1. Each runs from x1,y1 to x2,y2 in level
 * units and has a type: 0 none, 1 and 2 rail, 3 ramp.
 */
public class ArraySortedList {

    /**
     * Must equal the length of both lists; add is the only place that keeps it in step.
     */
    public int numElements = 0;
    /**
     * Parallel to types: index i of each list describes the same segment.
     */
    private final ArrayList<float[]> segments = new ArrayList<float[]>();
    private final ArrayList<Integer> types = new ArrayList<Integer>();
    private int levelLength = 0;

    /**
     * Inserts after every segment whose x1 is not greater, so equal starts keep their order.
     */
    public void add(float x1, float y1, float x2, float y2, int type) {
        // Walks back from the end, so segments added in rising x1 order cost one comparison each.
        int i = numElements;
        while (i > 0 && segments.get(i - 1)[0] > x1) {
            i--;
        }
        segments.add(i, new float[]{x1, y1, x2, y2});
        types.add(i, type);
        numElements++;
    }

    public int size() {
        return numElements;
    }

    public float getX1(int i) {
        return segments.get(i)[0];
    }

    public float getY1(int i) {
        return segments.get(i)[1];
    }

    public float getX2(int i) {
        return segments.get(i)[2];
    }

    public float getY2(int i) {
        return segments.get(i)[3];
    }

    public float getMinY(int i) {
        return Math.min(getY1(i), getY2(i));
    }

    public float getMaxY(int i) {
        return Math.max(getY1(i), getY2(i));
    }

    /**
     * Rise over run.
     */
    public float getSlope(int i) {
        // A vertical segment, with x2 equal to x1, gives an infinite or NaN slope.
        return (getY2(i) - getY1(i)) / (getX2(i) - getX1(i));
    }

    public int getType(int i) {
        return types.get(i);
    }

    public void setLevelLength(int length) {
        levelLength = length;
    }

    public int getLevelLength() {
        return levelLength;
    }
}
