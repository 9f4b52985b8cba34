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
 * Shows an avatar with optional click handling. The avatar is shown when any of [avatarUrl], [firstName]
 * or [lastName] is not blank, or when [shouldShowAvatarFallback] is true.
 * @param title the title of the screen
 * @param onCloseClick callback for when the close button is clicked
 * @param avatarUrl the URL of the avatar image, if taken from url
 * @param modifier the [Modifier] to be applied to this top nav bar
 * @param onAvatarClick the callback that will be invoked when the avatar is clicked
 * @param avatarOnClickLabel the label for the avatar click action
 */
@Composable
fun Component.TopNavBar.Close.Avatar(
    title: String?,
    onCloseClick: () -> Unit,
    avatarUrl: String?,
    modifier: Modifier = Modifier,
    onAvatarClick: (() -> Unit)? = null,
    avatarOnClickLabel: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    closeButtonOnClickLabel: String = stringResource(R.string.top_nav_bar_close_button_default_click_label),
    closeButtonEnabled: Boolean = true,
    shouldShowAvatarFallback: Boolean = true,
) {
    BaseCloseButtonTopNavBar(
        title = title,
        closeButtonOnClickLabel = closeButtonOnClickLabel,
        closeButtonEnabled = closeButtonEnabled,
        onCloseClick = onCloseClick,
        modifier = modifier,
    ) {
        // The avatar is skipped only when all three values are null or blank and the fallback flag
        // is false. With the default of true, it is always shown.
        if (!avatarUrl.isNullOrBlank() ||
            !firstName.isNullOrBlank() ||
            !lastName.isNullOrBlank() ||
            shouldShowAvatarFallback
        ) {
            Element.Avatar.Sm(
                modifier = if (onAvatarClick == null) {
                    // With no callback, the avatar gets no click handling or click semantics. The
                    // caller's modifier goes to the bar, not the avatar.
                    Modifier
                } else {
                    // A null label is allowed here.
                    Modifier.clickable(
                        onClickLabel = avatarOnClickLabel,
                        role = Role.Image,
                        onClick = onAvatarClick,
                    )
                },
                imageUrl = avatarUrl,
                firstName = firstName,
                lastName = lastName,
            )
        }
    }
}

/**
 * Shows an avatar with optional click handling, always falling back to an avatar when
 * [avatarUrl], [firstName] and [lastName] are all blank.
 * @param title the title of the screen
 * @param onCloseClick callback for when the close button is clicked
 * @param avatarUrl the URL of the avatar image, if taken from url
 * @param modifier the [Modifier] to be applied to this top nav bar
 * @param onAvatarClick the callback that will be invoked when the avatar is clicked
 * @param avatarOnClickLabel the label for the avatar click action
 */
@Composable
@Deprecated(
    message = "This signature is deprecated, use the one with shouldShowAvatar instead.",
    level = DeprecationLevel.HIDDEN
)
/**
 * Hidden deprecation keeps this signature for callers already compiled against it, but source
 * calls can't resolve to it. It must stay hidden, since it differs from the overload above only by
 * a defaulted parameter and would otherwise make calls ambiguous.
 */
fun Component.TopNavBar.Close.Avatar(
    title: String?,
    onCloseClick: () -> Unit,
    avatarUrl: String?,
    modifier: Modifier = Modifier,
    onAvatarClick: (() -> Unit)? = null,
    avatarOnClickLabel: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    closeButtonOnClickLabel: String = stringResource(R.string.top_nav_bar_close_button_default_click_label),
    closeButtonEnabled: Boolean = true,
) {
    // Passing true keeps this signature's behaviour of always showing an avatar.
    return Component.TopNavBar.Close.Avatar(
        title = title,
        onCloseClick = onCloseClick,
        avatarUrl = avatarUrl,
        modifier = modifier,
        onAvatarClick = onAvatarClick,
        avatarOnClickLabel = avatarOnClickLabel,
        firstName = firstName,
        lastName = lastName,
        closeButtonOnClickLabel = closeButtonOnClickLabel,
        closeButtonEnabled = closeButtonEnabled,
        shouldShowAvatarFallback = true,
    )
}
