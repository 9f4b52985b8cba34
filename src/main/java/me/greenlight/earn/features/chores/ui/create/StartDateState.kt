/*
 * Holds the start-date field's display data; every property has a default, so a label alone can
 * build it.
 */
package me.greenlight.earn.features.chores.ui.create

import me.greenlight.earn.R
import org.threeten.bp.LocalDate

data class StartDateState(
        val label: String = "",
        val startDate: LocalDate? = null,
        val isVisible: Boolean = false,
        val backgroundResId: Int = R.drawable.rounded16_rectangle_black_5,
        val isMissingStartDate: Boolean = false
)
