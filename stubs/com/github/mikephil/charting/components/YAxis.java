/* Stand-in for MPAndroidChart (not served by the Maven registry): holds the chart state that the app sets; draws nothing. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    public YAxisLabelPosition getPosition() { return position; }
    public void setPosition(YAxisLabelPosition pos) { position = pos; }
}
