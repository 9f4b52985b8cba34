package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.pattern.internal.Size
import me.greenlight.ui.pattern.internal.SizeProvider
import me.greenlight.ui.token.GLUiTheme

/**
 * SizeProvider supplies the Size values. Each one becomes its own preview rendered inside
 * GLUiTheme, one branch per size.
 */
@Composable
internal fun ContentBaseDetailPreview(
    @PreviewParameter(SizeProvider::class) size: Size,
) = GLUiTheme {
    when (size) {
        Size.Sm -> Pattern.Content.Base.Detail.Sm(
            detail = "Base.Detail.Sm",
            subtitle = "Subtitle",
        )

        Size.Md -> Pattern.Content.Base.Detail.Md(
            detail = "Base.Detail.Md",
            subtitle = "Subtitle",
        )

        Size.Lg -> Pattern.Content.Base.Detail.Lg(
            detail = "Base.Detail.Lg",
            subtitle = "Subtitle",
        )
    }
}

/**
 * Same inputs as the detail preview plus a description, so the two patterns can be compared at
 * each size.
 */
@Composable
internal fun ContentBaseDescriptionPreview(
    @PreviewParameter(SizeProvider::class) size: Size,
) = GLUiTheme {
    when (size) {
        Size.Sm -> Pattern.Content.Base.Description.Sm(
            detail = "Base.Description.Sm",
            subtitle = "Subtitle",
            description = "Description",
        )

        Size.Md -> Pattern.Content.Base.Description.Md(
            detail = "Base.Description.Md",
            subtitle = "Subtitle",
            description = "Description",
        )

        Size.Lg -> Pattern.Content.Base.Description.Lg(
            detail = "Base.Description.Lg",
            subtitle = "Subtitle",
            description = "Description",
        )
    }
}

/**
 * Previews subtitle = null for every size. Each detail text names its size and case, so each
 * rendered preview shows which branch drew it.
 */
@Composable
internal fun ContentBaseDescriptionNullSubtitlePreview(
    @PreviewParameter(SizeProvider::class) size: Size,
) = GLUiTheme {
    when (size) {
        Size.Sm -> Pattern.Content.Base.Description.Sm(
            detail = "Base.Description.Sm null subtitle",
            subtitle = null,
            description = "Description",
        )

        Size.Md -> Pattern.Content.Base.Description.Md(
            detail = "Base.Description.Md null subtitle",
            subtitle = null,
            description = "Description",
        )

        Size.Lg -> Pattern.Content.Base.Description.Lg(
            detail = "Base.Description.Lg null subtitle",
            subtitle = null,
            description = "Description",
        )
    }
}

/**
 * Passes an empty string rather than null, so the blank-subtitle case is previewed separately from
 * the null case at 58. Keep both if subtitle handling changes.
 */
@Composable
internal fun ContentBaseDescriptionBlankSubtitlePreview(
    @PreviewParameter(SizeProvider::class) size: Size,
) = GLUiTheme {
    when (size) {
        Size.Sm -> Pattern.Content.Base.Description.Sm(
            detail = "Base.Description.Sm blank subtitle",
            subtitle = "",
            description = "Description",
        )

        Size.Md -> Pattern.Content.Base.Description.Md(
            detail = "Base.Description.Md blank subtitle",
            subtitle = "",
            description = "Description",
        )

        Size.Lg -> Pattern.Content.Base.Description.Lg(
            detail = "Base.Description.Lg blank subtitle",
            subtitle = "",
            description = "Description",
        )
    }
}

/**
 * All three sizes use the same illustration, so any difference between the previews comes from the
 * size variant alone.
 */
@Composable
internal fun ContentIllustratedTldrPreview(
    @PreviewParameter(SizeProvider::class) size: Size,
) = GLUiTheme {
    when (size) {
        Size.Sm -> Pattern.Content.Illustrated.Tldr.Sm(
            tldr = "Illustrated.Tldr.Sm",
            illustration = Illustration.CarCollisionTeal,
        )

        Size.Md -> Pattern.Content.Illustrated.Tldr.Md(
            tldr = "Illustrated.Tldr.Md",
            illustration = Illustration.CarCollisionTeal,
        )

        Size.Lg -> Pattern.Content.Illustrated.Tldr.Lg(
            tldr = "Illustrated.Tldr.Lg",
            illustration = Illustration.CarCollisionTeal,
        )
    }
}
