/* Stand-in for MPAndroidChart (not served by the Maven registry): holds the chart state that the app sets; draws nothing. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
