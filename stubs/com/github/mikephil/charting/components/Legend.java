/* Stand-in for MPAndroidChart (not served by the Maven registry): holds the chart state that the app sets; draws nothing. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }
    private LegendForm form = LegendForm.SQUARE;
    public LegendForm getForm() { return form; }
    public void setForm(LegendForm form) { this.form = form; }
}
