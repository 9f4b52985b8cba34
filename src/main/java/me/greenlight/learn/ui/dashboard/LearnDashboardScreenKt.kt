package me.greenlight.learn.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import me.greenlight.learn.R
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.learn.data.graphql.fragment.SummarySubject
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.PersonSelection
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.token.GLUiTheme

/**
 * Loaded dashboard: summary, then one of three engagement sections, optional topics, and the
 * caller's lesson section last.
 */
@Composable
private fun LearnDashboardStateSuccess(
	modifier: Modifier = Modifier,
	state: LearnDashboardState,
	onInviteClick: () -> Unit = {},
	onTrialClick: () -> Unit = {},
	onSubjectItemClick: (SummarySubject) -> Unit = {},
	onLessonClick: (LessonWithCompletion) -> Unit = {},
	lessonSection: @Composable () -> Unit,
) {
	// The whole column scrolls, so lessonSection is measured with unbounded height. It must not
	// hold another vertically scrolling list.
	Column(
			modifier = modifier
					.fillMaxWidth()
					.fillMaxHeight()
					.verticalScroll(rememberScrollState())
					.testTag("learn:parent:levelUpContainer"),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
	) {
		SummarySection(modifier = Modifier, level = state.childLevel, completedLessonCount = state.childCompletedLessonCount)

		when {
			// The flag may be null, so only an explicit true shows the empty section. This branch
			// wins even when completed lessons exist.
			state.isLearnProfileStateCreated == true -> EmptySection(
					modifier = Modifier,
					childName = state.childName,
					onInviteClick = onInviteClick,
					onTrialClick = onTrialClick)

			state.completedLessons.isNotEmpty() -> EngagedSection(
					modifier = Modifier,
					childName = state.childName,
					lessons = state.completedLessons,
					onLessonClick = onLessonClick,
					onTrialClick = onTrialClick)

			// No new profile and no completed lessons: only offer the trial
			else -> {
				Element.Space.Vertical.Lg()

				Element.Button.Tertiary.Full(
						text = stringResource(id = R.string.learn_dashboard_button_trial),
						onClick = onTrialClick,
						modifier = Modifier
								.padding(horizontal = GLUiTheme.spacing.md)
								.align(Alignment.CenterHorizontally),
						icon = Icon.Gaming)
			}
		}

		// The topic row is left out entirely when there are no subjects, rather than drawn empty.
		if (state.subjectList.isNotEmpty())
			TopicSection(
					modifier = Modifier,
					selectedSubjectId = state.selectedSubjectId,
					subjects = state.subjectList,
					onSubjectItemClick = onSubjectItemClick)

		lessonSection()
	}
}

/**
 * Wraps dashboard content beneath an optional child picker.
 */
@Composable
private fun PersonSelectionContainer(
	modifier: Modifier = Modifier,
	activeChildIndex: Int,
	childrenAvatars: List<PersonSelection.Tab.Avatar>,
	onChildTabClick: (Int) -> Unit = {},
	content: @Composable () -> Unit,
) {
	Column(
			modifier = modifier
					.fillMaxWidth()
					.fillMaxHeight(), verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
	) {
		Element.Space.Vertical.Lg()

		// An index of -1 or lower hides the child selector, but content is still shown below the
		// spacer.
		if (activeChildIndex > -1)
			Component.personSelection(
					selectedChildIndex = activeChildIndex,
					childrenAvatars = childrenAvatars,
					onChildTabClick = onChildTabClick)

		content()
	}
}
