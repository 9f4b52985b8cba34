/*
 * Supplies the state for the congratulations fly-up screen and logs its analytics. On creation it
 * asks the repository to load share details, then collects the repository's share-details stream
 * and copies each successful result into the view state. Absent fields become empty strings. User
 * actions only log analytics events. An app-selected action also reloads share details afterwards,
 * and the collector started in init delivers the refreshed result.
 */
package me.greenlight.learn.ui.reward.congratsflyup

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.greenlight.learn.data.model.duringState
import me.greenlight.learn.data.repository.CoinRedemptionRepository
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.constants.LearnEventsProperties
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

class CongratsFlyUpViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val coinRedemptionRepository: CoinRedemptionRepository,
    private val analytics: Analytics
) : MVIViewModel<CongratsFlyUpUserAction, CongratsFlyUpViewState, CongratsFlyUpSideEffect>(INITIAL_STATE, schedulersProvider) {

    companion object{
        /**
         * Every field is empty, so the screen shows blank text until the first successful
         * share-details emission arrives.
         */
        val INITIAL_STATE = CongratsFlyUpViewState(
            image = "",
            title = "",
            subtitle = "",
            buttonText = "",
            description = "",
            shareMessage = ""
        )
    }

    init {
        viewModelScope.launch {
            coinRedemptionRepository.loadShareDetails()
            // collectLatest cancels an unfinished handler when a newer emission arrives. Only a
            // success callback is supplied to duringState.
            coinRedemptionRepository.getShareDetails().collectLatest { state ->
                state.duringState(success = { data ->
                    updateState {
                        val shareDetails = data.shareDetails
                        // shareMessage joins shareText and shareLink with a space. A Kotlin string
                        // template renders a null part as the text "null" rather than as empty.
                        copy(
                            image = shareDetails?.heroImage ?: "",
                            title = shareDetails?.screenTitle ?: "",
                            subtitle = shareDetails?.description ?: "",
                            buttonText = shareDetails?.screenCTA ?: "",
                            description = shareDetails?.terms ?: "",
                            shareMessage = "${shareDetails?.shareText} ${shareDetails?.shareLink}"
                        )
                    }
                })
            }
        }
    }

    override fun handleUserAction(
        action: CongratsFlyUpUserAction,
        currentState: CongratsFlyUpViewState
    ) {
        // Actions that match none of the three branches are ignored.
        if(action is CongratsFlyUpUserAction.LogAppSelectedEvent){
            viewModelScope.launch {
                analytics.logEvent(
                    name = LearnEvents.LEVEL_UP_REFERRAL_SHARED.event,
                    payload = mapOf(LearnEventsProperties.CHANNEL.value to action.channel,
                        LearnEventsProperties.LEVEL_UP_PROFILE_TYPE.value to action.profileType,
                        LearnEventsProperties.LEARN_PROFILE_ID.value to action.learnProfileId
                    )
                )
                // Runs after the event is logged, inside the same coroutine. The reload reaches
                // the screen through the collector started in init.
                coinRedemptionRepository.loadShareDetails()
            }
        } else if (action is CongratsFlyUpUserAction.LogModalViewedEvent) {
            analytics.logEvent(
                name = LearnEvents.LEVEL_UP_REFERRAL_MODAL_VIEWED.event,
                payload = mapOf(LearnEventsProperties.REFERRAL_MESSAGE.value to action.message,
                    LearnEventsProperties.LEVEL_UP_PROFILE_TYPE.value to action.profileType
                )
            )
        } else if (action is CongratsFlyUpUserAction.LogCTAEvent) {
            analytics.logEvent(
                name = LearnEvents.CTA_TAPPED.event,
            )
        }
    }
}
