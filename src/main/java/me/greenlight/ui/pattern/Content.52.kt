package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.pattern.internal.NotSupportedPattern
import me.greenlight.ui.pattern.internal.Position
import me.greenlight.ui.pattern.internal.Size
import me.greenlight.ui.pattern.internal.SizePosition
import me.greenlight.ui.pattern.internal.SizePositionProvider
import me.greenlight.ui.token.GLUiTheme

/**
 * Each SizePosition from the provider becomes one preview, wrapped in GLUiTheme so the pattern
 * resolves the theme's tokens.
 */
@Composable
fun ContentIconTldrPreview(
    @PreviewParameter(SizePositionProvider::class) data: SizePosition,
) = GLUiTheme {
    // Only Sm renders the real pattern. Any size not matched below falls to the empty else branch
    // and the preview renders nothing.
    when (data.size) {
        // Only Start and End are rendered. Any other position leaves this preview cell empty
        // rather than failing.
        Size.Sm -> when (data.position) {
            // Start and End take identical arguments; only the composable chosen differs.
            Position.Start -> Start(
                tldr = Pattern.Content.Icon.Tldr,
                tag = "Icon.Tldr.Start",
                icon = Icon.InfoCircleFilled,
            )

            Position.End -> End(
                tldr = Pattern.Content.Icon.Tldr,
                tag = "Icon.Tldr.End",
                icon = Icon.InfoCircleFilled,
            )

            else -> {}
        }

        // Md and Lg have no icon tldr variant, so a labelled placeholder is shown. The label joins
        // the size with the position's string form, so each placeholder stays distinguishable.
        Size.Md -> NotSupportedPattern("ContentIconTldrMd${data.position}")

        Size.Lg -> NotSupportedPattern("ContentIconTldrLg${data.position}")

        else -> {}
    }
}

@Composable
fun ContentIllustratedDescriptionPreview(
    @PreviewParameter(SizePositionProvider::class) data: SizePosition,
) = GLUiTheme {
    // All three sizes are supported here. An unmatched size or position still produces an empty
    // preview through the else branches.
    when (data.size) {
        Size.Sm -> when (data.position) {
            // The tag spells out the pattern path, size and position. Keep it in step with the
            // token passed above it when editing a case.
            Position.Start -> Start(
                description = Pattern.Content.Illustrated.Description.Sm,
                tag = "Illustrated.Description.Sm.Start",
                subtitle = "Subtitle",
                description1 = "Description",
                imageId = Illustration.CarCollisionTeal,
            )

            Position.End -> End(
                description = Pattern.Content.Illustrated.Description.Sm,
                tag = "Illustrated.Description.Sm.End",
                subtitle = "Subtitle",
                description1 = "Description",
                imageId = Illustration.CarCollisionTeal,
            )

            else -> {}
        }

        Size.Md -> when (data.position) {
            Position.Start -> Start(
                description = Pattern.Content.Illustrated.Description.Md,
                tag = "Illustrated.Description.Md.Start",
                subtitle = "Subtitle",
                description1 = "Description",
                imageId = Illustration.CarCollisionTeal,
            )

            Position.End -> End(
                description = Pattern.Content.Illustrated.Description.Md,
                tag = "Illustrated.Description.Md.End",
                subtitle = "Subtitle",
                description1 = "Description",
                imageId = Illustration.CarCollisionTeal,
            )

            else -> {}
        }

        Size.Lg -> when (data.position) {
            Position.Start -> Start(
                description = Pattern.Content.Illustrated.Description.Lg,
                tag = "Illustrated.Description.Lg.Start",
                subtitle = "Subtitle",
                description1 = "Description",
                imageId = Illustration.CarCollisionTeal,
            )

            Position.End -> End(
                description = Pattern.Content.Illustrated.Description.Lg,
                tag = "Illustrated.Description.Lg.End",
                subtitle = "Subtitle",
                description1 = "Description",
                imageId = Illustration.CarCollisionTeal,
            )

            else -> {}
        }

        else -> {}
    }
}

@Composable
fun ContentIllustratedDetailPreview(
    @PreviewParameter(SizePositionProvider::class) data: SizePosition,
) = GLUiTheme {
    // Detail takes no description1, unlike Description. Keep the argument sets separate when
    // copying between these blocks.
    when (data.size) {
        Size.Sm -> when (data.position) {
            Position.Start -> Start(
                detail = Pattern.Content.Illustrated.Detail.Sm,
                tag = "Illustrated.Detail.Sm.Start",
                subtitle = "Subtitle",
                imageId = Illustration.CarCollisionTeal,
            )

            Position.End -> End(
                detail = Pattern.Content.Illustrated.Detail.Sm,
                tag = "Illustrated.Detail.Sm.End",
                subtitle = "Subtitle",
                imageId = Illustration.CarCollisionTeal,
            )

            else -> {}
        }

        Size.Md -> when (data.position) {
            Position.Start -> Start(
                detail = Pattern.Content.Illustrated.Detail.Md,
                tag = "Illustrated.Detail.Md.Start",
                subtitle = "Subtitle",
                imageId = Illustration.CarCollisionTeal,
            )

            Position.End -> End(
                detail = Pattern.Content.Illustrated.Detail.Md,
                tag = "Illustrated.Detail.Md.End",
                subtitle = "Subtitle",
                imageId = Illustration.CarCollisionTeal,
            )

            else -> {}
        }

        Size.Lg -> when (data.position) {
            Position.Start -> Start(
                detail = Pattern.Content.Illustrated.Detail.Lg,
                tag = "Illustrated.Detail.Lg.Start",
                subtitle = "Subtitle",
                imageId = Illustration.CarCollisionTeal,
            )

            Position.End -> End(
                detail = Pattern.Content.Illustrated.Detail.Lg,
                tag = "Illustrated.Detail.Lg.End",
                subtitle = "Subtitle",
                imageId = Illustration.CarCollisionTeal,
            )

            else -> {}
        }

        else -> {}
    }
}
