/*
 * Bundles a GLUiColors palette with a text string in one value.
 */
package me.greenlight.save.ui.component

import me.greenlight.ui.token.GLUiColors

class ToggleWithContentPreviewParameter(val glUiColors: GLUiColors, val text: String)
