/* Stand-in for MPAndroidChart (not served by the Maven registry): holds the chart state that the app sets; draws nothing. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private List<Entry> values;
    private final String label;
    private int color;
    private int fillColor;
    private boolean drawIcons = true;
    private boolean drawCircles = true;
    private boolean drawValues = true;
    private boolean drawFilled;
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }
    public List<Entry> getValues() { return values; }
    public void setValues(List<Entry> values) { this.values = values; }
    public String getLabel() { return label; }
    public int getEntryCount() { return values.size(); }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }
    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public void setDrawFilled(boolean enabled) { drawFilled = enabled; }
    public IFillFormatter getFillFormatter() { return fillFormatter; }
    public void setFillFormatter(IFillFormatter f) { fillFormatter = f; }
    public void notifyDataSetChanged() { }
}
