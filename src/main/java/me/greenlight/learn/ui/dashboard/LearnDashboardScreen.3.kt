package me.greenlight.learn.ui.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.learn.data.graphql.SummaryDashboardQuery
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.ui.component.RectangleShimmerItem
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun LessonSection(
    modifier: Modifier = Modifier,
    lessonData: SummaryDashboardQuery.ThemeLesson,
    onLessonClick: (lesson: LessonWithCompletion) -> Unit
) {
    Column(modifier) {
        SectionTitle(lessonData.theme, modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md))
        Element.Space.Vertical.Sm()

        // Kept across recompositions so the row keeps its scroll position.
        val lessonListState = rememberLazyListState()
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = lessonListState
        ) {
            // With each lesson's own leading spacer, the first lesson sits two small gaps from the
            // edge, and neighbouring lessons are separated by two gaps.
            item {
                Element.Space.Horizontal.Sm()
            }
            // A null lesson list and null entries both drop out, so a missing list renders only
            // the leading spacer.
            val items = lessonData.lessons?.filterNotNull().orEmpty()
            items(items.size) { index ->
                Element.Space.Horizontal.Sm()
                // The index refers to the filtered list, not to positions in the raw lessons.
                val item = items[index]
                LessonItem(item) { lesson ->
                    onLessonClick(lesson)
                }
                Element.Space.Horizontal.Sm()
            }
        }
    }
}

@Composable
private fun LoadingTopicSection(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        RectangleShimmerItem(modifier = modifier
            .width(60.dp)
            .height(GLUiTheme.spacing.md)
        )

        Element.Space.Vertical.Sm()

        Row {
            // Fixed count of placeholders, each followed by a horizontal gap.
            repeat(4) {
                RectangleShimmerItem(modifier = modifier
                    .width(84.dp)
                    .height(GLUiTheme.spacing.xl)
                )
                Element.Space.Horizontal.Sm()
            }
        }
    }
}
