/*
 * Draws a horizontally scrolling row of profile tabs, each an avatar above a centered title, with
 * an indicator under the selected one. ProfilesCarousel passes each ProfileTab to the ProfileTab
 * composable, along with a click callback that carries that tab's list index. The caller owns the
 * selected index and passes it back in. ProfileTab picks the avatar by tab subtype: an icon on a
 * tinted circle, a local image loaded through Coil with the icon as placeholder, or a remote image
 * drawn by the shared Avatar element. The previews at the end render single tabs and a three-tab
 * carousel.
 */
package me.greenlight.safety.profile.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.AvatarShape
import me.greenlight.ui.element.AvatarSizeLg
import me.greenlight.ui.token.GLUiTheme

/**
 * Holds no state of its own. A click only reports its index through onTabClicked, so the indicator
 * moves only when the caller passes a new selectedTabIndex.
 */
@Composable
internal fun ProfilesCarousel(
    selectedTabIndex: Int,
    tabs: List<ProfileTab>,
    onTabClicked: (Int) -> Unit = { },
) {
    // The indicator falls back to the first tab position when selectedTabIndex is outside the
    // list. For example, index 5 with three tabs underlines tab 0.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        backgroundColor = Color.Transparent,
        edgePadding = GLUiTheme.spacing.md,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(
                    tabPositions.getOrNull(selectedTabIndex) ?: tabPositions.first()
                ),
                height = GLUiTheme.spacing.xs,
                color = GLUiTheme.colors.tertiary
            )
        },
        tabs = {
            tabs.forEachIndexed { index, tab ->
                ProfileTab(
                    tab = tab,
                    onClick = { onTabClicked(index) }
                )
            }
        },
    )
}

@Composable
internal fun ProfileTab(
    modifier: Modifier = Modifier,
    tab: ProfileTab,
    onClick: () -> Unit = {},
) {
    // Clickable comes before padding, so the touch area and ripple include the padding around the
    // avatar and title.
    Column(
        modifier = modifier
            .clickable(
                onClick = onClick
            )
            .padding(
                horizontal = GLUiTheme.spacing.md,
                vertical = GLUiTheme.spacing.sm
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Any tab type not matched here draws no avatar, leaving only the title.
        when (tab) {
            is ProfileTab.WithIcon -> IconAvatar(icon = tab.icon)
            is ProfileTab.WithLocalImage -> LocalImageAvatar(avatarUri = tab.imageUri, fallbackIcon = tab.fallbackIcon)
            is ProfileTab.WithRemoteImage -> RemoteImageAvatar(
                title = tab.title,
                imageUrl = tab.imageUrl,
                name = tab.name,
            )
            else -> Unit
        }
        // Separates the avatar from the title text below it.
        Element.Space.Vertical.Sm()
        Element.Text.Title5(
            text = tab.title,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun IconAvatar(
    icon: Icon,
) {
    Box(
        modifier = Modifier
            .background(GLUiTheme.colors.tertiary, shape = AvatarShape)
            .size(AvatarSizeLg),
        contentAlignment = Alignment.Center
    ) {
        // A white icon is drawn centered on the tertiary-coloured avatar shape.
        icon.Md(
            tint = Color.White,
        )
    }
}

@Composable
fun LocalImageAvatar(avatarUri: Uri?, fallbackIcon: Icon) {
    val size = AvatarSizeLg
    // Converts the avatar size from dp to pixels with the current density, so Coil decodes the
    // image at display size. For example, 48dp at density 3 gives 144px.
    val sizePx = with(LocalDensity.current) { size.roundToPx() }
    val request = ImageRequest.Builder(LocalContext.current)
        .data(avatarUri)
        .size(sizePx)
        .build()
    // The null argument is the content description. Loading and Error both show the fallback icon,
    // so the tab keeps an avatar while the image loads or after it fails. Any other state draws
    // the image.
    SubcomposeAsyncImage(request, null) {
        when (painter.state) {
            is AsyncImagePainter.State.Loading -> IconAvatar(icon = fallbackIcon)
            is AsyncImagePainter.State.Error -> IconAvatar(icon = fallbackIcon)
            else -> {
                // Crop fills the box and clip cuts it to AvatarShape, giving the same footprint as
                // the icon avatar.
                SubcomposeAsyncImageContent(
                    modifier = Modifier
                        .size(size)
                        .clip(AvatarShape),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

@Composable
private fun RemoteImageAvatar(
    title: String,
    imageUrl: String?,
    name: String? = null,
) {
    // A non-null name takes precedence over the title. For example, a tab with only a title passes
    // that title as fullName.
    Element.Avatar.Lg(
        url = imageUrl,
        fullName = name ?: title,
    )
}

@Preview
@Composable
private fun FamilyTabPreview() {
    // Each preview is wrapped in GLUiTheme because spacing and colours are read from it.
    GLUiTheme {
        ProfileTab(
            tab = ProfileTab.WithIcon(
                title = "Family",
                icon = Icon.Family
            )
        )
    }
}

@Preview
@Composable
private fun YouTabPreview() {
    GLUiTheme {
        ProfileTab(
            tab = ProfileTab.WithRemoteImage(
                title = "Alex",
                imageUrl = "https://img.freepik.com/free-photo/pretty-woman-wearing-white-t-shirt_1328-13328.jpg?w=2000"
            )
        )
    }
}

@Preview
@Composable
private fun FamilyMemberTabPreview() {
    GLUiTheme {
        ProfileTab(
            tab = ProfileTab.WithRemoteImage(
                title = "Sam",
                imageUrl = "https://img.freepik.com/free-photo/pretty-woman-wearing-white-t-shirt_1328-13328.jpg?w=2000"
            )
        )
    }
}

@Preview
@Composable
private fun ProfilesCarouselPreview() {
    GLUiTheme {
        // A selectedTabIndex of 1 places the indicator under the second tab, the first
        // remote-image one.
        ProfilesCarousel(
            selectedTabIndex = 1,
            tabs = listOf(
                ProfileTab.WithIcon(
                    title = "Family",
                    icon = Icon.Family
                ),
                ProfileTab.WithRemoteImage(
                    title = "Alex",
                    imageUrl = "https://img.freepik.com/free-photo/pretty-woman-wearing-white-t-shirt_1328-13328.jpg?w=2000"
                ),
                ProfileTab.WithRemoteImage(
                    title = "Sam",
                    imageUrl = "https://img.freepik.com/free-photo/pretty-woman-wearing-white-t-shirt_1328-13328.jpg?w=2000"
                )
            )
        )
    }
}
