/*
 * Handles user actions on the invite-child QR screen and turns them into analytics events and
 * navigation side effects. Each action arrives in handleUserAction. A back press outside the
 * settings flow fetches every child's profile user actions and keeps only the create-login ones.
 * If all of those are complete, it marks the stored resource complete and then goes to the
 * dashboard; otherwise it chooses between the child list and the dashboard by child count. Each Rx
 * subscription is added to the composite disposable.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.share

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.domain.dashboard.onboarding.child.info.SetupLoginPreferences
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.user.actions.UserActionProfileType
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys

class InviteChildQRCodeViewModel @Inject constructor(
  schedulersProvider: SchedulersProvider,
  private val analytics: Analytics,
  val familyManager: FamilyManager,
  private val userActionFeaturesRepository: UserActionFeaturesRepository,
  private val setupLoginSharedPreferences: SetupLoginPreferences,
) : MVIViewModel<InviteChildQRCodeAction, InviteChildQRCodeState, InviteChildQRCodeSideEffect>(InviteChildQRCodeState, schedulersProvider) {

  /**
   * Only share, back press and activity result are acted on; every other action is ignored.
   */
  override fun handleUserAction(action: InviteChildQRCodeAction, currentState: InviteChildQRCodeState) {
    when (action) {
      InviteChildQRCodeAction.SharePressed -> {
        // The analytics event is logged before the share side effect is emitted.
        logNotificationTappedEvent()
        emitSideEffect(InviteChildQRCodeSideEffect.OpenShareIntent)
      }
      is InviteChildQRCodeAction.BackPressClicked -> if (action.isSettingsFlow) {
        emitSideEffect(InviteChildQRCodeSideEffect.PopBackStack)
      } else {
        isFinishedAllChildren()
      }
      is InviteChildQRCodeAction.OnActivityResult -> if (action.isSettingsFlow) {
        emitSideEffect(InviteChildQRCodeSideEffect.PopBackStack)
      }
      else -> Unit
    }
  }

  private fun logNotificationTappedEvent() {
    analytics.logEvent(
      SegmentEvent.NOTIFICATION_TAPPED.event,
      mapOf(SegmentKeys.TYPE.value to "Invite Child", SegmentKeys.SOURCE.value to "profileDashboard")
    )
  }

  // Dismisses the create-login tile when every child's create-login action is complete, otherwise navigates on.
  private fun isFinishedAllChildren() {
    (
      userActionFeaturesRepository
        .getProfileUserActions(familyManager.activeParent.children.map { child -> child.id })
        .observeOn(schedulersProvider.main())
        .flatMap { response -> Single.just(response.filter { it.name == UserActionProfileType.CREATE_LOGIN_FOR_KID }) }
        .subscribe({
          // The tile is dismissed only when the count of COMPLETE entries equals the total. For
          // example, 2 of 3 complete leads to checkNavigation. An empty list gives 0 == 0, so it
          // also dismisses.
          if (it.filter { response -> response.status == UserActionStatus.COMPLETE }.size == it.size) {
            dismissCreateLoginChildEloTile()
          } else {
            checkNavigation()
          }
        }, {
          // A failed fetch falls back to count-based navigation instead of dismissing.
          checkNavigation()
        })
    ).addToCompositeDisposable()
  }

  /**
   * Sends the update with the preference resource ID, or an empty string when that is null.
   * Success and failure both emit NavigateToDashboard, so navigation never waits on the update
   * succeeding.
   */
  private fun dismissCreateLoginChildEloTile() {
    (
      userActionFeaturesRepository
        .updateUserAction(setupLoginSharedPreferences.getELOResourceIDForDismissal() ?: "", UserActionRequest(UserActionStatus.COMPLETE, true))
        .observeOn(schedulersProvider.main())
        .subscribe({
          emitSideEffect(InviteChildQRCodeSideEffect.NavigateToDashboard)
        }, {
          emitSideEffect(InviteChildQRCodeSideEffect.NavigateToDashboard)
        })
    ).addToCompositeDisposable()
  }

  private fun checkNavigation() {
    // More than one child goes to the child list; one or zero children go to the dashboard.
    if (familyManager.activeParent.children.size > 1) {
      emitSideEffect(InviteChildQRCodeSideEffect.NavigateToChildList)
    } else {
      emitSideEffect(InviteChildQRCodeSideEffect.NavigateToDashboard)
    }
  }
}
