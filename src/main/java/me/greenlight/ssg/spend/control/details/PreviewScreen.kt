/*
 * Previews the delete-dialog state inside the shared Screen container.
 */
package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composable

internal val previewScreen: @Composable () -> Unit = {
    me.greenlight.ui.Screen(
        content = previewDeleteDialogContent
    )
}
