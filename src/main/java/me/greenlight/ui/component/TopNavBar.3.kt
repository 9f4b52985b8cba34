package me.greenlight.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import kotlin.DeprecationLevel
import me.greenlight.ui.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm

/**
 * HIDDEN keeps this overload in the binary so previously compiled callers still link, while new
 * source code cannot see it and resolves to the overload below.
 */
@Composable
@Deprecated(
    message = "This signature is deprecated, use the one with shouldShowAvatar instead.",
    level = DeprecationLevel.HIDDEN,
)
fun Component.TopNavBar.Back.Avatar(
    title: String,
    onBackClick: () -> Unit,
    avatarUrl: String?,
    modifier: Modifier = Modifier,
    firstName: String? = null,
    lastName: String? = null,
    onAvatarClick: (() -> Unit)? = null,
    avatarOnClickLabel: String? = null,
    backButtonOnClickLabel: String = stringResource(R.string.top_nav_bar_back_button_default_click_label),
    backButtonEnabled: Boolean = true,
) {
    // Delegates to the current overload with the avatar fallback always shown.
    Component.TopNavBar.Back.Avatar(
        title,
        onBackClick,
        avatarUrl,
        modifier,
        firstName,
        lastName,
        onAvatarClick,
        avatarOnClickLabel,
        backButtonOnClickLabel,
        backButtonEnabled,
        true,
    )
}

@Composable
fun Component.TopNavBar.Back.Avatar(
    title: String,
    onBackClick: () -> Unit,
    avatarUrl: String?,
    modifier: Modifier = Modifier,
    firstName: String? = null,
    lastName: String? = null,
    onAvatarClick: (() -> Unit)? = null,
    avatarOnClickLabel: String? = null,
    backButtonOnClickLabel: String = stringResource(R.string.top_nav_bar_back_button_default_click_label),
    backButtonEnabled: Boolean = true,
    shouldShowAvatarFallback: Boolean = true,
) = BaseBackButtonTopNavBar(title, onBackClick, backButtonOnClickLabel, backButtonEnabled, modifier) {
    // The avatar is hidden only when there is nothing to show and no fallback is wanted.
    if (!avatarUrl.isNullOrBlank() || !firstName.isNullOrBlank() || !lastName.isNullOrBlank() || shouldShowAvatarFallback) {
        Element.Avatar.Sm(
            modifier = if (onAvatarClick != null) {
                // Click handling, its ripple and the accessibility label are attached only when
                // onAvatarClick is given; otherwise the avatar is not clickable.
                Modifier.clickable(
                    onClickLabel = avatarOnClickLabel,
                    role = Role.Image,
                    onClick = onAvatarClick,
                )
            } else {
                // The caller's modifier is applied to the bar, not the avatar, so the avatar
                // starts from an empty Modifier.
                Modifier
            },
            avatarUrl = avatarUrl,
            firstName = firstName,
            lastName = lastName,
        )
    }
}
