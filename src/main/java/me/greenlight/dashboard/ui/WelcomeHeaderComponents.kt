package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.dashboard.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Glimmer
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.IconSmall
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.glimmer

/**
 * The dashboard's welcome headers. ParentSmall and ChildSmall, in WelcomeHeader.kt, are
 * extensions on this object.
 */
object WelcomeHeader {
    /** Size of the red dot drawn over a header button that has a notification. */
    val NOTIFICATION_SIZE: Dp = 8.dp

    /**
     * Headline on the start side, then the primary call to action (shown only when it has a text),
     * then the settings button. The shimmer runs over the call to action only when
     * animationEnabled is true.
     */
    @Composable
    fun Parent(
        headline: String,
        primaryCtaText: String?,
        modifier: Modifier = Modifier,
        onSettingsClick: () -> Unit,
        shimmerColors: List<Color> = Glimmer.DEFAULT_COLORS,
        shimmerDurationMs: Int = Glimmer.DEFAULT_DURATION,
        shimmerDelayMs: Int = Glimmer.DEFAULT_DELAY,
        gradientWidth: Dp = Glimmer.DEFAULT_GRADIENT_WIDTH,
        rotationAngle: Float = Glimmer.DEFAULT_ROTATION_ANGLE,
        animationEnabled: Boolean = false,
        primaryCtaAccessibilityLabel: String? = null,
        onPrimaryCtaClick: () -> Unit,
    ) = Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Element.Text.Title3(
            text = headline,
            modifier = Modifier.weight(1f)
        )
        if (!primaryCtaText.isNullOrEmpty()) {
            Element.Button.Secondary.Small(
                text = primaryCtaText,
                onClick = onPrimaryCtaClick,
                modifier = Modifier
                    .testTag("dashboard:parent:primaryCta")
                    .let {
                        if (animationEnabled) {
                            it.glimmer(shimmerColors, shimmerDurationMs, shimmerDelayMs, rotationAngle, gradientWidth)
                        } else {
                            it
                        }
                    },
                accessibilityLabel = primaryCtaAccessibilityLabel,
            )
            Element.Space.Horizontal.Md()
        }
        Element.Button.IconSmall(
            icon = Icon.Settings,
            onClick = onSettingsClick,
            modifier = Modifier.testTag("dashboard:parent:settingsButton"),
            accessibilityLabel = stringResource(R.string.cd_open_settings)
        )
    }

    /**
     * The child's avatar, then the headline, then the settings button.
     */
    @Composable
    fun Child(
        headline: String,
        firstName: String?,
        lastName: String?,
        avatarUrl: String?,
        modifier: Modifier = Modifier,
        onClickSettings: () -> Unit,
    ) = Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Element.Avatar.Md(
            url = avatarUrl,
            firstName = firstName,
            lastName = lastName,
        )
        Element.Space.Horizontal.Md()
        Element.Text.Title3(
            text = headline,
            modifier = Modifier.weight(1f)
        )
        Element.Button.IconSmall(
            icon = Icon.Settings,
            onClick = onClickSettings,
            modifier = Modifier.testTag("dashboard:child:settingsButton"),
            accessibilityLabel = stringResource(R.string.cd_open_settings)
        )
    }
}

/**
 * Child variant of ParentSmall: headline and coins text on the start side, the primary button on
 * the end side.
 */
@Composable
internal fun WelcomeHeader.ChildSmall(
    headline: String,
    primaryIcon: String,
    coinsText: String,
    modifier: Modifier = Modifier,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    Element.Text.Title3(
        text = headline,
        modifier = Modifier.weight(1f)
    )
    Element.Button.Secondary.Small(
        text = coinsText,
        onClick = onLeftClick,
        modifier = Modifier.testTag("dashboard:childSmall:coinsButton"),
    )
    Element.Space.Horizontal.Md()
    IconWithBadge(
        modifier = Modifier.testTag("dashboard:childSmall:primaryButton"),
        showIcon = false,
        badgeIconName = primaryIcon,
        onClick = onRightClick
    )
}

/** Light and dark previews of the welcome headers. */
@androidx.compose.ui.tooling.preview.Preview(name = "Light", uiMode = android.content.res.Configuration.UI_MODE_NIGHT_NO)
@androidx.compose.ui.tooling.preview.Preview(name = "Dark", uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
annotation class HightechPreview
