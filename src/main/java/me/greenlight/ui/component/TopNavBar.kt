/*
 * Builds a top navigation bar: a row with a leading control, a title that fills the leftover
 * width, and an optional group of trailing items. Every Back variant reaches
 * BaseBackButtonTopNavBar, which puts a clickable arrow icon in TopNavBar's start slot and passes
 * its trailing lambda on as end content. Close variants call BaseCloseButtonTopNavBar and pass
 * their trailing items as its final lambda. TopNavBar tints both slots with the theme's primary
 * color and animates the width of the end group. Two hidden deprecated Avatar overloads forward to
 * the current ones with the fallback switched on, and the file ends with previews and the shared
 * spacers.
 */
package me.greenlight.ui.component

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.DeprecationLevel
import me.greenlight.ui.R
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * Length of the width animation on the end-content group, so added or removed trailing items
 * resize over 200 ms instead of jumping.
 */
private const val NavBarAnimationDurationMs = 200
/**
 * Upper bound for both sides of a custom image. A larger image is clamped to 32dp, and a smaller
 * one keeps its own size.
 */
private val CustomImageMaxSize: Dp = 32.dp

/**
 * Lays out the bar in a fixed order: start content, then the title or a spacer of equal weight,
 * then the animated end group, then a fixed trailing spacer. The weighted middle element keeps the
 * end group against the right edge whether or not a title is shown.
 */
@Composable
internal fun TopNavBar(
    title: String?,
    startContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    endContent: (@Composable RowScope.() -> Unit)? = null,
) {
    // Read once and provided to both slots, so the back or close control and the trailing items
    // share one tint. The title is outside both providers and does not receive it.
    val elementColor = GLUiTheme.colors.primary

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Only the start content is inside this provider. Any LocalContentColor the caller set is
        // replaced for this slot.
        CompositionLocalProvider(LocalContentColor provides elementColor) {
            startContent()
        }

        // A null, empty or whitespace-only title such as "  " takes the spacer branch, so no empty
        // text element is laid out.
        if (!title.isNullOrBlank()) {
            // The weight of 1f gives the title all width left over by the other items. With one
            // line and an ellipsis, a long title is cut off instead of pushing the end items out
            // of the row.
            Element.Text.Title4(
                text = title,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Start,
            )
        } else {
            // Holds the same weight as the title would, so the end group stays aligned right when
            // there is no title.
            Spacer(modifier = Modifier.weight(1f))
        }

        // End Content (if present)
        Row(
            modifier = Modifier.animateContentSize(
                animationSpec = tween(durationMillis = NavBarAnimationDurationMs),
            ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The inner row is composed even when endContent is null, and it then measures zero
            // width. Content that appears later therefore animates in from nothing.
            if (endContent != null) {
                // The small gap after the title is added only when there is end content. Variants
                // that always pass a lambda get the gap even if the lambda draws nothing.
                TopBarTitleEndSpacer()
                CompositionLocalProvider(LocalContentColor provides elementColor) {
                    endContent()
                }
            }
        }

        // Always present, so the end content, or the title when there is none, never touches the
        // right edge.
        TopBarEndSpacer()
    }
}


/**
 * Wraps a caller-drawn image so it cannot grow beyond CustomImageMaxSize. CenterEnd alignment
 * places a smaller image against the trailing edge of the box.
 */
@Composable
private fun CustomImage(image: @Composable () -> Unit) {
    // sizeIn only sets maximums. An image smaller than 32dp keeps its size and is not stretched.
    Box(
        modifier = Modifier.sizeIn(
            maxWidth = CustomImageMaxSize,
            maxHeight = CustomImageMaxSize
        ),
        contentAlignment = Alignment.CenterEnd,
    ) {
        image()
    }
}


/**
 * Shared by all Back variants. It builds the back arrow and passes the title, the modifier and the
 * optional trailing content through to TopNavBar unchanged.
 */
@Composable
internal fun BaseBackButtonTopNavBar(
    title: String?,
    onBackClick: () -> Unit,
    backButtonOnClickLabel: String,
    backButtonEnabled: Boolean,
    modifier: Modifier = Modifier,
    endContent: (@Composable RowScope.() -> Unit)? = null
) {
    // Resolved outside the semantics lambda, because stringResource is composable and cannot be
    // called from inside that block.
    val backButtonContentDescription =
        stringResource(R.string.top_nav_bar_back_button_default_content_description)
    TopNavBar(
        title = title,
        modifier = modifier,
        startContent = {
            Icon.ArrowLeft.Sm(
                modifier = Modifier
                    .clickable(
                        onClick = onBackClick,
                        enabled = backButtonEnabled,
                        onClickLabel = backButtonOnClickLabel,
                        role = Role.Button
                    )
                    .semantics {
                        // Gives the icon a spoken name. The click label passed in separately
                        // describes the action, not the element.
                        contentDescription = backButtonContentDescription
                    }
                    .padding(GLUiTheme.spacing.md)
                    .testTag("glui:test-tag:top-nav-bar:back-button")
            )
        },
        endContent = endContent
    )
}

/**
 * Has no trailing items. Passing null for endContent leaves out the title-end gap, and the
 * animated group stays empty.
 */
@Composable
fun Component.TopNavBar.Back.Base(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    backButtonOnClickLabel: String =
        stringResource(R.string.top_nav_bar_back_button_default_click_label),
    backButtonEnabled: Boolean = true
) {
    BaseBackButtonTopNavBar(
        title = title,
        onBackClick = onBackClick,
        backButtonEnabled = backButtonEnabled,
        backButtonOnClickLabel = backButtonOnClickLabel,
        modifier = modifier,
        endContent = null,
    )
}

@Composable
@Deprecated(
    message = "This signature is deprecated, use the one with shouldShowAvatar instead.",
    level = DeprecationLevel.HIDDEN,
)
/**
 * Being hidden, this overload cannot be called from source but stays in compiled form for code
 * already built against it. The call inside resolves to the visible overload, which has the extra
 * Boolean.
 */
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

/**
 * The trailing lambda becomes endContent, because the first five positional arguments match
 * BaseBackButtonTopNavBar's title, onBackClick, label, enabled flag and modifier in that order.
 */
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
        // A click handler and Role.Image are attached only when onAvatarClick is given. Otherwise
        // the avatar cannot be clicked.
        Element.Avatar.Sm(
            modifier = if (onAvatarClick != null) {
                Modifier.clickable(
                    onClickLabel = avatarOnClickLabel,
                    role = Role.Image,
                    onClick = onAvatarClick,
                )
            } else {
                Modifier
            },
            url = avatarUrl,
            firstName = firstName,
            lastName = lastName,
        )
    }
}

/**
 * Up to two trailing icons. Each one is clickable only if its own callback is given, and each
 * keeps its test tag either way.
 */
@Composable
fun Component.TopNavBar.Back.Icon(
    title: String,
    onBackClick: () -> Unit,
    icon: Icon,
    modifier: Modifier = Modifier,
    onIconClick: (() -> Unit)? = null,
    iconContentDescription: String? = null,
    iconOnClickLabel: String? = null,
    icon2: Icon? = null,
    onIcon2Click: (() -> Unit)? = null,
    icon2ContentDescription: String? = null,
    icon2OnClickLabel: String? = null,
    backButtonOnClickLabel: String = stringResource(
        R.string.top_nav_bar_back_button_default_click_label
    ),
    backButtonEnabled: Boolean = true
) {
    BaseBackButtonTopNavBar(
        title,
        onBackClick,
        backButtonOnClickLabel,
        backButtonEnabled,
        modifier
    ) {
        // The optional second icon is drawn before the main icon.
        icon2?.let {
            // Inside this nested let, `it` is the click callback. After the block closes, `it`
            // again refers to icon2.
            val icon2ButtonModifier = onIcon2Click?.let {
                Modifier.clickable(
                    onClick = it,
                    role = Role.Button,
                    onClickLabel = icon2OnClickLabel
                )
            } ?: Modifier
            // The test tag is appended after the clickable, so tests find the icon by the same tag
            // whether or not it can be clicked.
            it.Sm(
                modifier = icon2ButtonModifier.testTag("glui:test-tag:top-nav-bar:end-icon2"),
                contentDescription = icon2ContentDescription
            )
            // Separates the second icon from the main one. When icon2 is null there is no gap and
            // only the main icon is drawn.
            InterImageSpacer()
        }

        // Without onIconClick the icon is drawn as plain content with no button role or click
        // label.
        val iconButtonModifier = onIconClick?.let {
            Modifier.clickable(
                onClick = it,
                role = Role.Button,
                onClickLabel = iconOnClickLabel
            )
        } ?: Modifier
        // Always drawn last, so the main icon sits closest to the bar's right edge.
        icon.Sm(
            modifier = iconButtonModifier.testTag("glui:test-tag:top-nav-bar:end-icon"),
            contentDescription = iconContentDescription
        )
    }
}


@Composable
fun Component.TopNavBar.Back.CustomImage(
    title: String,
    onBackClick: () -> Unit,
    image: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    image2: (@Composable () -> Unit)? = null,
    backButtonOnClickLabel: String = stringResource(
        R.string.top_nav_bar_back_button_default_click_label
    ),
    backButtonEnabled: Boolean = true
) {
    // Same routing as the other Back variants: the trailing lambda becomes the end content of the
    // base bar.
    BaseBackButtonTopNavBar(
        title,
        onBackClick,
        backButtonOnClickLabel,
        backButtonEnabled,
        modifier
    ) {
        // The optional second image is drawn before the main image.
        image2?.let {
            // Each image gets its own 32dp-capped box, so two images cannot together exceed twice
            // that width plus the spacer.
            CustomImage(it)
            InterImageSpacer()
        }
        // The required image is drawn last, nearest the trailing edge.
        CustomImage(image)
    }
}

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
    // Unlike the Back variants, the title here may be null, and TopNavBar then shows a spacer in
    // place of the title.
    BaseCloseButtonTopNavBar(
        title = title,
        closeButtonOnClickLabel = closeButtonOnClickLabel,
        closeButtonEnabled = closeButtonEnabled,
        onCloseClick = onCloseClick,
        modifier = modifier,
    ) {
        // For example, a null URL, a blank firstName, a null lastName and a false fallback flag
        // skip the avatar entirely. Any single non-blank value, or the flag alone, shows it.
        if (!avatarUrl.isNullOrBlank() ||
            !firstName.isNullOrBlank() ||
            !lastName.isNullOrBlank() ||
            shouldShowAvatarFallback
        ) {
            // The click modifier is added only when there is a callback, so an avatar without one
            // has no role or click label.
            Element.Avatar.Sm(
                modifier = if (onAvatarClick == null) {
                    Modifier
                } else {
                    Modifier.clickable(
                        onClickLabel = avatarOnClickLabel,
                        role = Role.Image,
                        onClick = onAvatarClick,
                    )
                },
                url = avatarUrl,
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
 * Hidden for source callers but kept in compiled form. Named arguments send the call to the
 * visible overload with the fallback forced to true.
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

/**
 * Mirrors Back.Icon with a close button: the optional second icon comes first, and the same test
 * tags are used.
 */
@Composable
fun Component.TopNavBar.Close.Icon(
  title: String?,
  onCloseClick: () -> Unit,
  icon: Icon,
  modifier: Modifier = Modifier,
  onIconClick: (() -> Unit)? = null,
  iconContentDescription: String? = null,
  iconOnClickLabel: String? = null,
  icon2: Icon? = null,
  onIcon2Click: (() -> Unit)? = null,
  icon2ContentDescription: String? = null,
  icon2OnClickLabel: String? = null,
  closeButtonOnClickLabel: String = stringResource(R.string.top_nav_bar_close_button_default_click_label),
  closeButtonEnabled: Boolean = true,
) {
  // Arguments are positional here, so their order has to match BaseCloseButtonTopNavBar's
  // parameter order.
  BaseCloseButtonTopNavBar(
    title,
    closeButtonOnClickLabel,
    closeButtonEnabled,
    onCloseClick,
    modifier
  ) {
    // A smart cast on the null check lets icon2 and onIcon2Click be used directly below without
    // let blocks.
    if (icon2 != null) {
      icon2.Sm(
        contentDescription = icon2ContentDescription,
        modifier = (if (onIcon2Click == null) {
          Modifier
        } else {
          Modifier.clickable(
            onClickLabel = icon2OnClickLabel,
            role = Role.Button,
            onClick = onIcon2Click
          )
        }).testTag("glui:test-tag:top-nav-bar:end-icon2")
      )
      // This is the same Lg gap InterImageSpacer produces, called inline.
      Element.Space.Horizontal.Lg()
    }
    // The main icon is always drawn. Its click behaviour depends only on onIconClick.
    icon.Sm(
      contentDescription = iconContentDescription,
      modifier = (if (onIconClick == null) {
        Modifier
      } else {
        Modifier.clickable(
          onClickLabel = iconOnClickLabel,
          role = Role.Button,
          onClick = onIconClick
        )
      }).testTag("glui:test-tag:top-nav-bar:end-icon")
    )
  }
}

/**
 * Same layout as Back.CustomImage, but with a close control and a title that may be null.
 */
@Composable
fun Component.TopNavBar.Close.CustomImage(
  title: String?,
  onCloseClick: () -> Unit,
  image: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  image2: @Composable (() -> Unit)? = null,
  closeButtonOnClickLabel: String = stringResource(R.string.top_nav_bar_close_button_default_click_label),
  closeButtonEnabled: Boolean = true,
) {
  BaseCloseButtonTopNavBar(
    title,
    closeButtonOnClickLabel,
    closeButtonEnabled,
    onCloseClick,
    modifier
  ) {
    // The optional second image comes before the main one and is followed by the standard gap.
    if (image2 != null) {
      CustomImage(image2)
      InterImageSpacer()
    }
    // The required image is capped to 32dp like the optional one.
    CustomImage(image)
  }
}

/**
 * Trailing content is a single small text button, with an optional icon and a separate
 * accessibility label.
 */
@Composable
fun Component.TopNavBar.Close.Button(
    title: String?,
    buttonText: String,
    onCloseClick: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonIcon: Icon? = null,
    buttonContentDescription: String? = null,
    closeButtonOnClickLabel: String = stringResource(R.string.top_nav_bar_close_button_default_click_label),
    closeButtonEnabled: Boolean = true
) {
    // The button's click callback is separate from onCloseClick. The two actions never share a
    // handler.
    BaseCloseButtonTopNavBar(
        title = title,
        closeButtonOnClickLabel = closeButtonOnClickLabel,
        closeButtonEnabled = closeButtonEnabled,
        onCloseClick = onCloseClick,
        modifier = modifier
    ) {
        // Zero content padding removes the button's inner inset, so its text lines up with the bar
        // spacing instead of adding extra width.
        Element.Button.Text.Small(
            text = buttonText,
            onClick = onButtonClick,
            modifier = Modifier.testTag("glui:test-tag:top-nav-bar:end-button"),
            accessibilityLabel = buttonContentDescription,
            icon = buttonIcon,
            contentPadding = PaddingValues(0.dp)
        )
    }
}

/**
 * Two preview annotations render the same bar once in English and once in Polish, grouped under
 * "close".
 */
@Preview("En", group = "close", locale = "en")
@Preview("Pl", group = "close", locale = "pl")
@Composable
internal fun TopNavBarBasePreview() {
    GLUiTheme {
        TopNavBarSingleton23()
    }
}

/**
 * Same locale pair as the other close previews.
 */
@Preview("En", group = "close", locale = "en")
@Preview("Pl", group = "close", locale = "pl")
@Composable
internal fun TopNavBarBaseEmptyTitlePreview() {
    GLUiTheme {
        TopNavBarSingleton26()
    }
}

/**
 * Same locale pair as the other close previews.
 */
@Preview("En", group = "close", locale = "en")
@Preview("Pl", group = "close", locale = "pl")
@Composable
internal fun TopNavBarBaseLongTitlePreview() {
    GLUiTheme {
        TopNavBarSingleton27()
    }
}

// AVATAR
@Preview("En", group = "avatar", locale = "en")
@Preview("Pl", group = "avatar", locale = "pl")
@Composable
internal fun TopNavBarAvatarPreview() {
    GLUiTheme {
        TopNavBarSingleton28()
    }
}

@Preview("En", group = "avatar", locale = "en")
@Preview("Pl", group = "avatar", locale = "pl")
@Composable
internal fun TopNavBarAvatarNoDataFallbackPreview() {
    GLUiTheme {
        TopNavBarLambda17()
    }
}

@Preview("En", group = "avatar", locale = "en")
@Preview("Pl", group = "avatar", locale = "pl")
@Composable
private fun TopNavBarAvatarNoDataPreview() {
    GLUiTheme {
        TopNavBarAvatarBack()
    }
}

@Preview("En", group = "avatar", locale = "en")
@Preview("Pl", group = "avatar", locale = "pl")
@Composable
internal fun TopNavBarAvatarNoTitlePreview() {
    GLUiTheme {
        TopNavBarAvatarJohn()
    }
}


@Composable
fun TopNavBarCloseIconPreview() {
    GLUiTheme {
        Screen { TopNavBarLambda19() }
    }
}

@Composable
fun TopNavBarCloseCustomImagePreview() {
    GLUiTheme {
        Screen { TopNavBarSingleton22() }
    }
}

@Composable
fun TopNavBarCloseButtonPreview() {
    GLUiTheme {
        Screen { TopNavBarSingleton24() }
    }
}

@Composable
fun TopNavBarCloseButtonWithIconPreview() {
    GLUiTheme {
        Screen { TopNavBarSingleton25() }
    }
}

/**
 * Horizontal spacers used in the top bar layout.
 */
@Composable
private fun InterImageSpacer() {
    // Used between the two images or two icons in the Back variants and in the Close custom image
    // variant.
    Element.Space.Horizontal.Lg()
}

/**
 * Fixed trailing gap at the end of every bar, whether or not it has end content.
 */
@Composable
private fun TopBarEndSpacer() {
    val spacing = GLUiTheme.spacing
    // The sum of one md token, two sm tokens and one xs token, so the gap follows the theme's
    // spacing scale.
    val width = spacing.md +
            spacing.sm +
            spacing.sm + spacing.xs
    Spacer(Modifier.width(width))
}

/**
 * Gap between the title, or its spacer, and the end group. TopNavBar adds it only when endContent
 * is non-null.
 */
@Composable
private fun TopBarTitleEndSpacer() {
    val spacing = GLUiTheme.spacing
    val width = spacing.sm
    Spacer(Modifier.width(width))
}
