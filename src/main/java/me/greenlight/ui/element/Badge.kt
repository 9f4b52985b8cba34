/*
 * Renders pill-shaped badges in five colour variants: neutral, positive, negative, warning and
 * accent. The variants drawn here all go through the internal BaseBadge, which wraps a Surface
 * around a padded Row holding optional leading content and a Title5 label. Each variant only picks
 * a theme surface colour and turns its icon or avatar inputs into a nullable startContent lambda.
 * As a result, the leading content, its spacer and the narrower start padding appear together or
 * not at all. The byName functions map a lowercase name to a variant, and every overload without
 * textAlign is a hidden deprecated shim that forwards with TextAlign.Start.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.assetColorFor
import kotlin.Unit
import androidx.compose.ui.tooling.preview.Preview

/**
 * Derives both content colours up front, dims them when disabled, and hands them to Surface with
 * the background and a pill shape, while the inner Row lays out the optional leading content and
 * the label. Callers choose the look only through backgroundColor and startContent; none of the
 * callers in this file pass textColor, so it keeps its theme default.
 */
@Composable
internal fun BaseBadge(
    text: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    startContent: (@Composable () -> Unit)? = null,
    textColor: Color = GLUiTheme.colors.onSupplementarySurface,
) {
    val contentColor = textColor
    // Derived from the background rather than from textColor, so the second colour Surface
    // receives follows the variant surface and ignores any textColor override.
    val adaptiveContentColor = assetColorFor(backgroundColor)
    // copy replaces alpha outright instead of multiplying it, so a textColor that is already
    // translucent ends up with exactly the disabledButton alpha, the same as an opaque one.
    val actualContentColor = contentColor.copy(alpha = GLUiTheme.alpha.disabledButton)
    val adaptiveActualContentColor = adaptiveContentColor.copy(alpha = GLUiTheme.alpha.disabledButton)
    // Text and asset colors are dimmed while the badge is disabled.
    val disabledColor by rememberUpdatedState(if (enabled) contentColor else actualContentColor)
    // rememberUpdatedState rewrites its State on every recomposition, so switching enabled from
    // true to false moves both delegated colours to their dimmed versions on the next pass.
    val disabledAdaptiveColor by rememberUpdatedState(if (enabled) adaptiveContentColor else adaptiveActualContentColor)
    // The arguments up to the colours are positional, so they must stay in Surface's parameter
    // order; the two trailing values are both Color, and swapping them would still compile while
    // exchanging the text and adaptive colours. CornerSize(50) is a percentage, so the corner
    // radius is half the height and the ends are fully round.
    Surface(
        backgroundColor,
        modifier,
        enabled,
        RoundedCornerShape(CornerSize(50)),
        disabledColor,
        disabledAdaptiveColor,
        onClick = onClick,
    ) {
        // Start padding drops from md to sm when leading content exists, because the icon or
        // avatar already fills that edge; top and bottom stay xs in both cases.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(
                top = GLUiTheme.spacing.xs,
                bottom = GLUiTheme.spacing.xs,
                start = if (startContent != null) GLUiTheme.spacing.sm else GLUiTheme.spacing.md,
                end = GLUiTheme.spacing.md,
            ),
        ) {
            // The small spacer is added only together with startContent, so a text-only badge has
            // no gap before its label.
            if (startContent != null) {
                startContent()
                Element.Space.Horizontal.Sm()
            }
            Element.Text.Title5(text, textAlign = textAlign)
        }
    }
}

/**
 * Hidden declarations are invisible to call resolution, so this call binds to the overload below
 * that takes textAlign and leaves it at Start, instead of calling itself.
 */
@Deprecated("Use Element.Badge.Neutral that allows configuring textAlign", ReplaceWith("Element.Badge.Neutral(text, modifier, textAlign, onClick, enabled, icon)"), level = DeprecationLevel.HIDDEN)
@Composable
fun Element.Badge.Neutral(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) = Element.Badge.Neutral(text, modifier, onClick = onClick, enabled = enabled, icon = icon)


/**
 * Neutral badges use secondarySurface as their background, and a given icon is drawn at its Sm
 * size as the leading content.
 */
@Composable
fun Element.Badge.Neutral(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    // A null icon passes a null startContent, so BaseBadge gets no leading slot at all.
    BaseBadge(
        text = text,
        backgroundColor = GLUiTheme.colors.secondarySurface,
        modifier = modifier,
        textAlign = textAlign,
        onClick = onClick,
        enabled = enabled,
        startContent = icon?.let { { it.Sm() } },
    )
}

@Composable
@Deprecated(
    message = "Use Element.Badge.Neutral that allows configuring textAlign",
    replaceWith = ReplaceWith(
        "Element.Badge.Neutral(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)"
    ),
    level = DeprecationLevel.HIDDEN
)
/**
 * Named arguments without textAlign resolve to the visible avatar overload below, so old callers
 * get TextAlign.Start.
 */
fun Element.Badge.Neutral(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) {
    return Neutral(
        text = text,
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        avatarUrl = avatarUrl,
        firstName = firstName,
        lastName = lastName,
    )
}

/**
 * Same neutral background as the icon overload, but the leading content is an extra-small avatar
 * instead of an icon.
 */
@Composable
fun Element.Badge.Neutral(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) {
    BaseBadge(
        text = text,
        backgroundColor = GLUiTheme.colors.secondarySurface,
        modifier = modifier,
        textAlign = textAlign,
        onClick = onClick,
        enabled = enabled,
        // The avatar is shown only when at least one of its inputs is given
        startContent = if (avatarUrl == null && firstName == null && lastName == null) null else {
            {
                // All three fields are passed on even when some are null, so the avatar may
                // receive, for example, a URL with no names.
                Element.Avatar.Xs(url = avatarUrl, firstName = firstName, lastName = lastName)
            }
        }
    )
}


@Deprecated(
    message = "Use Element.Badge.Positive that allows configuring textAlign",
    level = DeprecationLevel.HIDDEN,
    replaceWith = ReplaceWith("Element.Badge.Positive(text, modifier, textAlign, onClick, enabled, icon)"),
)
/**
 * Passes TextAlign.Start positionally as the third argument, matching where textAlign sits in the
 * visible overload.
 */
@Composable
fun Element.Badge.Positive(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) = Element.Badge.Positive(text, modifier, TextAlign.Start, onClick, enabled, icon)

@Composable
fun Element.Badge.Positive(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    // Positional arguments follow BaseBadge's order: text, backgroundColor, modifier, textAlign,
    // onClick, enabled, startContent. Adding a BaseBadge parameter before startContent would shift
    // them. The lambda is built only for a non-null icon, so no icon means no leading slot, no
    // spacer and md start padding.
    BaseBadge(text, GLUiTheme.colors.positiveSurface, modifier, textAlign, onClick, enabled, icon?.let { ic -> @Composable { ic.Sm() } })
}

@Deprecated(
    message = "Use Element.Badge.Positive that allows configuring textAlign",
    level = DeprecationLevel.HIDDEN,
    replaceWith = ReplaceWith("Element.Badge.Positive(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)"),
)
/**
 * Keeps the old avatar signature, inserting TextAlign.Start explicitly before forwarding the
 * remaining arguments in their original order.
 */
@Composable
fun Element.Badge.Positive(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) = Element.Badge.Positive(text, modifier, TextAlign.Start, onClick, enabled, avatarUrl, firstName, lastName)


@Deprecated(
    message = "Use Element.Badge.Negative that allows configuring textAlign",
    replaceWith = ReplaceWith(
        "Element.Badge.Negative(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)",
    ),
    level = DeprecationLevel.HIDDEN,
)
/**
 * Leaving textAlign out makes this call resolve to the visible Negative avatar overload, which
 * defaults it to Start.
 */
@Suppress("FunctionNaming")
@Composable
public fun Element.Badge.Negative(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) {
    Element.Badge.Negative(
        text = text,
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        avatarUrl = avatarUrl,
        firstName = firstName,
        lastName = lastName,
    )
}

/**
 * Creates a Negative badge.
 *
 * @param text The text to be displayed on the badge.
 * @param modifier The modifier to be applied to the badge.
 * @param textAlign The alignment of the text within the badge.
 * @param onClick The callback invoked when the badge is clicked.
 * @param enabled Whether the badge is enabled.
 * @param avatarUrl The URL of an optional avatar image to be displayed within the badge.
 * @param firstName The first name of an optional avatar to be displayed within the badge.
 * @param lastName The last name of an optional avatar to be displayed within the badge.
 */
@Composable
public fun Element.Badge.Negative(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) {
    // Negative badges use negativeSurface. The avatar condition is written as an OR of non-null
    // checks, the mirror image of the AND of null checks used by the other avatar variants, and
    // behaves the same.
    BaseBadge(
        text = text,
        backgroundColor = GLUiTheme.colors.negativeSurface,
        modifier = modifier,
        textAlign = textAlign,
        onClick = onClick,
        enabled = enabled,
        // The avatar is shown only when at least one of its fields is given.
        startContent = if (avatarUrl != null || firstName != null || lastName != null) {
            {
                Element.Avatar.Xs(
                    url = avatarUrl,
                    firstName = firstName,
                    lastName = lastName,
                )
            }
        } else {
            // With all three avatar fields null, startContent stays null and the badge renders
            // only its text, with md start padding.
            null
        },
    )
}

@Deprecated(
    message = "Use Element.Badge.Warning that allows configuring textAlign",
    replaceWith = ReplaceWith(
        "Element.Badge.Warning(text, modifier, textAlign, onClick, enabled, icon)",
    ),
    level = DeprecationLevel.HIDDEN,
)
/**
 * Forwards with named arguments and no textAlign, landing on the visible icon overload with its
 * Start default.
 */
@Suppress("FunctionNaming")
@Composable
public fun Element.Badge.Warning(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    Element.Badge.Warning(
        text = text,
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        icon = icon,
    )
}


@Composable
fun Element.Badge.Warning(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null
) {
    // icon is a read-only parameter, so the smart cast from the null check still holds inside the
    // lambda and icon.Sm() needs no second check.
    val content: @Composable (() -> Unit)? = if (icon != null) {
        { icon.Sm() }
    } else null

    // Warning badges use warningSurface; startContent is either the precomputed lambda or null.
    BaseBadge(
        text = text,
        backgroundColor = GLUiTheme.colors.warningSurface,
        modifier = modifier,
        textAlign = textAlign,
        onClick = onClick,
        enabled = enabled,
        startContent = content
    )
}

@Deprecated(
    message = "Use Element.Badge.Warning that allows configuring textAlign",
    replaceWith = ReplaceWith(
        "Element.Badge.Warning(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)"
    ),
    level = DeprecationLevel.HIDDEN
)
@Composable
fun Element.Badge.Warning(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null
) {
    // Resolves to the visible avatar overload below, since the hidden one cannot be called;
    // textAlign falls back to Start.
    Element.Badge.Warning(
        text = text,
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        avatarUrl = avatarUrl,
        firstName = firstName,
        lastName = lastName
    )
}


@Composable
fun Element.Badge.Warning(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null
) {
    BaseBadge(
        text = text,
        backgroundColor = GLUiTheme.colors.warningSurface,
        modifier = modifier,
        textAlign = textAlign,
        onClick = onClick,
        enabled = enabled,
        startContent = if (avatarUrl == null && firstName == null && lastName == null) {
            // The leading slot is dropped only when URL, first name and last name are all null; a
            // single name is enough to show the avatar.
            null
        } else {
            {
                Element.Avatar.Xs(
                    url = avatarUrl,
                    firstName = firstName,
                    lastName = lastName
                )
            }
        }
    )
}


@Deprecated(
    message = "Use Element.Badge.Accent that allows configuring textAlign",
    replaceWith = ReplaceWith("Element.Badge.Accent(text, modifier, textAlign, onClick, enabled, icon)"),
    level = DeprecationLevel.HIDDEN,
)
/**
 * The named arguments after modifier skip textAlign, so the visible icon overload applies it as
 * Start.
 */
@Composable
fun Element.Badge.Accent(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) = Element.Badge.Accent(text, modifier, onClick = onClick, enabled = enabled, icon = icon)

@Composable
fun Element.Badge.Accent(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    // Accent badges use accentSurface. Because the arguments are named, their order here differs
    // from BaseBadge's without any effect.
    BaseBadge(
        text = text,
        backgroundColor = GLUiTheme.colors.accentSurface,
        onClick = onClick,
        enabled = enabled,
        modifier = modifier,
        textAlign = textAlign,
        startContent = icon?.let { @Composable { it.Sm() } },
    )
}

@Deprecated(
    message = "Use Element.Badge.Accent that allows configuring textAlign",
    replaceWith = ReplaceWith("Element.Badge.Accent(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)"),
    level = DeprecationLevel.HIDDEN,
)
/**
 * Same forwarding pattern: no textAlign is named, so the visible avatar overload applies its Start
 * default.
 */
@Composable
fun Element.Badge.Accent(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null,
) = Element.Badge.Accent(
    text = text,
    modifier = modifier,
    onClick = onClick,
    enabled = enabled,
    avatarUrl = avatarUrl,
    firstName = firstName,
    lastName = lastName
)


// Shows an avatar inside the badge only when at least one of the avatar fields is given.
@Composable
public fun Element.Badge.Accent(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null,
): Unit = BaseBadge(
    text = text,
    backgroundColor = GLUiTheme.colors.accentSurface,
    modifier = modifier,
    textAlign = textAlign,
    onClick = onClick,
    enabled = enabled,
    startContent = when {
        // The first branch covers only the all-null case; any other combination, such as only
        // firstName set, takes the else branch and draws the avatar.
        avatarUrl == null && firstName == null && lastName == null -> null
        else -> {
            {
                Element.Avatar.Xs(
                    url = avatarUrl,
                    firstName = firstName,
                    lastName = lastName,
                )
            }
        }
    },
)

/**
 * Creates a badge based on the value of the [name] parameter.
 * Allows to set the text alignment.
 *
 * @param name Name of the badge variant. Should be one of "accent", "positive", "negative", "warning", "neutral". Defaults to "neutral".
 * @param text The text to be displayed inside the badge.
 * @param modifier Optional modifier for styling the component.
 * @param textAlign Text alignment of the badge. Defaults to TextAlign.Start.
 * @param onClick Optional click callback for handling click events.
 * @param enabled Indicates whether the badge is enabled for interaction.
 * @param icon Optional icon to be displayed inside the badge.
 */
@Composable
public fun Element.Badge.byName(
    name: String,
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    // Matching is exact and case-sensitive, so "Accent" or " accent" falls to the else branch and
    // draws a neutral badge. The "neutral" and else branches are identical.
    when(name) {
        "accent" -> Accent(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            onClick = onClick,
            enabled = enabled,
            icon = icon,
        )

        "positive" -> Positive(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            onClick = onClick,
            enabled = enabled,
            icon = icon,
        )

        "negative" -> Negative(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            onClick = onClick,
            enabled = enabled,
            icon = icon,
        )

        "warning" -> Warning(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            onClick = onClick,
            enabled = enabled,
            icon = icon,
        )

        "neutral" -> Neutral(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            onClick = onClick,
            enabled = enabled,
            icon = icon,
        )

        else -> Neutral(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            onClick = onClick,
            enabled = enabled,
            icon = icon,
        )
    }
}

/**
 * The suppression covers the call below, which passes TextAlign.Start positionally to the visible
 * icon overload of byName.
 */
@Suppress("DEPRECATION")
@Deprecated(
    message = "Use Element.Badge.byName that allows configuring textAlign",
    replaceWith = ReplaceWith("Element.Badge.byName(name, text, modifier, textAlign, onClick, enabled, icon)"),
    level = DeprecationLevel.HIDDEN,
)
@Composable
public fun Element.Badge.byName(
    name: String,
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) {
    byName(name, text, modifier, TextAlign.Start, onClick, enabled, icon)
}


@Deprecated(
    message = "Use Element.Badge.byName that allows configuring textAlign",
    replaceWith = ReplaceWith("Element.Badge.byName(name, text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)"),
    level = DeprecationLevel.HIDDEN
)
@Composable
fun Element.Badge.byName(
    name: String,
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null
) {
    // Named arguments without textAlign resolve to the visible avatar byName below, which defaults
    // textAlign to Start.
    Element.Badge.byName(
        name = name,
        text = text,
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        avatarUrl = avatarUrl,
        firstName = firstName,
        lastName = lastName
    )
}

@Composable
fun Element.Badge.byName(
    name: String,
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    avatarUrl: String? = null,
    firstName: String? = null,
    lastName: String? = null
) {
    // Each branch passes eight arguments positionally in this order: text, modifier, textAlign,
    // onClick, enabled, avatarUrl, firstName, lastName. If a variant reordered its parameters,
    // calls whose types still line up, as the three trailing String? values do, would silently
    // send values to the wrong fields.
    when (name) {
        "accent" -> Element.Badge.Accent(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)
        "positive" -> Element.Badge.Positive(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)
        "negative" -> Element.Badge.Negative(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)
        "warning" -> Element.Badge.Warning(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)
        "neutral" -> Element.Badge.Neutral(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)
        // Unknown names fall back to the neutral style
        else -> Element.Badge.Neutral(text, modifier, textAlign, onClick, enabled, avatarUrl, firstName, lastName)
    }
}

/**
 * Neutral badge with only text, so no leading content is drawn and the start padding is md.
 */
@Preview
@Composable
private fun BadgePreview() {
    GLUiTheme {
        Element.Badge.Neutral(text = "Badge")
    }
}

/**
 * Accent badge with a no-op onClick and no icon or avatar inputs, previewing the clickable path
 * without leading content.
 */
@Preview
@Composable
private fun BadgeIconPreview() {
    GLUiTheme {
        Element.Badge.Accent(text = "Badge", onClick = {})
    }
}

/**
 * Names are given without a URL, exercising the avatar inputs of the positive variant.
 */
@Preview
@Composable
private fun BadgeAvatarPreview() {
    GLUiTheme {
        Element.Badge.Positive(text = "Badge", firstName = "Sam", lastName = "Sample")
    }
}
