package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import me.greenlight.ui.element.Icon
import me.greenlight.ui.pattern.Pattern.Content
import me.greenlight.ui.pattern.internal.NotSupportedPattern
import me.greenlight.ui.pattern.internal.Position
import me.greenlight.ui.pattern.internal.Size
import me.greenlight.ui.pattern.internal.SizePosition
import me.greenlight.ui.pattern.internal.SizePositionProvider
import me.greenlight.ui.pattern.internal.SizeProvider
import me.greenlight.ui.token.GLUiTheme

// #region ContentIconDescriptionBlankSubtitlePreview
@Composable
@Preview
internal fun ContentIconDescriptionBlankSubtitlePreview(
    @PreviewParameter(SizePositionProvider::class)
    data: SizePosition,
) {
    // The preview is written as a nested `when` over size, then position, so each value from
    // `SizePositionProvider` maps to exactly one branch.
    GLUiTheme {
        when (data.size) {
            Size.Sm -> {
                when (data.position) {
                    // The subtitle is deliberately empty, so this preview shows the `Sm` variants
                    // with a blank subtitle rather than typical text.
                    Position.Start ->
                        Content.Icon.Description.Sm.Start(
                            usage = "Icon.Description.Sm.Start blank subtitle",
                            icon = Icon.InfoCircleFilled,
                            subtitle = "",
                            title = "Description",
                        )

                    // The arguments are named, so listing them in a different order from the
                    // `Start` call passes the same values.
                    Position.End ->
                        Content.Icon.Description.Sm.End(
                            usage = "Icon.Description.Sm.End blank subtitle",
                            title = "Description",
                            subtitle = "",
                            icon = Icon.InfoCircleFilled,
                        )
                }
            }

            // `Content.Icon.Description` is called here only in `Sm`. `Md` and `Lg` render
            // `NotSupportedPattern`, whose label includes the position, so every provider
            // combination still shows something identifiable.
            Size.Md -> NotSupportedPattern("ContentIconDescriptionMd${data.position}")
            Size.Lg -> NotSupportedPattern("ContentIconDescriptionLg${data.position}")
        }
    }
}

// #endregion ContentIconDescriptionBlankSubtitlePreview

// #region ContentAvatarTldrPreview
@Composable
@Preview
internal fun ContentAvatarTldrPreview(
    @PreviewParameter(SizeProvider::class)
    size: Size,
) {
    // `Avatar.Tldr` takes no position, so this preview uses `SizeProvider` instead of
    // `SizePositionProvider`.
    GLUiTheme {
        when (size) {
            // Each `usage` string repeats the variant path it sits beside. Keep the two in step
            // when a branch is copied.
            Size.Sm -> Content.Avatar.Tldr.Sm(usage = "Avatar.Tldr.Sm", first = "Alex", last = "P")
            Size.Md -> Content.Avatar.Tldr.Md(usage = "Avatar.Tldr.Md", first = "Alex", last = "P")
            Size.Lg -> Content.Avatar.Tldr.Lg(usage = "Avatar.Tldr.Lg", first = "Alex", last = "P")
        }
    }
}

// #endregion ContentAvatarTldrPreview

// #region ContentAvatarDetailPreview
@Composable
@Preview
internal fun ContentAvatarDetailPreview(
    @PreviewParameter(SizePositionProvider::class)
    data: SizePosition,
) {
    GLUiTheme {
        // Unlike `Icon.Description`, `Avatar.Detail` is called for every size and position here,
        // giving six variants with identical arguments.
        when (data.size) {
            Size.Sm -> {
                when (data.position) {
                    Position.Start ->
                        Content.Avatar.Detail.Sm.Start(
                            usage = "Avatar.Detail.Sm.Start",
                            first = "Alex",
                            last = "P",
                            subtitle = "Subtitle",
                        )

                    Position.End ->
                        Content.Avatar.Detail.Sm.End(
                            usage = "Avatar.Detail.Sm.End",
                            first = "Alex",
                            last = "P",
                            subtitle = "Subtitle",
                        )
                }
            }

            Size.Md -> {
                when (data.position) {
                    Position.Start ->
                        Content.Avatar.Detail.Md.Start(
                            usage = "Avatar.Detail.Md.Start",
                            first = "Alex",
                            last = "P",
                            subtitle = "Subtitle",
                        )

                    Position.End ->
                        Content.Avatar.Detail.Md.End(
                            usage = "Avatar.Detail.Md.End",
                            first = "Alex",
                            last = "P",
                            subtitle = "Subtitle",
                        )
                }
            }

            Size.Lg -> {
                when (data.position) {
                    Position.Start ->
                        Content.Avatar.Detail.Lg.Start(
                            usage = "Avatar.Detail.Lg.Start",
                            first = "Alex",
                            last = "P",
                            subtitle = "Subtitle",
                        )

                    Position.End ->
                        Content.Avatar.Detail.Lg.End(
                            usage = "Avatar.Detail.Lg.End",
                            first = "Alex",
                            last = "P",
                            subtitle = "Subtitle",
                        )
                }
            }
        }
    }
}

// #endregion ContentAvatarDetailPreview
