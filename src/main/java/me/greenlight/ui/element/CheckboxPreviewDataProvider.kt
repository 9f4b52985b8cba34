/*
 * Supplies five checkbox preview cases, covering unchecked and checked, enabled and disabled, with
 * and without the error state.
 */
package me.greenlight.ui.element

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class CheckboxPreviewDataProvider : PreviewParameterProvider<CheckboxPreviewData> {

    /**
     * The getter builds a new sequence on each read. Both disabled cases start checked, and error
     * is shown once disabled and checked and once enabled and unchecked.
     */
    override val values
        get() = sequenceOf(
            CheckboxPreviewData(
                initialChecked = false,
                enabled = true,
                error = false
            ),
            CheckboxPreviewData(
                initialChecked = true,
                enabled = true,
                error = false
            ),
            CheckboxPreviewData(
                initialChecked = true,
                enabled = false,
                error = false
            ),
            CheckboxPreviewData(
                initialChecked = true,
                enabled = false,
                error = true
            ),
            CheckboxPreviewData(
                initialChecked = false,
                enabled = true,
                error = true
            )
        )
}
