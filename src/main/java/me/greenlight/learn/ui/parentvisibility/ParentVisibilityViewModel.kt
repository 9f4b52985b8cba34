/*
 * Reduces the fragment's actions into header state and navigation side effects. The state starts
 * with an empty profile, no initials and regular mode until ViewScreen supplies real data. Back
 * presses never change state. They only choose between closing the SDK and stepping back.
 */
package me.greenlight.learn.ui.parentvisibility

import javax.inject.Inject
import me.greenlight.learn.ui.model.ChildProfileData
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.user.Gender

class ParentVisibilityViewModel @Inject constructor(schedulersProvider: SchedulersProvider) :
    MVIViewModel<ParentVisibilityUserAction, ParentVisibilityViewState, ParentVisibilitySideEffect>(
        schedulersProvider = schedulersProvider,
        initialState = ParentVisibilityViewState(
            childProfileData = ChildProfileData(
                profilePictureUrl = "",
                firstName = "",
                gender = Gender.NON_BINARY,
                completedLessonCount = 0,
                level = 0,
                userId = 0
            ),
            shouldShowInitials = false,
            initials = "",
            isFullScreenMode = false
        )
    ) {

    override fun handleUserAction(
        action: ParentVisibilityUserAction,
        currentState: ParentVisibilityViewState
    ) {
        when (action) {
            is ParentVisibilityUserAction.ViewScreen -> {
                // A null profile leaves the state unchanged.
                val childProfileData = action.childProfileData ?: return
                // firstName must be non-empty here, because first() throws on an empty string. For
                // example, "maya" becomes the initial "M".
                val initials = childProfileData.firstName.first()
                updateState {
                    copy(
                        childProfileData = childProfileData,
                        shouldShowInitials = childProfileData.profilePictureUrl.isEmpty(),
                        initials = initials.toString().uppercase()
                    )
                }
            }

            is ParentVisibilityUserAction.BackButtonPressed -> {
                // On the start destination there is nothing to go back to inside the graph, so the
                // whole SDK closes. Otherwise the fragment navigates up.
                if (action.isStartDestination) {
                    emitSideEffect(ParentVisibilitySideEffect.CloseSDK)
                } else {
                    emitSideEffect(ParentVisibilitySideEffect.Back)
                }
            }

            is ParentVisibilityUserAction.NavigatedToFullScreen -> {
                updateState { copy(isFullScreenMode = true) }
            }

            is ParentVisibilityUserAction.NavigatedToRegularScreen -> {
                updateState { copy(isFullScreenMode = false) }
            }
        }
    }
}
