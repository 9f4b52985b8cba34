/*
 * Renders a parent-facing learning dashboard in Jetpack Compose. LearnDashboardScreen reads the
 * shared State, turns the children into avatar tabs for PersonSelectionContainer, and picks the
 * body by viewState: shimmer placeholders, the success layout, or a connection error. The success
 * layout stacks a stat card, then one of three call-to-action variants chosen from the state, then
 * an optional topics row, then a lesson slot that the caller fills. PARTIAL_LOADING and SUCCESS
 * share that layout and differ only in the lesson slot. Every user action is passed upward as a
 * callback; the only state kept here is scroll and lazy-list positions.
 */
package me.greenlight.learn.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import me.greenlight.learn.R
import me.greenlight.learn.data.graphql.SummaryDashboardQuery
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.learn.data.graphql.fragment.SummarySubject
import me.greenlight.learn.glui.LearnComponent
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.component.PersonSelection
import me.greenlight.ui.component.RectangleShimmerItem
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Small
import me.greenlight.ui.token.GLUiTheme

/*
 * Top-level dashboard screen: builds the child tabs from the current state and
 * picks the content to show for each view state.
 */
@Composable
fun LearnDashboardScreen(
    modifier: Modifier = Modifier,
    state: State<LearnDashboardState>,
    onChildTabClick: (index: Int) -> Unit = {},
    onInviteClick: () -> Unit = {},
    onTrialClick: () -> Unit = {},
    onSubjectItemClick: (SummarySubject) -> Unit = {},
    onLessonClick: (LessonWithCompletion) -> Unit = {},
    onClickRefresh: () -> Unit = {},
    onClickContact: () -> Unit = {},
) {
    // Reading state.value inside this composable subscribes it to the State, so each new
    // LearnDashboardState recomposes the tabs and the body together.
    val activeChildIndex: Int = state.value.activeChildIndex
    val children = state.value.children
    // Tab order follows the children list, and that order gives the index passed back through
    // onChildTabClick; with children [A, B], tapping the second tab calls onChildTabClick(1).
    // firstName fills both title and firstName.
    PersonSelectionContainer(
        modifier = modifier,
        activeChildIndex = activeChildIndex,
        childrenAvatars = children.map { child ->
            PersonSelection.Tab.Avatar(
                title = child.firstName,
                imageUrl = child.imageUrl,
                firstName = child.firstName
            )
        },
        onChildTabClick = onChildTabClick
    ) {
        // Any viewState not listed below reaches the else branch, which leaves the area under the
        // tabs empty.
        when (state.value.viewState) {
            LearnDashboardViewState.LOADING -> {
                LearnDashboardStateLoading()
            }

            // Draws the same layout as SUCCESS but with an empty lesson slot, so the stat card,
            // buttons and topics appear while the lessons area stays blank.
            LearnDashboardViewState.PARTIAL_LOADING -> {
                LearnDashboardStateSuccess(
                    state = state.value,
                    onInviteClick = onInviteClick,
                    onTrialClick = onTrialClick,
                    onSubjectItemClick = onSubjectItemClick,
                    onLessonClick = onLessonClick,
                    lessonSection = {}
                )
            }

            LearnDashboardViewState.SUCCESS -> {
                LearnDashboardStateSuccess(
                    state = state.value,
                    onInviteClick = onInviteClick,
                    onTrialClick = onTrialClick,
                    onSubjectItemClick = onSubjectItemClick,
                    onLessonClick = onLessonClick,
                    lessonSection = {
                        LessonsColumn(
                            state = state,
                            onLessonClick = onLessonClick
                        )()
                    }
                )
            }

            LearnDashboardViewState.ERROR -> {
                LearnDashboardStateError(
                    onClickRefresh = onClickRefresh,
                    onClickContact = onClickContact
                )
            }

            else -> {}
        }
    }
}

// Shimmer placeholders shown while the dashboard content is loading.
@Composable
private fun LearnDashboardStateLoading(
    modifier: Modifier = Modifier,
) {
    // The layout is two shimmer rows, then one topic placeholder, then three lesson placeholders,
    // with a large vertical space after each block.
    val colums = 2
    Column(
        modifier = modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .padding(start = GLUiTheme.spacing.lg, top = GLUiTheme.spacing.lg),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        repeat(colums) {
            Row(Modifier) {
                RectangleShimmerItem(
                    modifier = modifier
                        .weight(1f)
                        .height(105.dp),
                )
                Element.Space.Horizontal.Lg()

            }
            Element.Space.Vertical.Lg()
        }
        LoadingTopicSection()
        Element.Space.Vertical.Lg()
        repeat(3) {
            LoadingLessonSection()
            Element.Space.Vertical.Lg()
        }
    }

}

/**
 * Fills the available space with the shared connection-error component and forwards both callbacks
 * unchanged.
 */
@Composable
private fun LearnDashboardStateError(
    modifier: Modifier = Modifier,
    onClickRefresh: () -> Unit = {},
    onClickContact: () -> Unit = {}
) {
    Component.Error.Connection(
        onClickRefresh = onClickRefresh,
        onClickContact = onClickContact,
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
    )
}

/**
 * Shows one theme's title above a horizontally scrolling row of lesson thumbnails, and reports the
 * tapped lesson through onLessonClick.
 */
@Composable
internal fun LessonSection(
    modifier: Modifier = Modifier,
    lessonData: SummaryDashboardQuery.ThemeLesson,
    onLessonClick: (lesson: LessonWithCompletion) -> Unit
) {
    Column(modifier) {
        SectionTitle(lessonData.theme, modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md))
        Element.Space.Vertical.Sm()

        val lessonListState = rememberLazyListState()
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = lessonListState
        ) {
            item {
                Element.Space.Horizontal.Sm()
            }
            // lessons may be null or hold null entries; filterNotNull().orEmpty() turns both cases
            // into a plain list. For [a, null, b] that gives two items, and for a null list only
            // the leading spacer item.
            val items = lessonData.lessons?.filterNotNull().orEmpty()
            items(items.size) { index ->
                Element.Space.Horizontal.Sm()
                val item = items[index]
                // Whatever lesson the thumbnail hands to its click lambda is passed straight to
                // onLessonClick.
                LearnComponent.lessonWithCompletionThumbnail(item.lessonWithCompletion) { lesson ->
                    onLessonClick(lesson)
                }
                Element.Space.Horizontal.Sm()
            }
        }
    }
}

/**
 * Placeholder for the topics section: a 60.dp-wide title bar above four 84.dp chips, each chip
 * followed by a small space.
 */
@Composable
private fun LoadingTopicSection(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        RectangleShimmerItem(modifier = modifier
            .width(60.dp)
            .height(GLUiTheme.spacing.md)
        )

        Element.Space.Vertical.Sm()

        Row {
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

/**
 * Placeholder for one lesson row: a 120.dp title bar, then three cards, each a 208×140.dp image
 * block over a 104.dp caption bar.
 */
@Composable
private fun LoadingLessonSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RectangleShimmerItem(
            modifier
                .width(120.dp)
                .height(GLUiTheme.spacing.md),
        )
        Element.Space.Vertical.Sm()
        Row(verticalAlignment = Alignment.Top) {
            repeat(3) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    RectangleShimmerItem(
                        modifier = modifier
                            .width(208.dp)
                            .height(140.dp),
                    )
                    Element.Space.Vertical.Sm()
                    RectangleShimmerItem(
                        modifier = modifier
                            .width(104.dp)
                            .height(GLUiTheme.spacing.md),
                    )
                }
                Element.Space.Horizontal.Md()
            }
        }
    }
}

/**
 * Vertically scrolling body for the loaded states. The caller supplies lessonSection so that the
 * same layout can hold either no lessons or the full lesson list.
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
	Column(
			modifier = modifier
					.fillMaxWidth()
					.fillMaxHeight()
					.verticalScroll(rememberScrollState())
					.testTag("learn:parent:levelUpContainer"),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
	) {
		SummarySection(modifier = Modifier, childLevel = state.childLevel, childCompletedLessonCount = state.childCompletedLessonCount)

		// Branch order decides which section shows. The profile check runs first, so a profile
		// whose flag is true gets the invite and trial buttons even when completedLessons is not
		// empty. Comparing with == true sends any value other than true on to the next branch.
		when {
			state.isLearnProfileStateCreated == true -> EmptySection(
					modifier = Modifier,
					childName = state.childName,
					onInviteClick = onInviteClick,
					onTrialClick = onTrialClick)

			state.completedLessons.isNotEmpty() -> EngagedSection(
					modifier = Modifier,
					childName = state.childName,
					completedLessons = state.completedLessons,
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

		// The topics row is skipped when there are no subjects. A null selectedSubjectId is passed
		// on as an empty string.
		if (state.subjectList.isNotEmpty())
			TopicSection(
					modifier = Modifier,
					selectedSubjectId = state.selectedSubjectId.orEmpty(),
					subjectList = state.subjectList,
					onSubjectItemClick = onSubjectItemClick)

		// The lesson slot sits last inside the scrolling column, so lessons scroll together with
		// everything above them.
		lessonSection()
	}
}

/**
 * Wraps the body with a large top gap and, when a child is active, a row of avatar tabs above the
 * content.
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

		// A negative index such as -1 hides the tab bar while content() still draws; an index of 0
		// or more is passed as the selected tab.
		if (activeChildIndex > -1)
			Component.personSelection(
					selectedTabIndex = activeChildIndex,
					tabs = childrenAvatars,
					onTabClicked = onChildTabClick)

		content()
	}
}

// Draws the summary section with its stat sheet card: the child's level and
// the number of completed lessons.
@Composable
private fun SummarySection(
    modifier: Modifier = Modifier,
    childLevel: Int,
    childCompletedLessonCount: Int
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Element.Space.Vertical.Lg()

        Element.Card.Flat(
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
            PaddingValues(0.dp)
        ) {
            // stat1 formats childLevel into a string resource, while stat2 shows the raw count as
            // text, so 7 completed lessons shows as "7".
            LearnComponent.statSheet(
                imageUrl = "https://assets.example/learn/marketing_image.png",
                stat1Label = stringResource(R.string.learn_dashboard_stat_sheet_stat1_label),
                stat1 = stringResource(R.string.learn_dashboard_stat_sheet_stat1_value, childLevel.toString()),
                stat2Label = stringResource(R.string.learn_dashboard_stat_sheet_stat2_label),
                stat2 = childCompletedLessonCount.toString(),
            )
        }
    }
}

// Draws the empty section with its invite and trial buttons.
@Composable
private fun EmptySection(
    modifier: Modifier = Modifier,
    childName: String,
    onInviteClick: () -> Unit,
    onTrialClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Element.Space.Vertical.Lg()
        // childName is inserted into the invite button's text resource.
        Element.Button.Primary.Small(
            text = stringResource(R.string.learn_dashboard_button_invite, childName),
            onClick = onInviteClick,
            icon = Icon.Send,
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
                .align(Alignment.CenterHorizontally)
        )
        Element.Space.Vertical.Md()
        Element.Button.Tertiary.Small(
            text = stringResource(R.string.learn_dashboard_button_trial),
            onClick = onTrialClick,
            icon = Icon.Gaming,
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
                .align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * Shows a titled, horizontally scrolling row of completed lessons with the child's name in the
 * subtitle, then a full-width trial button below.
 */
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
        val listState = rememberLazyListState()
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
        ) {
            // The leading Md spacer item insets the first card by the same Md amount that pads the
            // section title.
            item {
                Spacer(modifier = Modifier.width(GLUiTheme.spacing.md))
            }
            // For each index, EngagedSectionItemContent gets the whole list and returns a function
            // that is called with this item's LazyItemScope and the index.
            items(completedLessons.size) { index ->
                EngagedSectionItemContent(
                    completedLessons = completedLessons,
                    onLessonClick = onLessonClick,
                )(this, index)
            }
        }
        Element.Space.Vertical.Lg()
        Element.Button.Tertiary.Full(
            text = stringResource(R.string.learn_dashboard_button_trial),
            onClick = onTrialClick,
            modifier =
                Modifier
                    .padding(horizontal = GLUiTheme.spacing.md)
                    .align(Alignment.CenterHorizontally),
            icon = Icon.Gaming,
        )
    }
}

/**
 * Shows a titled, horizontally scrolling row with one item per subject. Every item receives the
 * same selectedSubjectId and reports taps through onSubjectItemClick.
 */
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
        Element.Space.Vertical.Sm()
        val listState = rememberLazyListState()
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
        ) {
            item {
                Spacer(modifier = Modifier.width(GLUiTheme.spacing.md))
            }
            // Each subject's item is built from the full list and then invoked with the item scope
            // and index, the same pattern as the completed-lessons row.
            items(subjectList.size) { index ->
                TopicSectionItem(
                    subjectList = subjectList,
                    selectedSubjectId = selectedSubjectId,
                    onSubjectItemClick = onSubjectItemClick,
                )(this, index)
            }
        }
        Element.Space.Vertical.Sm()
    }
}
