package me.greenlight.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import me.greenlight.ui.R
import me.greenlight.ui.element.Icon

/**
 * The back button's click label defaults to a localized string read during composition.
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
            // Without a click handler the icon stays a plain image, with no Button role, and
            // icon2OnClickLabel goes unused. onIcon2Click is ignored when icon2 is null.
            val icon2ButtonModifier = onIcon2Click?.let {
                Modifier.clickable(
                    onClick = it,
                    role = Role.Button,
                    onClickLabel = icon2OnClickLabel
                )
            } ?: Modifier
            // The test tag is attached whether or not the icon is clickable, so tests find it
            // either way.
            it.Sm(
                modifier = icon2ButtonModifier.testTag("glui:test-tag:top-nav-bar:end-icon2"),
                contentDescription = icon2ContentDescription
            )
            // The spacer only separates two icons, so a single icon gets no extra gap.
            InterImageSpacer()
        }

        val iconButtonModifier = onIconClick?.let {
            Modifier.clickable(
                onClick = it,
                role = Role.Button,
                onClickLabel = iconOnClickLabel
            )
        } ?: Modifier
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
    BaseBackButtonTopNavBar(
        title,
        onBackClick,
        backButtonOnClickLabel,
        backButtonEnabled,
        modifier
    ) {
        // The optional second image is drawn before the main image.
        image2?.let {
            CustomImage(it)
            // Same spacing rule as the icon variant: a gap only when two images are shown.
            InterImageSpacer()
        }
        CustomImage(image)
    }
}
