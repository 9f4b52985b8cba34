/*
 * Pairs each supported date layout with the visual transformation used to display it and with
 * keyboard options requesting a numeric keyboard.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

enum class DateFormat(
    val visualTransformation: VisualTransformation,
    val keyboardOptions: KeyboardOptions
    ) {
    MMYY(
        visualTransformation = MMYYVisualTransformation(),
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
    ),
    /**
     * The field value holds digits only, and the transformation shows the slashes, so 12345678
     * displays as 12/34/5678.
     */
    DDMMYYYY(
        visualTransformation = DDMMYYYYVisualTransformation(),
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
    )
}
