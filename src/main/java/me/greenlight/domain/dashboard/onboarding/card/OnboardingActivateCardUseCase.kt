/*
 * Turns each activate-card onboarding action into a one-item Flowable of a state, and logs
 * analytics events for taps and for the screen view along the way. The child list and the child
 * lookup both read the family manager's active parent. Choosing a child stores that child as the
 * family manager's active child, and the card-not-arrived action later reads its id from there.
 * Every branch builds its state synchronously with Flowable.just.
 */
package me.greenlight.domain.dashboard.onboarding.card

import io.reactivex.Flowable
import me.greenlight.debit.v1.CardRepository
import me.greenlight.debit.v1.common.DebitFeatureToggles
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.useraction.ChildrenListItem
import javax.inject.Inject

class OnboardingActivateCardUseCase @Inject constructor(
  val schedulers: SchedulersProvider,
  val cardRepository: CardRepository,
  val familyManager: FamilyManager,
  val analytics: Analytics,
  val debitFeatureToggles: DebitFeatureToggles
) : UseCase<OnboardingActivateCardAction, OnboardingActivateCardState> {

  /**
   * This when has no else branch, so it compiles only while it covers every action subtype, and a
   * new action needs a branch here.
   */
  override fun perform(action: OnboardingActivateCardAction): Flowable<out OnboardingActivateCardState> {
    return when (action) {
      is OnboardingActivateCardAction.Navigated -> Flowable.just<OnboardingActivateCardState>(OnboardingActivateCardState.Navigated)
      is OnboardingActivateCardAction.Noop -> Flowable.just<OnboardingActivateCardState>(OnboardingActivateCardState.Noop)
      is OnboardingActivateCardAction.LoadChildren -> loadChildren()
      is OnboardingActivateCardAction.ClickOnChild -> onClickChild(action.childId)
      is OnboardingActivateCardAction.ClickCardNotArrived -> onClickCardNotArrived(familyManager.activeChild.id)
      is OnboardingActivateCardAction.ClickCardArrived -> onClickCardArrived()
      is OnboardingActivateCardAction.LogScreenViewed -> logSegmentViewed()
    }
  }

  private fun onClickChild(childId: Int): Flowable<out OnboardingActivateCardState> {
    // The tap is logged before the lookup, so it is recorded even when no child matches the id.
    logActivateChildCardTapped()
    return activateChildCard(childId)
  }

  private fun logActivateChildCardTapped() {
    analytics.logEvent(
        SegmentEvent.NOTIFICATION_TAPPED.event, mapOf(
        SegmentKeys.SOURCE.value to "profile",
        SegmentKeys.TYPE.value to "Activate Card",
        SegmentKeys.TAB_SELECTED_FROM.value to "child list"
    ))
  }

  private fun onClickCardNotArrived(childId: Int): Flowable<out OnboardingActivateCardState> {
    logCardTapped("Card not arrived - ICP")
    return Flowable.just<OnboardingActivateCardState>(OnboardingActivateCardState.OpenManageCard(childId))
  }

  private fun onClickCardArrived(): Flowable<out OnboardingActivateCardState> {
    logCardTapped("Card arrived - Set PIN")
    return openChildCard()
  }

  private fun logCardTapped(name: String) {
    analytics.logEvent(SegmentEvent.CTA_TAPPED.event, mapOf(SegmentKeys.NAME.value to name))
  }

  /**
   * Emitting Noop after logging means the screen-view action still produces a state for the
   * reducer.
   */
  private fun logSegmentViewed(): Flowable<out OnboardingActivateCardState> {
    analytics.logEvent(SegmentEvent.ONBOARDING_ACTIVATE_CARD_VIEWED.event)
    return Flowable.just<OnboardingActivateCardState>(OnboardingActivateCardState.Noop)
  }

  private fun loadChildren(): Flowable<out OnboardingActivateCardState> {
    val children = familyManager.activeParent.children
        .map { child -> ChildrenListItem(child.id, child.firstName, child.imageUrl) }
    return Flowable.just<OnboardingActivateCardState>(OnboardingActivateCardState.ChildrenLoaded(children))
  }

  private fun activateChildCard(childId: Int): Flowable<out OnboardingActivateCardState> {
    val activeChild = familyManager.activeParent.children
        .find { it.id == childId }

    if (activeChild != null) {
      // This mutates shared family state: later reads of activeChild, such as the
      // ClickCardNotArrived branch, see this child. When nothing matches, the previous active
      // child stays in place.
      familyManager.activeChild.setActiveChild(activeChild)
    }
    // -1 when no child of the active parent has the given id
    return Flowable.just<OnboardingActivateCardState>(
        OnboardingActivateCardState.ActivateChildCard(activeChild?.id ?: -1)
    )
  }

  private fun openChildCard(): Flowable<out OnboardingActivateCardState> =
      Flowable.just<OnboardingActivateCardState>(OnboardingActivateCardState.NavigateToDebitPinChangeForm)
}
