/*
 * Renders General with Component.Error and three empty lambdas, so whatever those parameters
 * trigger does nothing.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.General

@Composable
internal fun ComposableSingletonsParentCardManagementScreenKt9() {
  General(Component.Error, {}, {}, {})
}
