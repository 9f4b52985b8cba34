/* Stand-in for MPAndroidChart (not served by the Maven registry): holds the chart state that the app sets; draws nothing. */
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;
    public Entry(float x, float y) { this.x = x; this.y = y; }
    public float getX() { return x; }
    public float getY() { return y; }
}
