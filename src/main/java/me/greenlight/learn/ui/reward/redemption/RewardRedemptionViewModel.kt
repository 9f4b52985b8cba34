/*
 * Drives the reward redemption screen. A ViewScreen action fills the view state from the passed
 * reward data, and a RedeemClicked action logs analytics and asks the coin redemption repository
 * to redeem. The result comes back separately through the repository's redemption flow, which is
 * collected in init. When that flow delivers non-null data, the state is marked redeemed, the user
 * profile is refreshed and the redeem animation plays. Back and Done navigation then depend on the
 * redeemed flag and on the reward type.
 */
package me.greenlight.learn.ui.reward.redemption

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import me.greenlight.learn.data.graphql.RedemptionRequestMutation
import me.greenlight.learn.data.graphql.type.RedemptionRequestInput
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.repository.CoinRedemptionRepository
import me.greenlight.learn.data.repository.LearnUserProfileRepository
import me.greenlight.learn.ui.model.RewardRedemptionData
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.constants.LearnEventsProperties
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

class RewardRedemptionViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val coinRedemptionRepository: CoinRedemptionRepository,
    private val learnUserProfileRepository: LearnUserProfileRepository
) :
    MVIViewModel<RewardRedemptionUserAction, RewardRedemptionViewState, RewardRedemptionSideEffect>(
        RewardRedemptionViewState(
            rewardValue = "",
            rewardCost = "",
            rewardName = "",
            rewardId = "",
            redeemed = false,
            isSkinReward = false,
            skinReference = ""
        ),
        schedulersProvider
    ) {

    /**
     * Collection starts when the view model is created and lasts as long as viewModelScope, so
     * results of requestRedemption are seen here rather than where the request is sent.
     */
    init {
        // Redemption results arrive through the repository's flow
        viewModelScope.launch {
            coinRedemptionRepository.getRedemption()
                .catch { emitError(Throwable(it)) }
                .collect { state ->
                    when (state) {
                        is FetchState.Failure -> {
                            emitError(state.reason)
                        }
                        is FetchState.Loading -> {
                            // Loading carries currentData; when that is non-null, the redemption
                            // is completed exactly as on Success, and a null value is ignored by
                            // completeRedemption.
                            completeRedemption(state.currentData)
                        }
                        is FetchState.Success -> {
                            completeRedemption(state.data)
                        }
                    }
                }
        }
    }
    override fun handleUserAction(
        action: RewardRedemptionUserAction,
        currentState: RewardRedemptionViewState
    ) {
        when (action) {
            RewardRedemptionUserAction.BackButtonClicked,
            RewardRedemptionUserAction.BackButtonPressed -> handleBackButton(currentState)
            is RewardRedemptionUserAction.ViewScreen -> {
                initializeRedemptionInfo(action.redemptionData)
                // On screen view the animation side effect is sent with false; the true variant is
                // sent only from completeRedemption.
                emitSideEffect(RewardRedemptionSideEffect.PlayRedeemAnimation(false))
            }
            is RewardRedemptionUserAction.RedeemClicked -> {
                analytics.logEvent(
                    LearnEvents.REWARD_REDEEMED.event, mapOf(
                        LearnEventsProperties.REWARD_NAME.value to action.rewardName,
                        LearnEventsProperties.COST.value to currentState.rewardCost,
                        LearnEventsProperties.USER_REMAINING_COINS.value to null
                    )
                )
                redeemCoins(action.rewardId)
            }
            RewardRedemptionUserAction.ShareClicked -> emitSideEffect(RewardRedemptionSideEffect.DisplayShareFlyUp)
            is RewardRedemptionUserAction.DoneClicked -> {
                // The exact string "skin" picks the game modes route; any other value, including a
                // differently cased one, takes GoBack. The reference comes from state and is empty
                // when the reward data had none.
                if(action.rewardType == SKIN){
                    emitSideEffect(RewardRedemptionSideEffect.GoToMyGameModes(currentState.skinReference))
                } else {
                    emitSideEffect(RewardRedemptionSideEffect.GoBack)
                }
            }
        }
    }

    /**
     * Field injection; it must be assigned before the first RedeemClicked, because reading an
     * unassigned lateinit property throws.
     */
    @Inject
    lateinit var analytics: Analytics

    private fun redeemCoins(redemptionId: String) {
        viewModelScope.launch {
            try {
                // Only the request is sent here; its outcome arrives through the getRedemption
                // flow collected in init.
                coinRedemptionRepository.requestRedemption(RedemptionRequestInput(redemptionId))
            } catch (e: Exception) {
                // Cancellation is rethrown so the launched job still cancels normally; any other
                // failure becomes a screen error keeping only the message.
                if(e is CancellationException) throw e
                emitError(Throwable(e.message))
            }
        }
    }


    private fun completeRedemption(data: RedemptionRequestMutation.Data?) {
        // Null data, such as a Loading state with no current data, leaves the state unchanged and
        // plays no animation.
        if (data == null) return
        updateState {
            copy(redeemed = true)
        }
        // The refresh runs in its own coroutine, so the animation side effect below is emitted
        // without waiting for the profile to load; a refresh failure is reported as an error but
        // does not undo redeemed.
        viewModelScope.launch {
            try {
                learnUserProfileRepository.refreshUserProfile()
            } catch (e: Exception) {
                if(e is CancellationException) throw e
                emitError(Throwable(e.message))
            }
        }
        emitSideEffect(RewardRedemptionSideEffect.PlayRedeemAnimation(true))
    }

    private fun handleBackButton(currentState: RewardRedemptionViewState) {
        // Once redeemed, back leads to learn home instead of the previous screen.
        if (currentState.redeemed) {
            emitSideEffect(RewardRedemptionSideEffect.GoToLearnHome)
        } else {
            emitSideEffect(RewardRedemptionSideEffect.GoBack)
        }
    }

    private fun initializeRedemptionInfo(redemptionData: RewardRedemptionData?) {
        // A null RewardRedemptionData leaves the initial empty state in place, so the cost logged
        // on redeem would be an empty string.
        redemptionData?.let { data ->
            updateState {
                copy(
                    rewardValue = data.value.toInt().toString(),
                    rewardCost = data.cost.toInt().toString(),
                    rewardName = data.name,
                    rewardId = data.id,
                    isSkinReward = data.type == SKIN,
                    skinReference = data.reference ?: ""
                )
            }
        }
    }

    companion object {
        private const val SKIN = "skin"
    }
}
