package me.greenlight.ssg.save.roundups.ui.component

import me.greenlight.ui.token.GLUiColors

/**
 * Used as a parameter for generating different [SelectableOptionCard] instances for previews.
 *
 * @property title the title of the option.
 * @property isSelected whether it is selected or not.
 * @property illustrationDrawableResId the illustration of the option.
 */
class SelectableOptionCardPreviewParameter(
    val glUiColor: GLUiColors,
    val isSelected: Boolean,
    val title: String,
    val illustrationDrawableResId: Int? = null,
)
