/*
 * Renders a top navigation bar with a back button in one of three states. The loading state shows
 * a circular shimmer placeholder, the error state shows a tappable refresh icon, and the loaded
 * state shows a title and an avatar. Every state builds on the shared back-navigation component
 * and passes the caller's onBackClick through unchanged. Only the loaded state shows a title.
 */
package me.greenlight.ssg.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Avatar
import me.greenlight.ui.component.CustomImage
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.AvatarSizeSm
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

@Composable
fun LoadingNavBar(
    onBackClick: () -> Unit,
) {
    // The title stays empty while loading, so only the back button and the shimmer image show.
    Component.TopNavBar.Back.CustomImage(
        title = "",
        onBackClick = onBackClick,
        image = {
            LoadingNavBarCircularShimmer()
        }
    )
}

@Composable
private fun LoadingNavBarCircularShimmer() {
    // The placeholder takes the small avatar size. Clipping comes before shimmer so the shimmer is
    // drawn inside the circle.
    Spacer(
        modifier = Modifier
            .size(AvatarSizeSm)
            .clip(CircleShape)
            .shimmer()
    )
}

@Composable
fun ErrorNavBar(
    onRetryClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Component.TopNavBar.Back.CustomImage(
        title = "",
        onBackClick = onBackClick,
        image = {
            Icon.RefreshFilled.Sm(
                modifier = Modifier.clickable { onRetryClick() }
            )
        }
    )
}

@Composable
fun LoadedNavBar(
    title: String,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    onBackClick: () -> Unit,
) {
    // The avatar fields default to null and are passed to the component as they are.
    Component.TopNavBar.Back.Avatar(
        title = title,
        onBackClick = onBackClick,
        avatarUrl = avatarUrl,
        firstName = firstName,
        lastName = lastName,
    )
}


@Preview
@Composable
private fun LoadingNavBarPreview() {
    GLUiTheme {
        LoadingNavBar(
            onBackClick = {}
        )
    }
}

@Preview
@Composable
private fun LoadedNavBarPreview() {
    GLUiTheme {
        LoadedNavBar(
            title = "Jane Doe",
            firstName = "John",
            lastName = "Doe",
            onBackClick = {}
        )
    }
}
