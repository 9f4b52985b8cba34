package me.greenlight.earn.features.chores.ui.create

import me.greenlight.earn.R

/**
 * A [ChoreNameState] holds information around a chore's name.
 *
 * @param choreName The chore name to hold.
 * @param isError Boolean to determine if the state is erroneous.
 * @param backgroundResId The background resource for this state.
 */
data class ChoreNameState(
    val choreName: String = "",
    val isError: Boolean = false,
    val backgroundResId: Int = R.drawable.rounded16_rectangle_border_black_25
)
