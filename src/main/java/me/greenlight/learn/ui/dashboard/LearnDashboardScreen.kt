package me.greenlight.learn.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.learn.data.graphql.fragment.SummarySubject
import me.greenlight.ui.component.PersonSelection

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
    val activeChildIndex: Int = state.value.activeChildIndex
    val children = state.value.children
    // Tabs keep the order of children, so activeChildIndex and the index passed to onChildTabClick
    // both point into the children list.
    PersonSelectionContainer(
        modifier = modifier,
        activeChildIndex = activeChildIndex,
        tabs = children.map { child ->
            PersonSelection.Tab.Avatar(
                label = child.firstName,
                imagePath = child.imageUrl,
                accessibilityDescription = child.firstName
            )
        },
        onTabClick = onChildTabClick
    ) {
        // A view state not listed here falls into the empty else branch: the tabs still show, but
        // the area below them stays blank.
        when (state.value.viewState) {
            LearnDashboardViewState.LOADING -> {
                LearnDashboardStateLoading()
            }

            // Uses the same layout as SUCCESS but with an empty content slot, so only what
            // LearnDashboardStateSuccess draws itself appears until SUCCESS fills the slot.
            LearnDashboardViewState.PARTIAL_LOADING -> {
                LearnDashboardStateSuccess(
                    state = state.value,
                    onInviteClick = onInviteClick,
                    onTrialClick = onTrialClick,
                    onSubjectClick = onSubjectItemClick,
                    onLessonClick = onLessonClick,
                    content = {}
                )
            }

            // The content gets the State holder rather than its value and reads the value itself.
            LearnDashboardViewState.SUCCESS -> {
                LearnDashboardStateSuccess(
                    state = state.value,
                    onInviteClick = onInviteClick,
                    onTrialClick = onTrialClick,
                    onSubjectClick = onSubjectItemClick,
                    onLessonClick = onLessonClick,
                    content = {
                        LearnDashboardScreenContent(
                            state = state,
                            onLessonClick = onLessonClick
                        )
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
