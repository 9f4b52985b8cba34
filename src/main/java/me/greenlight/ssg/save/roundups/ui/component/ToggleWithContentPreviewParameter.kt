/*
 * Pairs a UI color set with a text string as one value.
 */
package me.greenlight.ssg.save.roundups.ui.component

import me.greenlight.ui.token.GLUiColors

class ToggleWithContentPreviewParameter(
    val glUiColors: GLUiColors,
    val text: String
)
