/*
 * Previews the error composable inside Screen; being private, only preview tooling reaches it.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.Screen

@Preview
@Composable
private fun ChildCardManagementErrorScreenPreview() = Screen {
    ChildCardManagementErrorPreview()
}
