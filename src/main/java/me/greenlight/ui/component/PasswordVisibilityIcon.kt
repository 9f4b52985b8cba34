package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/**
 * Reads passwordVisible during composition, so flipping its value recomposes and swaps the icon;
 * both use primary.
 */
internal class PasswordVisibilityIcon(
    private val passwordVisible: MutableState<Boolean>
) : @Composable () -> Unit {
    // Shows the "hide" eye while the secret is visible, the "show" eye otherwise.
    @Composable
    override fun invoke() {
        if (passwordVisible.value) Icon.EyeHide.Sm(tint = GLUiTheme.colors.primary)
        else Icon.EyeShow.Sm(tint = GLUiTheme.colors.primary)
    }
}
