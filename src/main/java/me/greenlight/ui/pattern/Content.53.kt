package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import me.greenlight.ui.element.Icon
import me.greenlight.ui.pattern.internal.NotSupportedPattern
import me.greenlight.ui.pattern.internal.Position
import me.greenlight.ui.pattern.internal.Size
import me.greenlight.ui.pattern.internal.SizePosition
import me.greenlight.ui.pattern.internal.SizePositionProvider
import me.greenlight.ui.token.GLUiTheme

// Preview composables for the content icon variants, one per size and position combination.
// Only the small size is laid out; the other sizes show a "not supported" placeholder.
@Composable
fun ContentIconDetailPreview(
    @PreviewParameter(SizePositionProvider::class) data: SizePosition
) {
    GLUiTheme {
        // Any size other than Sm, Md or Lg falls to the else branch and renders nothing but the
        // empty theme.
        when (data.size) {
            Size.Sm -> {
                // Only Start and End have layouts; any other position renders nothing for Sm.
                when (data.position) {
                    Position.Start -> {
                        Pattern.Content.Icon.Detail.Sm.Start(
                            titleText = "Icon.Detail.Sm.Start",
                            supportingText = "Subtitle",
                            icon = Icon.InfoCircleFilled,
                        )
                    }
                    Position.End -> {
                        Pattern.Content.Icon.Detail.Sm.End(
                            titleText = "Icon.Detail.Sm.End",
                            supportingText = "Subtitle",
                            icon = Icon.InfoCircleFilled,
                        )
                    }
                    else -> {}
                }
            }
            // Md and Lg get a placeholder instead of a layout. The label includes the position so
            // each size and position entry can still be told apart in the preview pane.
            Size.Md -> { NotSupportedPattern("ContentIconDetailMd${data.position}") }
            Size.Lg -> { NotSupportedPattern("ContentIconDetailLg${data.position}") }
            else -> {}
        }
    }
}
/**
 * This uses the same size and position grid as the detail preview. It also passes a comment string
 * to the Description variants.
 */
@Composable
fun ContentIconDescriptionPreview(
    @PreviewParameter(SizePositionProvider::class) data: SizePosition
) {
    GLUiTheme {
        when (data.size) {
            Size.Sm -> {
                when (data.position) {
                    Position.Start -> {
                        Pattern.Content.Icon.Description.Sm.Start(
                            titleText = "Icon.Description.Sm.Start",
                            icon = Icon.InfoCircleFilled,
                            supportingText = "Subtitle",
                            comment = "Description"
                        )
                    }
                    Position.End -> {
                        Pattern.Content.Icon.Description.Sm.End(
                            titleText = "Icon.Description.Sm.End",
                            supportingText = "Subtitle",
                            comment = "Description",
                            icon = Icon.InfoCircleFilled,
                        )
                    }
                    else -> {}
                }
            }
            Size.Md -> { NotSupportedPattern("ContentIconDescriptionMd${data.position}") }
            Size.Lg -> { NotSupportedPattern("ContentIconDescriptionLg${data.position}") }
            else -> {}
        }
    }
}
/**
 * Long title and subtitle strings show how the Sm layouts handle text that may not fit on one
 * line. Md and Lg reuse the same placeholder labels as ContentIconDescriptionPreview, so those
 * entries look alike in both previews.
 */
@Composable
fun ContentIconDescriptionLongTextPreview(
    @PreviewParameter(SizePositionProvider::class) data: SizePosition
) {
    GLUiTheme {
        when (data.size) {
            Size.Sm -> {
                when (data.position) {
                    Position.Start -> {
                        Pattern.Content.Icon.Description.Sm.Start(
                            titleText = "Icon.Description.Sm.Start with lengthy text - This is an example",
                            icon = Icon.InfoCircleFilled,
                            supportingText = "This could also be a pretty lengthy subtitle of a notification",
                            comment = "Description"
                        )
                    }
                    Position.End -> {
                        Pattern.Content.Icon.Description.Sm.End(
                            titleText = "Icon.Description.Sm.End with lengthy text - This is an example",
                            icon = Icon.InfoCircleFilled,
                            supportingText = "This could also be a pretty lengthy subtitle of a notification",
                            comment = "Description"
                        )
                    }
                    else -> {}
                }
            }
            Size.Md -> { NotSupportedPattern("ContentIconDescriptionMd${data.position}") }
            Size.Lg -> { NotSupportedPattern("ContentIconDescriptionLg${data.position}") }
            else -> {}
        }
    }
}

/**
 * supportingText is null here, so this preview covers the Description variants with no subtitle.
 * Md and Lg still show only the placeholder.
 */
@Composable
fun ContentIconDescriptionNullSubtitlePreview(
    @PreviewParameter(SizePositionProvider::class) data: SizePosition
) {
    GLUiTheme {
        when (data.size) {
            Size.Sm -> {
                when (data.position) {
                    Position.Start -> {
                        Pattern.Content.Icon.Description.Sm.Start(
                            titleText = "Icon.Description.Sm.Start null subtitle",
                            icon = Icon.InfoCircleFilled,
                            supportingText = null,
                            comment = "Description"
                        )
                    }
                    // This call passes the same null subtitle as the Start call above, so both
                    // positions are checked without a subtitle.
                    Position.End -> {
                        Pattern.Content.Icon.Description.Sm.End(
                            titleText = "Icon.Description.Sm.End null subtitle",
                            icon = Icon.InfoCircleFilled,
                            supportingText = null,
                            comment = "Description"
                        )
                    }
                    else -> {}
                }
            }
            Size.Md -> { NotSupportedPattern("ContentIconDescriptionMd${data.position}") }
            Size.Lg -> { NotSupportedPattern("ContentIconDescriptionLg${data.position}") }
            else -> {}
        }
    }
}
