/*
 * Draws a circular user avatar in five fixed sizes. Each public size function wraps the caller's
 * modifier with debuggableRender and passes everything to NameFallbackUrlAvatar. That function
 * shows initials when there is no URL. Otherwise it loads the image with Coil, showing a spinner
 * while loading and the initials on error. Initials fall back to a profile icon when no usable
 * letter exists. The size Dp also acts as a selector: the when blocks in the helpers match the
 * five AvatarSize values to pick the text style, icon and spinner variant, and full-name overloads
 * split the name on spaces before taking the same path.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import me.greenlight.ui.element.internal.debuggableRender
import me.greenlight.ui.token.GLUiTheme

/**
 * Only these five values select content in the when blocks below; any other Dp draws the circle
 * with nothing inside it.
 */
val AvatarSizeXs = 24.dp
val AvatarSizeSm = 32.dp
val AvatarSizeMd = 48.dp
val AvatarSizeLg = 64.dp
val AvatarSizeXL = 88.dp

/**
 * Used both as the Surface shape and as the clip on the loaded image, so every state shares the
 * same outline.
 */
val AvatarShape = CircleShape

/**
 * The fixed-size primaryVariant circle carries the avatar's description and Image role. The letter
 * inside has its semantics cleared, so a screen reader announces the description once instead of
 * also reading the bare letter.
 */
@Composable
private fun Initials(
    size: Dp,
    modifier: Modifier = Modifier,
    firstName: String? = null,
    lastName: String? = null,
    contentDescription: String
) {
    Surface(
        shape = AvatarShape,
        color = initialsBackgroundColor(),
        modifier = modifier
            .size(size)
            .semantics(
                mergeDescendants = false
            ) {
                this.contentDescription = contentDescription
                role = Role.Image
            }
    ) {
        Box(contentAlignment = Alignment.Center) {
            InitialsText(size, firstName, lastName)
        }
    }
}

/**
 * A letter from firstName wins, and lastName is used only when firstName is null, empty or blank.
 * For example, ("Ada", "Lovelace") gives "A", (" ", "Lovelace") gives "L", and (null, null) gives
 * the profile icon.
 */
@Composable
private fun InitialsText(
    size: Dp,
    firstName: String? = null,
    lastName: String? = null
) {
    val initialsText = firstName?.initials()
        ?: lastName?.initials()
    if (initialsText == null) {
        // Icon variants step more slowly than the sizes: Xs and Sm both use the Xs icon, and Lg
        // and XL both use Md.
        when (size) {
            AvatarSizeXs -> Icon.ProfileCircle.Xs()
            AvatarSizeSm -> Icon.ProfileCircle.Xs()
            AvatarSizeMd -> Icon.ProfileCircle.Sm()
            AvatarSizeLg -> Icon.ProfileCircle.Md()
            AvatarSizeXL -> Icon.ProfileCircle.Md()
        }
    } else {
        // The text style grows with the avatar, from Caption at 24dp up to Display1 at 88dp. The
        // empty clearAndSetSemantics keeps the letter out of the accessibility tree.
        when (size) {
            AvatarSizeXs -> Element.Text.Caption(
                initialsText,
                Modifier.clearAndSetSemantics { }
            )

            AvatarSizeSm -> Element.Text.Title5(
                initialsText,
                Modifier.clearAndSetSemantics { })

            AvatarSizeMd -> Element.Text.Display3(
                initialsText,
                Modifier.clearAndSetSemantics { })

            AvatarSizeLg -> Element.Text.Display2(
                initialsText,
                Modifier.clearAndSetSemantics { })

            AvatarSizeXL -> Element.Text.Display1(
                initialsText,
                Modifier.clearAndSetSemantics { })
        }
    }
}

/**
 * Uses the same circle, color and semantics as Initials, so a switch between loading and fallback
 * keeps the size, background and announced description.
 */
@Composable
private fun AvatarLoading(size: Dp, contentDescription: String, modifier: Modifier = Modifier) {
    Surface(
        shape = AvatarShape,
        color = initialsBackgroundColor(),
        modifier = modifier
            .size(size)
            .semantics(
                mergeDescendants = false
            ) {
                this.contentDescription = contentDescription
                role = Role.Image
            }
    ) {
        Box(contentAlignment = Alignment.Center) {
            // Spinner variants follow the same mapping as the profile icons: Xs and Sm use Xs, Md
            // uses Sm, and Lg and XL use Md.
            when (size) {
                AvatarSizeXs -> Element.LoadingSpinner.Xs()
                AvatarSizeSm -> Element.LoadingSpinner.Xs()
                AvatarSizeMd -> Element.LoadingSpinner.Sm()
                AvatarSizeLg -> Element.LoadingSpinner.Md()
                AvatarSizeXL -> Element.LoadingSpinner.Md()
            }
        }
    }
}

@Composable
private fun NameFallbackUrlAvatar(
    size: Dp,
    modifier: Modifier = Modifier,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    contentDescription: String,
) {
    // A null URL never starts an image request; the initials render at once with the caller's
    // modifier.
    if (url == null) {
        Initials(size, modifier, firstName, lastName, contentDescription)
    } else {
        // The Dp is converted to pixels so Coil decodes the image at its display size. For
        // example, 48.dp at density 2.0 requests 96 px; toInt drops any fraction.
        val sizePx = with(LocalDensity.current) { size.toPx().toInt() }

        // The caller's modifier, including any debug layer, goes on the image container and is
        // clipped to the circle. The state composables inside get no modifier and size themselves
        // from size. On each recomposition the content reads painter.state: Loading shows the
        // spinner, Error shows the initials, and any other state draws the image with Crop to fill
        // the circle.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .size(sizePx)
                .build(),
            contentDescription = contentDescription,
            modifier = modifier
                .size(size)
                .clip(AvatarShape),
            content = {
                when (painter.state) {
                    is AsyncImagePainter.State.Loading -> AvatarLoading(
                        size = size,
                        contentDescription = contentDescription,
                    )

                    is AsyncImagePainter.State.Error -> Initials(
                        size = size,
                        firstName = firstName,
                        lastName = lastName,
                        contentDescription = contentDescription,
                    )

                    else -> SubcomposeAsyncImageContent(contentScale = ContentScale.Crop)
                }
            }
        )
    }
}

/**
 * The default description is built from the names at the call site. Passing contentDescription
 * replaces the "Avatar for …" text for the image and for both fallbacks.
 */
@Composable
fun Element.Avatar.Xs(
    modifier: Modifier = Modifier,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    contentDescription: String = avatarContentDescription(firstName, lastName),
) {
    // The simple class name of the receiver is the label passed to debuggableRender.
    val source = this::class.java.simpleName
    // The debug draw layer is added only while ComponentDebug is on. Otherwise the caller's
    // modifier passes through unchanged.
    val debugModifier = modifier.debuggableRender(source)
    NameFallbackUrlAvatar(
        AvatarSizeXs,
        debugModifier,
        url,
        firstName,
        lastName,
        contentDescription
    )
}

@Composable
fun Element.Avatar.Sm(
    modifier: Modifier = Modifier,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    contentDescription: String = avatarContentDescription(firstName, lastName),
) {
    val source = this::class.java.simpleName
    val debugModifier = modifier.debuggableRender(source)
    NameFallbackUrlAvatar(
        AvatarSizeSm,
        debugModifier,
        url,
        firstName,
        lastName,
        contentDescription
    )
}

/**
 * The default description uses the whole fullName, but only the first two space-separated pieces
 * feed the initials. For example, "Mary Ann Smith" gives the description "Avatar for Mary Ann
 * Smith", names ("Mary", "Ann") and the letter "M".
 */
@Composable
fun Element.Avatar.Sm(
    modifier: Modifier = Modifier,
    url: String? = null,
    fullName: String,
    contentDescription: String = avatarContentDescription(fullName),
) {
    // lastName is null when fullName contains no space.
    val (firstName, lastName) = fullName.splitNames()
    val source = this::class.java.simpleName
    val debugModifier = modifier.debuggableRender(source)
    NameFallbackUrlAvatar(
        AvatarSizeSm,
        debugModifier,
        url,
        firstName,
        lastName,
        contentDescription
    )
}

@Composable
fun Element.Avatar.Md(
    modifier: Modifier = Modifier,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    contentDescription: String = avatarContentDescription(firstName, lastName),
) {
    val source = this::class.java.simpleName
    val debugModifier = modifier.debuggableRender(source)
    NameFallbackUrlAvatar(
        AvatarSizeMd,
        debugModifier,
        url,
        firstName,
        lastName,
        contentDescription
    )
}

@Composable
fun Element.Avatar.Md(
    modifier: Modifier = Modifier,
    url: String? = null,
    fullName: String,
    contentDescription: String = avatarContentDescription(fullName),
) {
    val (firstName, lastName) = fullName.splitNames()
    val source = this::class.java.simpleName
    val debugModifier = modifier.debuggableRender(source)
    NameFallbackUrlAvatar(
        AvatarSizeMd,
        debugModifier,
        url,
        firstName,
        lastName,
        contentDescription
    )
}

@Composable
fun Element.Avatar.Lg(
    modifier: Modifier = Modifier,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    contentDescription: String = avatarContentDescription(firstName, lastName),
) {
    val source = this::class.java.simpleName
    val debugModifier = modifier.debuggableRender(source)
    NameFallbackUrlAvatar(
        AvatarSizeLg,
        debugModifier,
        url,
        firstName,
        lastName,
        contentDescription
    )
}

@Composable
fun Element.Avatar.Lg(
    modifier: Modifier = Modifier,
    url: String? = null,
    fullName: String,
    contentDescription: String = avatarContentDescription(fullName),
) {
    val (firstName, lastName) = fullName.splitNames()
    val source = this::class.java.simpleName
    val debugModifier = modifier.debuggableRender(source)
    NameFallbackUrlAvatar(
        AvatarSizeLg,
        debugModifier,
        url,
        firstName,
        lastName,
        contentDescription
    )
}

/**
 * XL, like Sm, Md and Lg, has both a first/last-name and a fullName overload; Xs has only the
 * first/last-name form.
 */
@Composable
fun Element.Avatar.XL(
    modifier: Modifier = Modifier,
    url: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    contentDescription: String = avatarContentDescription(firstName, lastName),
) {
    val source = this::class.java.simpleName
    val debugModifier = modifier.debuggableRender(source)
    NameFallbackUrlAvatar(
        AvatarSizeXL,
        debugModifier,
        url,
        firstName,
        lastName,
        contentDescription
    )
}

@Composable
fun Element.Avatar.XL(
    modifier: Modifier = Modifier,
    url: String? = null,
    fullName: String,
    contentDescription: String = avatarContentDescription(fullName),
) {
    val (firstName, lastName) = fullName.splitNames()
    val source = this::class.java.simpleName
    val debugModifier = modifier.debuggableRender(source)
    NameFallbackUrlAvatar(
        AvatarSizeXL,
        debugModifier,
        url,
        firstName,
        lastName,
        contentDescription
    )
}

/**
 * Nulls become empty strings joined by one space, and the other overload's trim removes the stray
 * space. For example, (null, null) gives " " and then "Avatar for Unknown", and ("Ada", null)
 * gives "Avatar for Ada".
 */
private fun avatarContentDescription(
    firstName: String? = null,
    lastName: String? = null,
) = avatarContentDescription("${firstName.orEmpty()} ${lastName.orEmpty()}")

/**
 * trim removes only leading and trailing whitespace, so runs of spaces inside the name stay in the
 * description.
 */
private fun avatarContentDescription(
    fullName: String,
) = "Avatar for ${fullName.trim().ifEmpty { "Unknown" }}"

/**
 * Always yields at most one character: the first one after trimming, or null for empty or
 * whitespace-only input.
 */
private fun CharSequence.initials(): String? = trim().firstOrNull()?.toString()

/**
 * Splits on single space characters and keeps at most the first two pieces. For example, "Ada
 * Lovelace" gives ("Ada", "Lovelace") and "Cher" gives ("Cher", null). An empty string gives ("",
 * null), which initials treats as missing. Repeated or leading spaces produce empty pieces: " Ada"
 * gives ("", "Ada"), so the letter comes from lastName.
 */
private fun String.splitNames(): Pair<String?, String?> {
    val pieces = split(' ')
    return when (pieces.size) {
        0 -> null to null
        1 -> pieces[0] to null
        else -> pieces[0] to pieces[1]
    }
}

/**
 * The background is shared by the initials and the spinner and is read from GLUiTheme during
 * composition, so it follows the active theme colors.
 */
@Composable
private fun initialsBackgroundColor() = GLUiTheme.colors.primaryVariant

/**
 * Loading previews call AvatarLoading directly with the mapped Dp. Every other state goes through
 * the public first/last-name function for its size with a fixed description, so the sample URL and
 * names decide between image and fallback.
 */
@Preview
@Composable
fun AvatarPreview(
    @PreviewParameter(AvatarPreviewDataProvider::class)
    previewData: AvatarPreviewData
) {
    when (previewData.state) {
        State.Loading -> AvatarLoading(
            when (previewData.size) {
                Size.Xs -> AvatarSizeXs
                Size.Sm -> AvatarSizeSm
                Size.Md -> AvatarSizeMd
                Size.Lg -> AvatarSizeLg
                Size.XL -> AvatarSizeXL
            },
            contentDescription = "Loading Avatar",
        )

        else -> when (previewData.size) {
            Size.Xs -> Element.Avatar.Xs(
                url = previewData.url,
                firstName = previewData.firstName,
                lastName = previewData.lastName,
                contentDescription = "Xs Avatar",
            )

            Size.Sm -> Element.Avatar.Sm(
                url = previewData.url,
                firstName = previewData.firstName,
                lastName = previewData.lastName,
                contentDescription = "Sm Avatar",
            )

            Size.Md -> Element.Avatar.Md(
                url = previewData.url,
                firstName = previewData.firstName,
                lastName = previewData.lastName,
                contentDescription = "Md Avatar",
            )

            Size.Lg -> Element.Avatar.Lg(
                url = previewData.url,
                firstName = previewData.firstName,
                lastName = previewData.lastName,
                contentDescription = "Lg Avatar",
            )

            Size.XL -> Element.Avatar.XL(
                url = previewData.url,
                firstName = previewData.firstName,
                lastName = previewData.lastName,
                contentDescription = "XL Avatar",
            )
        }
    }
}
