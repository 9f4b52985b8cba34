/*
 * Adds a fixed Lg vertical gap from the shared element library, taking a lazy item scope
 * parameter.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg

@Composable
internal fun ChildCardManagementItemSpacer(item: LazyItemScope) {
    Element.Space.Vertical.Lg()
}
