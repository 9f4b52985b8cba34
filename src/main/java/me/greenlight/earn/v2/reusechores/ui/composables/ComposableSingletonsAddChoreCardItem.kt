/*
 * Holds one stored composable that draws the add-chore card with a fixed title, the add icon and a
 * no-op click handler.
 */
package me.greenlight.earn.v2.reusechores.ui.composables

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

object ComposableSingletonsAddChoreCardItemKt {
    internal val lambda_1: @Composable () -> Unit = {
        AddChoreCardItem(title = "Add your Own Chore", onClick = {}, icon = Icon.Add)
    }
}
