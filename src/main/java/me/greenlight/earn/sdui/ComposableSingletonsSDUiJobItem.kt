/*
 * Holds one composable lambda that draws four sample job rows in a non-root VerticalList, padded
 * with medium theme spacing. The rows cover unchecked and checked states, with and without a
 * balance, description, badge and note. One render thus gathers these combinations in a single
 * list.
 */
package me.greenlight.earn.sdui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.ui.token.GLUiTheme

/**
 * The lambda below takes no inputs, so every value it shows is fixed in place.
 */
internal object ComposableSingletonsSDUiJobItemKt {
    /**
     * Rows one and two are identical except for balance, "$5.00" versus null, which isolates that
     * field. Row three is checked, drops the description and badge, carries a "$10.00" balance and
     * adds an "Awaiting payment" note. Row four is checked with every text field set. All four
     * share the id "jobItem", are editable, have null badgeAvatarUrl, and have null cta and
     * checkChangedCta.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        VerticalList(
            id = "preview",
            isRoot = false,
            children = listOf(
                SDUiJobItem(
                    id = "jobItem",
                    title = "Clean the kitchen",
                    subtitle = "Due Anytime",
                    description = "Description",
                    badgeText = "Kate",
                    badgeAvatarUrl = null,
                    balance = "$5.00",
                    note = null,
                    isChecked = false,
                    cta = null,
                    checkChangedCta = null,
                    isEditable = true
                ),
                SDUiJobItem(
                    id = "jobItem",
                    title = "Clean the kitchen",
                    subtitle = "Due Anytime",
                    description = "Description",
                    badgeText = "Kate",
                    badgeAvatarUrl = null,
                    balance = null,
                    note = null,
                    isChecked = false,
                    cta = null,
                    checkChangedCta = null,
                    isEditable = true
                ),
                SDUiJobItem(
                    id = "jobItem",
                    title = "Mow the garden",
                    subtitle = "Due tomorrow",
                    description = null,
                    badgeText = null,
                    badgeAvatarUrl = null,
                    balance = "$10.00",
                    note = "Awaiting payment",
                    isChecked = true,
                    cta = null,
                    checkChangedCta = null,
                    isEditable = true
                ),
                SDUiJobItem(
                    id = "jobItem",
                    title = "Do laundry",
                    subtitle = "Due tomorrow",
                    description = "Description",
                    badgeText = "Alice",
                    badgeAvatarUrl = null,
                    balance = "$5.00",
                    note = "Awaiting payment",
                    isChecked = true,
                    cta = null,
                    checkChangedCta = null,
                    isEditable = true
                )
            )
        ).Ui(Modifier.padding(GLUiTheme.spacing.md))
    }

}
