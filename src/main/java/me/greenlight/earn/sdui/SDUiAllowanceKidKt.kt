/*
 * Gives an IDE preview of SDUiAllowanceKid with placeholder strings inside GLUiTheme, and names
 * the JVM class that holds this file's top-level functions.
 */
@file:JvmName("SDUiAllowanceKidKt")

package me.greenlight.earn.sdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
private fun SDUiAllowanceKidPreview() {
    GLUiTheme {
        // A non-null cta is set so the container tap is live.
        SDUiAllowanceKid(
            id = "test",
            title = "TITLE",
            subtitle = "SUBTITLE",
            allowance = "AMOUNT",
            cta = "new"
        ).Ui(modifier = Modifier)
    }
}
