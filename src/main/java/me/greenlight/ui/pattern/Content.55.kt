package me.greenlight.ui.pattern

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import me.greenlight.ui.pattern.internal.Position
import me.greenlight.ui.pattern.internal.Size
import me.greenlight.ui.pattern.internal.SizePosition
import me.greenlight.ui.pattern.internal.SizePositionProvider
import me.greenlight.ui.token.GLUiTheme

// Shows the avatar description pattern in the start or end variant for each size.
@Composable
fun ContentAvatarDescriptionPreview(
    @PreviewParameter(SizePositionProvider::class)
    data: SizePosition
) {
    // Every variant renders inside GLUiTheme, so the size and position comparison is made under
    // one theme.
    GLUiTheme {
        // A size or position not matched below falls to an empty else branch, so that preview
        // renders nothing instead of failing.
        when (data.size) {
            Size.Sm -> when (data.position) {
                // All six calls pass the same title, description, name and lastName, so the
                // previews differ only in size, position and the text label, which names the
                // variant being shown.
                Position.Start -> Pattern.Content.Avatar.Description.Sm.Start_TqA0e3I(
                    text = "Avatar.Description.Sm.Start",
                    title = "Subtitle",
                    description = "Description",
                    name = "Jamie",
                    lastName = "R"
                )

                Position.End -> Pattern.Content.Avatar.Description.Sm.End_TqA0e3I(
                    text = "Avatar.Description.Sm.End",
                    title = "Subtitle",
                    description = "Description",
                    name = "Jamie",
                    lastName = "R"
                )

                else -> {}
            }

            // Md and Lg repeat the Sm branch's Start and End structure with their own calls.
            Size.Md -> when (data.position) {
                Position.Start -> Pattern.Content.Avatar.Description.Md.Start_TqA0e3I_2(
                    text = "Avatar.Description.Md.Start",
                    title = "Subtitle",
                    description = "Description",
                    name = "Jamie",
                    lastName = "R"
                )

                Position.End -> Pattern.Content.Avatar.Description.Md.End_TqA0e3I_2(
                    text = "Avatar.Description.Md.End",
                    title = "Subtitle",
                    description = "Description",
                    name = "Jamie",
                    lastName = "R"
                )

                else -> {}
            }

            Size.Lg -> when (data.position) {
                Position.Start -> Pattern.Content.Avatar.Description.Lg.Start_TqA0e3I_3(
                    text = "Avatar.Description.Lg.Start",
                    title = "Subtitle",
                    description = "Description",
                    name = "Jamie",
                    lastName = "R"
                )

                Position.End -> Pattern.Content.Avatar.Description.Lg.End_TqA0e3I_3(
                    text = "Avatar.Description.Lg.End",
                    title = "Subtitle",
                    description = "Description",
                    name = "Jamie",
                    lastName = "R"
                )

                else -> {}
            }

            else -> {}
        }
    }
}
