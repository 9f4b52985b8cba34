/*
 * Turns each InviteChildAction into a Flowable of InviteChildState for the invite-child screen.
 * perform routes every action. Card-asset loading asks SettingsRepository for the card's asset key
 * on the io scheduler, but only when the enableCardUSBNewChild toggle is on. Otherwise it uses
 * TEAL_VERTICAL. A tap on the invite button logs a Segment NOTIFICATION_TAPPED event before
 * emitting InviteChild. Every other action emits one fixed state right away.
 */
package me.greenlight.settings.child.invite

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.card.CardAssetType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.logEvent
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.settings.SettingsFeatureToggle
import me.greenlight.settings.SettingsRepository

class InviteChildUseCaseImpl @Inject constructor(
  private val schedulers: SchedulersProvider,
  private val analytics: Analytics,
  private val settingsRepository: SettingsRepository,
  private val featureToggleProvider: FeatureToggleProvider
) : InviteChildUseCase {
  override fun perform(action: InviteChildAction): Flowable<out InviteChildState> {
    return when (action) {
      is InviteChildAction.LoadAsset -> loadAsset(action.cardId)
      is InviteChildAction.Navigated -> navigated(action)
      is InviteChildAction.ClickDoLater -> Flowable.just(InviteChildState.DoLater)
      is InviteChildAction.ClickInviteChild -> {
        // The event is logged while the result is being built, so it fires when perform is called
        // even if nobody subscribes to the returned Flowable.
        logNotificationTappedEvent()
        Flowable.just(InviteChildState.InviteChild)
      }
      else -> Flowable.just(InviteChildState.Noop)
    }
  }

  private fun loadAsset(cardId: Int): Flowable<out InviteChildState> {
    return if (featureToggleProvider.isFeatureToggleEnabled(SettingsFeatureToggle.enableCardUSBNewChild)) {
      // Repository errors are not passed downstream; onErrorReturn turns them into an AssetLoaded
      // with the TEAL_VERTICAL default.
      settingsRepository
        .getCardAssetKey(cardId)
        .subscribeOn(schedulers.io())
        .map { InviteChildState.AssetLoaded(it.currentCardAssetKey) }
        .onErrorReturn { InviteChildState.AssetLoaded(CardAssetType.TEAL_VERTICAL) }
        .toFlowable()
    } else {
      // This is the same default as the error path, emitted at once without calling the
      // repository.
      Flowable.just(InviteChildState.AssetLoaded(CardAssetType.TEAL_VERTICAL))
    }
  }

  private fun logNotificationTappedEvent() {
    analytics.logEvent(
      event = SegmentEvent.NOTIFICATION_TAPPED.event,
      properties =
      mapOf(
        SegmentKeys.TYPE.value to "Invite Child",
        SegmentKeys.SOURCE.value to "profileDashboard",
      ),
    )
  }

  override fun navigated(action: InviteChildAction.Navigated): Flowable<out InviteChildState> {
    return Flowable.just(InviteChildState.Navigated)
  }

  override fun noop(action: InviteChildAction.Noop): Flowable<out InviteChildState> {
    return Flowable.just(InviteChildState.Noop)
  }
}
