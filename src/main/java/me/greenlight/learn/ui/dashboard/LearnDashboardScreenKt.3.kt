package me.greenlight.learn.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.learn.R
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.learn.data.graphql.fragment.SummarySubject
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
private fun EngagedSection(
    modifier: Modifier = Modifier,
    childName: String,
    completedLessons: List<LessonWithCompletion>,
    onLessonClick: (LessonWithCompletion) -> Unit,
    onTrialClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionTitle(
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
            title = stringResource(R.string.learn_dashboard_completed_section_title),
            subtitle = stringResource(R.string.learn_dashboard_completed_section_subtitle, childName),
        )
        Element.Space.Vertical.Md()
        // The remembered state keeps the row's scroll position across recompositions.
        val listState = rememberLazyListState()
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
        ) {
            // This inset is a list item, not content padding, so the first card lines up with the
            // padded title but scrolls away with the row.
            item {
                Spacer(modifier = Modifier.width(GLUiTheme.spacing.md))
            }
            // Each item gets its index and the whole list, not the lesson itself. An empty list
            // leaves only the leading spacer, while the title and trial button still show.
            items(completedLessons.size) { index ->
                engagedSectionItem(
                    index = index,
                    completedLessons = completedLessons,
                    onLessonClick = onLessonClick,
                )
            }
        }
        Element.Space.Vertical.Lg()
        Full(
            element = Element.Button.Tertiary,
            text = stringResource(R.string.learn_dashboard_button_trial),
            onClick = onTrialClick,
            modifier =
                Modifier
                    .padding(horizontal = GLUiTheme.spacing.md)
                    .align(Alignment.CenterHorizontally),
            iconElement = Icon.Gaming,
        )
    }
}

@Composable
private fun TopicSection(
    modifier: Modifier = Modifier,
    selectedSubjectId: String,
    subjectList: List<SummarySubject>,
    onSubjectItemClick: (SummarySubject) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionTitle(
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
            title = stringResource(R.string.learn_dashboard_topics_section_title),
        )
        Sm(element = Element.Space.Vertical)
        val listState = rememberLazyListState()
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
        ) {
            // Same scrolling leading inset as the completed-lessons row.
            item {
                Spacer(modifier = Modifier.width(GLUiTheme.spacing.md))
            }
            items(subjectList.size) { index ->
                topicItem(
                    index = index,
                    isSelected = subjectList[index].id == selectedSubjectId,
                    subjectList = subjectList,
                    onSubjectItemClick = onSubjectItemClick,
                )
            }
        }
        Sm(element = Element.Space.Vertical)
    }
}
