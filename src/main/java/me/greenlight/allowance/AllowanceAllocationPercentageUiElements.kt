/*
 * Groups the progress bar and text view that show one allocation percentage.
 */
package me.greenlight.allowance

import android.widget.TextView
import com.drameza.ui.view.HorizontalProgressBar

data class AllowanceAllocationPercentageUiElements(
    val progressBar: HorizontalProgressBar,
    val textView: TextView
)
