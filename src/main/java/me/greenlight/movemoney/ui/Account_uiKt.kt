/*
 * Renders one account row in the design system, choosing a layout pattern from the kind of account
 * image and whether a description is present. Avatars use the medium avatar pattern. Icons and
 * illustrations use a small detail pattern when the description is null or blank, and a small
 * description pattern otherwise. Title line limit and overflow reach every pattern, and the
 * previews cover each pattern branch with long titles.
 */
package me.greenlight.movemoney.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.movemoney.v2.withdraw.data.Account
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * The subtitle is always passed on, while maxLines and overflow limit only the title, defaulting
 * to one ellipsized line. The modifier goes to whichever pattern is chosen, and any image type not
 * matched below renders nothing.
 */
@Composable
fun AccountInfo(
    image: Account.Image,
    title: String,
    subtitle: String,
    description: String?,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    // Each image subtype supplies what its pattern needs: an avatar URL and names, or an icon or
    // illustration name.
    when(image){
        is Account.Image.Avatar -> {
            // The description is not passed here, so avatar rows never show it, even when one is
            // given.
            Pattern.Content.Avatar.Detail.Md.Start(
                title = title,
                subtitle = subtitle,
                modifier = modifier,
                titleMaxLines = maxLines,
                titleOverflow = overflow,
                url = image.url,
                firstName = image.firstName,
                lastName = image.lastName,
            )
        }
        is Account.Image.Icon -> {
            // Null, empty and whitespace-only descriptions all pick the detail layout, so a
            // description made only of spaces is never shown.
            if (description.isNullOrBlank()) {
                Pattern.Content.Icon.Detail.Sm.Start(
                    title = title,
                    subtitle = subtitle,
                    icon = Icon.byName(image.name),
                    modifier = modifier,
                    titleMaxLines = maxLines,
                    titleOverflow = overflow,
                )
            } else {
                // The isNullOrBlank check smart-casts description to a non-null String here, so it
                // can be passed directly.
                Pattern.Content.Icon.Description.Sm.Start(
                    title = title,
                    subtitle = subtitle,
                    description = description,
                    icon = Icon.byName(image.name),
                    modifier = modifier,
                    titleMaxLines = maxLines,
                    titleOverflow = overflow,
                )
            }
        }
        is Account.Image.Illustration -> {
            // This uses the same rule as the icon branch: a blank description picks the detail
            // pattern.
            if (description.isNullOrBlank()) {
                Pattern.Content.Illustrated.Detail.Sm.Start(
                    title = title,
                    subtitle = subtitle,
                    illustration = Illustration.byName(image.name),
                    modifier = modifier,
                    titleMaxLines = maxLines,
                    titleOverflow = overflow,
                )
            } else {
                // This mirrors the icon description branch, with an illustration looked up by name
                // instead of an icon.
                Pattern.Content.Illustrated.Description.Sm.Start(
                    title = title,
                    subtitle = subtitle,
                    illustration = Illustration.byName(image.name),
                    modifier = modifier,
                    description = description,
                    titleMaxLines = maxLines,
                    titleOverflow = overflow,
                )
            }
        }
        else -> {}
    }
}

/**
 * The previews use long titles with the default single line so that ellipsis truncation is
 * visible. This one has no description, which the avatar branch ignores anyway.
 */
@Preview
@Composable
private fun AccountAvatarPreview() {
    GLUiTheme {
        Surface {
            AccountInfo(
                image = Account.Image.Avatar("","",""),
                title = "Something very long and to heavy you may add",
                subtitle = "Lorem Ipsum",
                description = null,
            )
        }
    }
}

@Preview
@Composable
private fun AccountIconPreview() {
    GLUiTheme {
        Surface {
            AccountInfo(
                image = Account.Image.Icon("bank"),
                title = "Something very long and to heavy you may add",
                subtitle = "Lorem Ipsum",
                description = null,
            )
        }
    }
}

/**
 * A non-blank description selects the icon description layout, with text as long as the title.
 */
@Preview
@Composable
private fun AccountIconWithDescriptionPreview() {
    GLUiTheme {
        Surface {
            AccountInfo(
                image = Account.Image.Icon("bank"),
                title = "Something very long and to heavy you may add",
                subtitle = "Lorem Ipsum",
                description = "Something very long and to heavy you may add",
            )
        }
    }
}

@Preview
@Composable
private fun AccountIllustrationPreview() {
    GLUiTheme {
        Surface {
            AccountInfo(
                image = Account.Image.Illustration("bank"),
                title = "Something very long and to heavy you may add",
                subtitle = "Lorem Ipsum",
                description = null,
            )
        }
    }
}

@Preview
@Composable
private fun AccountIllustrationWithDescriptionPreview() {
    GLUiTheme {
        Surface {
            AccountInfo(
                image = Account.Image.Illustration("bank"),
                title = "Something very long and to heavy you may add",
                subtitle = "Lorem Ipsum",
                description = "Something very long and to heavy you may add",
            )
        }
    }
}
