package me.greenlight.fundingsources.ui.commons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.General

/**
 * Keeps no state of its own; the caller handles navigation and the phone action through these
 * callbacks.
 */
@Composable
fun GeneralErrorScreen(
    onPhoneNumberClicked: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both the back action and the primary button navigate back.
    Component.Error.General(
        onBackClick,
        onBackClick,
        onPhoneNumberClicked,
        modifier
    )
}
