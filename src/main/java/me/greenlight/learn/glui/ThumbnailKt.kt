/*
 * Draws a fixed-width lesson card: a rounded image area on top, then a title and an optional
 * subtitle and description below. The whole card reports its lessonId when tapped. For completed
 * lessons it lays a dark translucent layer over the image and centres a check icon on it. The
 * private functions only feed Thumbnail sample data under GLUiTheme. Each is declared twice with
 * @Preview, so it renders with both the night and the day uiMode flag; several place ten cards in
 * a LazyRow, and some take their colors from greenlightDarkColors.
 */
package me.greenlight.learn.glui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors
import me.greenlight.learn.R

/**
 * Stateless: everything drawn comes from the parameters, and the only output is the onClick call.
 * onClick receives lessonId, so one lambda can serve a whole list of cards and still tell them
 * apart. With the default empty lambda the card stays clickable, but a tap does nothing.
 */
@Composable
internal fun Thumbnail(
    modifier: Modifier = Modifier,
    lessonId: String,
    imageUrl: String,
    title: String,
    completed: Boolean = false,
    subtitle: String? = null,
    description: String? = null,
    onClick: (String) -> Unit = {},
) {
    // IntrinsicSize.Min sizes the column to the smallest height its children need. clickable comes
    // after the size modifiers, so the tap target covers the whole card, image and text alike.
    Column(
        modifier = modifier
            .width(width = dimensionResource(R.dimen.learn_dp_208))
            .height(IntrinsicSize.Min)
            .clickable { onClick(lessonId) }
    ) {
        // Fixed-height image area. The clip applies to every child of this Box, so the image and
        // the completion overlay share the same rounded corners of GLUiTheme.spacing.md.
        Box(
            modifier = Modifier
                .height(height = dimensionResource(R.dimen.learn_dp_140))
                .clip(shape = RoundedCornerShape(GLUiTheme.spacing.md))
        ) {
            // Drawn first, so the overlay and icon declared after it are layered on top. The null
            // contentDescription gives the image no spoken label of its own.
            Element.remoteImage(
                url = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            )

            // Dim the image and show a check mark on top of completed lessons
            if (completed) {
                // alpha comes before background in the chain, so the black fill is drawn at 40
                // percent opacity and the image stays visible beneath it. If the two were swapped,
                // the black would be painted outside the alpha layer and cover the image
                // completely.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .alpha(alpha = 0.4f)
                        .background(Color.Black)
                )
                // Declared after the dim layer, so it sits above it and is not darkened. clip and
                // background come before padding, so the primarySurface circle extends sm beyond
                // the icon on every side. align centres the circle within the image Box.
                Icon.CheckFilled.Xs(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(GLUiTheme.colors.primarySurface)
                        .align(Alignment.Center)
                        .padding(GLUiTheme.spacing.sm),
                    tint = GLUiTheme.colors.onPositiveAsset
                )
            }
        }
        // Gap between the image and the title. The subtitle and description each bring their own
        // smaller gap, so no stray spacer is left when they are absent.
        Element.Space.Vertical.Sm()
        Element.Text.Title4(
            text = title,
            modifier = Modifier.fillMaxWidth()
        )
        // isNullOrBlank treats null, an empty string and whitespace-only text alike, and skips
        // both the spacer and the text. Its contract also smart-casts subtitle to a non-null
        // String inside the branch, which is what lets it be passed as text.
        if (!subtitle.isNullOrBlank()) {
            Element.Space.Vertical.Xxs()
            Element.Text.Body2(
                text = subtitle,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Same rule as for the subtitle. For example, description = "  " produces neither a row
        // nor an Xxs gap, so the card ends right after the title or subtitle.
        if (!description.isNullOrBlank()) {
            Element.Space.Vertical.Xxs()
            Element.Text.Description(
                text = description,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Baseline card: title and description only, with no subtitle and not completed.
 */
@Preview(
    name = "Thumbnail",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Thumbnail",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun ThumbnailPreview() {
    // Thumbnail reads its spacing and colors from GLUiTheme, so each preview wraps it in the
    // theme.
    GLUiTheme {
        Thumbnail(
            lessonId = "asabkjba",
            imageUrl = "http://images.example",
            title = "Thumbnail Title",
            description = "Description",
        )
    }
}

/**
 * Same card as the baseline but with completed = true, which shows the dimmed image and the check
 * icon.
 */
@Preview(
    name = "Completed",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Completed",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun ThumbnailCompletedPreview() {
    GLUiTheme {
        Thumbnail(
            lessonId = "asabkjba",
            imageUrl = "http://images.example",
            title = "Thumbnail Title",
            description = "Description",
            completed = true
        )
    }
}

/**
 * Adds a subtitle, so the card shows title, subtitle and description in that order, with an Xxs
 * gap between each.
 */
@Preview(
    name = "Subtitle",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Subtitle",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun ThumbnailWithSubtitlePreview() {
    GLUiTheme {
        Thumbnail(
            lessonId = "asabkjba",
            imageUrl = "http://images.example",
            title = "Thumbnail Title",
            subtitle = "$1,000",
            description = "Description",
        )
    }
}

/**
 * Passes completed = true alongside the subtitle and description, so every optional part of the
 * card appears at once.
 */
@Preview(
    name = "Subtitle & Description",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Subtitle & Description ",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun ThumbnailWithSubtitleAndDescriptionPreview() {
    GLUiTheme {
        Thumbnail(
            lessonId = "asabkjba",
            imageUrl = "http://images.example",
            title = "Thumbnail Title",
            subtitle = "$1,000",
            description = "Description",
            completed = true
        )
    }
}

/**
 * Feeds long strings to all three text slots, to show how each text row behaves when its content
 * is far wider than the card.
 */
@Preview(
    name = "Long Text",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Long Text",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun ThumbnailWithLongTextPreview() {
    GLUiTheme {
        Thumbnail(
            lessonId = "asabkjba",
            imageUrl = "http://images.example",
            title = "This is a really long thumbnail title that should be truncated " +
                    "and this is the part that shouldn't show up.",
            subtitle = "This is a really long subtitle that should be truncated " +
                    "and this is the part that shouldn't show up.",
            description = "This is a really long description that should be truncated " +
                    "and this is the part that shouldn't show up.",
        )
    }
}

/**
 * Ten plain cards in a horizontal row, spaced md apart, with lg vertical padding around the row.
 */
@Preview(
    name = "Lazy Row",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Lazy Row",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun LazyRowOfThumbnails() {
    GLUiTheme {
        LazyRow(
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = GLUiTheme.spacing.lg),
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md)
        ) {
            // The loop runs inside the LazyRow builder and adds one item per pass. Appending i to
            // the lessonId and title makes each of the ten cards distinct.
            for (i in 1..10) {
                item {
                    Thumbnail(
                        lessonId = "asabkjba$i",
                        imageUrl = "http://images.example",
                        title = "Thumbnail Title $i",
                        description = "Description"
                    )
                }
            }
        }
    }
}

/**
 * Same row as the previous preview, but with completion alternating between cards.
 */
@Preview(
    name = "Lazy Row Completed",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Lazy Row Completed",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun LazyRowOfThumbnailCompleted() {
    GLUiTheme {
        LazyRow(
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = GLUiTheme.spacing.lg),
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md)
        ) {
            for (i in 1..10) {
                item {
                    // i.mod(2) == 0 marks positions 2, 4, 6, 8 and 10 as completed, so five of the
                    // ten cards get the overlay, alternating with undimmed ones.
                    Thumbnail(
                        lessonId = "asabkjba$i",
                        imageUrl = "http://images.example",
                        title = "Thumbnail Title $i",
                        description = "Description",
                        completed = i.mod(2) == 0
                    )
                }
            }
        }
    }
}

/**
 * Colors come from greenlightDarkColors in both uiMode variants, so the dark scheme is used even
 * in the day preview.
 */
@Preview(
    name = "Dark mode Lazy Row",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Dark mode Lazy Row",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun DarkModeLazyRowOfThumbnails() {
    val colors = greenlightDarkColors()
    GLUiTheme(
        colors = colors
    ) {
        // The background is set before the padding, so screenSurface from the dark scheme also
        // fills the padded strip above and below the cards.
        LazyRow(
            modifier = Modifier.fillMaxWidth()
                .background(GLUiTheme.colors.screenSurface)
                .padding(vertical = GLUiTheme.spacing.lg),
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md)
        ) {
            for (i in 1..10) {
                item {
                    Thumbnail(
                        lessonId = "asabkjba$i",
                        imageUrl = "http://images.example",
                        title = "Thumbnail Title $i",
                        description = "Description"
                    )
                }
            }
        }
    }
}

/**
 * Dark-scheme version of the alternating-completion row.
 */
@Preview(
    name = "Dark mode Lazy Row",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Dark mode Lazy Row",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun DarkModeLazyRowOfThumbnailCompleted() {
    val colors = greenlightDarkColors()
    GLUiTheme(
        colors = colors
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth()
                .background(GLUiTheme.colors.screenSurface)
                .padding(vertical = GLUiTheme.spacing.lg),
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md)
        ) {
            for (i in 1..10) {
                item {
                    // Same even-index rule as above: five of the ten cards render as completed
                    // against the dark screenSurface.
                    Thumbnail(
                        lessonId = "asabkjba$i",
                        imageUrl = "http://images.example",
                        title = "Thumbnail Title $i",
                        description = "Description",
                        completed = i.mod(2) == 0
                    )
                }
            }
        }
    }
}

/**
 * Mocks a lesson screen: a heading, an amount, a prompt, then a row of cards. The cards have no
 * description, sit at the tighter xs spacing, and every second one is completed.
 */
@Preview(
    name = "Lesson w/completion thumbnails",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Lesson w/completion thumbnails",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun LessonWithCompletionThumbnails() {
    GLUiTheme {
        // The lg padding wraps the text block and the row together, so the row's first card starts
        // level with the heading.
        Column(modifier = Modifier.padding(GLUiTheme.spacing.lg)) {
            Element.Text.Title2(text = "Thumbnail Title")
            Element.Space.Vertical.Sm()
            Element.Text.Title4(text = "$500")
            Element.Space.Vertical.Lg()
            Element.Text.Body1(
                text = "Select the correct answer."
            )
            Element.Space.Vertical.Sm()

            // With neither subtitle nor description, each card here is just the image and the
            // title, so IntrinsicSize.Min makes it shorter than in the other rows.
            LazyRow(
                modifier = Modifier.fillMaxWidth()
                    .padding(vertical = GLUiTheme.spacing.md),
                horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xs)
            ) {
                for (i in 1..10) {
                    item {
                        // Even values of i mark cards as completed, as in the other alternating
                        // rows.
                        Thumbnail(
                            lessonId = "asabkjba$i",
                            imageUrl = "http://images.example",
                            title = "Thumbnail Title $i",
                            completed = i.mod(2) == 0
                        )
                    }
                }
            }
        }
    }
}

@Preview(
    name = "Dark mode Lesson w/completion thumbnails",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Dark mode Lesson w/completion thumbnails",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun DarkModeLessonWithCompletionThumbnails() {
    // The dark scheme is applied explicitly, so both uiMode variants render with the same dark
    // colors.
    val colors = greenlightDarkColors()
    GLUiTheme(
        colors = colors
    ) {
        // fillMaxWidth comes before background, so screenSurface spans the full preview width.
        // background comes before padding, so the padded margin is painted too.
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(GLUiTheme.colors.screenSurface)
            .padding(GLUiTheme.spacing.lg)
        ) {
            Element.Text.Title2(text = "Thumbnail Title")
            Element.Space.Vertical.Sm()
            Element.Text.Title4(text = "$500")
            Element.Space.Vertical.Lg()
            Element.Text.Body1(
                text = "Select the correct answer."
            )
            Element.Space.Vertical.Sm()

            // Same tight xs spacing as the light lesson preview, so the two can be compared card
            // for card.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = GLUiTheme.spacing.md),
                horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xs)
            ) {
                for (i in 1..10) {
                    item {
                        // Cards with even i render as completed, which gives five dimmed cards and
                        // five plain ones.
                        Thumbnail(
                            lessonId = "asabkjba$i",
                            imageUrl = "http://images.example",
                            title = "Thumbnail Title $i",
                            completed = i.mod(2) == 0
                        )
                    }
                }
            }
        }
    }
}
