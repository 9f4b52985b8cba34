/*
 * Provides an Android Studio preview of SDUiJobItem, built from fixed sample values and rendered
 * inside GLUiTheme.
 */
@file:JvmName("SDUiJobItemKt")

package me.greenlight.earn.sdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import me.greenlight.ui.token.GLUiTheme

@Composable
@Preview(showBackground = true)
private fun SDUiJobItemPreview() {
    GLUiTheme {
        // Both action strings are null, so checking or tapping in the preview launches nothing.
        // With isEditable true the row is shown enabled, and with isChecked false it starts
        // unchecked.
        SDUiJobItem(
            id = "123",
            title = "Sample Coffee Shop",
            subtitle = "Earn 20% unlimited cashback on every purchase through card- linked offers. Card-linked offers. No strings attached.",
            description = "Earn 20% unlimited cashback on every purchase through card- linked offers. Card-linked offers. No strings attached.",
            badgeText = "Sample Badge",
            badgeAvatarUrl = "https://images.example/avatar.png",
            balance = "$20,000",
            note = "Login or create an account to claim this offer.",
            isChecked = false,
            checkChangedCta = null,
            cta = null,
            isEditable = true,
        ).Ui(Modifier)
    }
}
