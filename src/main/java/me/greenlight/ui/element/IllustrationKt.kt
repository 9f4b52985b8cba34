/*
 * Shows the illustration drawables in design-system previews. Three previews walk every
 * IllustrationDictionary entry and split the entries by whether their resId is in
 * groupOpacityIllustrationResIds. Entries outside that set are drawn once as they are and once
 * desaturated, both under GLUiTheme. Entries inside the set are drawn only inside
 * ColorPreviewTable.Horizontal. A fourth, public preview draws a fixed, hand-written list of
 * drawables in a column.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.util.fastForEach
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.R
import me.greenlight.ui.token.GLUiTheme

private const val GROUP_OPACITY_ALPHA = 0.1f


@GLPreview
@Composable
private fun IllustrationPreview() {
    GLUiTheme {
        IllustrationDictionary.entries.fastForEach {
            // Group-opacity illustrations are skipped here and in the grayscale preview, so each
            // entry appears in either these two previews or the table preview, never both.
            if (it.resId !in groupOpacityIllustrationResIds) {
                Illustration(illustrationResId = it.resId)
            }
        }
    }
}

@GLPreview
@Composable
private fun IllustrationGrayscalePreview() {
    GLUiTheme {
        IllustrationDictionary.entries.fastForEach {
            if (it.resId !in groupOpacityIllustrationResIds) {
                // A light gray tint with BlendMode.Saturation takes its saturation from the gray,
                // which has none, and keeps the drawable's hue and luminosity, so each
                // illustration renders in grayscale.
                Illustration(
                    illustrationResId = it.resId,
                    colorFilter = ColorFilter.tint(
                        color = Color.LightGray,
                        blendMode = BlendMode.Saturation,
                    ),
                )
            }
        }
    }
}

@GLPreview
@Composable
private fun IllustrationWithGroupOpacityPreview() {
    // Unlike the other previews, this one uses ColorPreviewTable.Horizontal as the container
    // instead of GLUiTheme, so the group-opacity entries render only inside that table.
    ColorPreviewTable.Horizontal {
        IllustrationDictionary.entries.fastForEach {
            if (it.resId in groupOpacityIllustrationResIds) {
                Illustration(illustrationResId = it.resId)
            }
        }
    }
}

@GLPreview
@Composable
fun IllustrationsPreview() {
    GLUiTheme {
        // This list is written out by hand and not taken from IllustrationDictionary, so a new
        // dictionary entry does not appear here unless it is added explicitly.
        Column {
            Illustration(illustrationResId = R.drawable.illustration_symbol_1)
            Illustration(illustrationResId = R.drawable.illustration_symbol_2)
            Illustration(illustrationResId = R.drawable.illustration_symbol_3)
            Illustration(illustrationResId = R.drawable.illustration_empty_inbox)
            Illustration(illustrationResId = R.drawable.illustration_customer_support)
            Illustration(illustrationResId = R.drawable.illustration_card_eyes_empty_transactions)
            Illustration(illustrationResId = R.drawable.illustration_test_drive)
            Illustration(illustrationResId = R.drawable.illustration_no_money)
            Illustration(illustrationResId = R.drawable.illustration_illnesses)
            Illustration(illustrationResId = R.drawable.illustration_salary_in_system)
            Illustration(illustrationResId = R.drawable.illustration_balance_from_assets)
            Illustration(illustrationResId = R.drawable.illustration_no_balance_from_assets)
            Illustration(illustrationResId = R.drawable.illustration_credit_card)
            Illustration(illustrationResId = R.drawable.illustration_credit_card_activation)
            Illustration(illustrationResId = R.drawable.illustration_confirm_pay_off_credit_card)
            Illustration(illustrationResId = R.drawable.illustration_payoff_credit_card_success)
            Illustration(illustrationResId = R.drawable.illustration_salary)
            Illustration(illustrationResId = R.drawable.illustration_symbol_4)
        }
    }
}
