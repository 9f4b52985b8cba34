/* Stand-in for MPAndroidChart (not served by the Maven registry): holds the chart state that the app sets; draws nothing. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;
    public LineData(List<ILineDataSet> dataSets) { this.dataSets = dataSets == null ? new ArrayList<>() : dataSets; }
    public int getDataSetCount() { return dataSets.size(); }
    public ILineDataSet getDataSetByIndex(int index) { return index < 0 || index >= dataSets.size() ? null : dataSets.get(index); }
    public void notifyDataChanged() { }
}
