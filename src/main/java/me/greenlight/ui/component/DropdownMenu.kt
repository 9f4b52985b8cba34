/*
 * Exposes DropdownMenu as a callable object that forwards every argument unchanged to
 * DropdownMenuImpl. It also defines the item contract: each item has two strings,
 * dropdownLabelValue and dropdownItemValue.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object DropdownMenu {

    /**
     * Through invoke, callers can write DropdownMenu(label, items, onItemClicked) directly.
     * hasError defaults to false and errorMessage to null.
     */
    @Composable
    operator fun invoke(
        label: String,
        items: List<DropdownMenuItem>,
        onItemClicked: (item: DropdownMenuItem) -> Unit,
        modifier: Modifier = Modifier,
        hasError: Boolean = false,
        errorMessage: String? = null
    ) {
        DropdownMenuImpl(
            label = label,
            items = items,
            hasError = hasError,
            errorMessage = errorMessage,
            onItemClicked = onItemClicked,
            modifier = modifier
        )
    }


    interface DropdownMenuItem {
        val dropdownLabelValue: String
        val dropdownItemValue: String
    }

    /**
     * The single string serves as both the label and the item value.
     */
    data class SimpleDropdownMenuItem(override val dropdownItemValue: String) : DropdownMenuItem {
        override val dropdownLabelValue: String = dropdownItemValue
    }

    data class ComplexDropdownMenuItem(override val dropdownLabelValue: String, override val dropdownItemValue: String) :
        DropdownMenuItem
}
