/*
 * Drives the rewards screen by turning user actions into state updates, analytics events and
 * navigation side effects. From construction it collects referral details from the repository and
 * keeps the referral component in state, sending failures to the error channel. Viewing the screen
 * records the coin balance and tab, emits a side effect that shows the shop or my-rewards content,
 * then asks the repository to load share and referral details. The congrats modal is opened only
 * when the first share details value is a success with non-null share details.
 */
package me.greenlight.learn.ui.reward

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import me.greenlight.learn.data.graphql.ShareDetailsQuery
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.repository.CoinRedemptionRepository
import me.greenlight.learn.ui.reward.myrewards.MyRewardsBundleFactory
import me.greenlight.learn.ui.reward.myrewards.MyRewardsTab
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.constants.LearnEventsProperties
import me.greenlight.learn.util.constants.LearnEventsValues
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

class RewardsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val myRewardsBundleFactory: MyRewardsBundleFactory,
    private val coinRedemptionRepository: CoinRedemptionRepository,
    private val analytics: Analytics
) : MVIViewModel<RewardsUserAction, RewardsViewState, RewardsSideEffect>(
    initialState = RewardsViewState.INITIAL_STATE,
    schedulersProvider) {

    init {
        viewModelScope.launch {
            // The collection lives as long as viewModelScope; FetchState values other than Success
            // and Failure are ignored.
            coinRedemptionRepository.getReferralDetails()
                .catch { emitError(Throwable(it.message)) }
                .collect {
                    if (it is FetchState.Success) {
                        updateState {
                                copy(
                                    referralComponentQuery = it.data.referralComponent
                                )
                            }
                        } else if ( it is FetchState.Failure) {
                        emitError(it.reason)
                    }
                }
        }
    }

    override fun handleUserAction(action: RewardsUserAction, currentState: RewardsViewState) {
        when (action) {
            is RewardsUserAction.ViewScreen -> {
                // A tab from the action overrides the stored one; null keeps the current tab.
                val tabPosition = action.selectedTab ?: currentState.selectedTab
                updateState {
                    copy(
                        coinBalance = action.coinBalance,
                        selectedTab = tabPosition,
                        // A preselected skin opens the game modes tab
                        myRewardsTab = action.selectedSkin.isNullOrEmpty().let {
                            // isNullOrEmpty is false only for a real skin, so a non-empty
                            // reference forces GAME_MODES while null or an empty string keeps the
                            // current sub-tab.
                            if (!it) MyRewardsTab.GAME_MODES
                            else currentState.myRewardsTab
                        }
                    )
                }

                showTabScreen(
                    selectedTab = tabPosition,
                    coinBalance = action.coinBalance,
                    skinReference = action.selectedSkin,
                    currentState = state.blockingFirst()
                )

                // Both loads run one after another in a single coroutine, so referral details
                // start loading only after loadShareDetails returns.
                viewModelScope.launch {
                    coinRedemptionRepository.loadShareDetails()
                    coinRedemptionRepository.loadReferralDetails()
                }
            }
            is RewardsUserAction.ScreenResumed -> {
                updateState {
                    copy(
                        coinBalance = action.coinBalance
                    )
                }
            }
            is RewardsUserAction.BackButtonPressed -> {
                emitSideEffect(RewardsSideEffect.Close)
            }
            is RewardsUserAction.CloseButtonPressed -> {
                emitSideEffect(RewardsSideEffect.Close)
            }
            is RewardsUserAction.TabSelected ->  {
                // Re-selecting the shown tab emits nothing. A null selectedTab never equals the
                // stored tab, so it falls through and re-shows the current tab.
                if (action.selectedTab == currentState.selectedTab) {
                    return
                }
                val tabPosition = action.selectedTab ?: currentState.selectedTab

                updateState {
                   copy(selectedTab = tabPosition)
                }

                // currentState is the pre-update snapshot, but only coinBalance and myRewardsTab
                // are read from it, and the update above changes neither; no skin is preselected
                // on a tab switch.
                showTabScreen(
                    selectedTab = tabPosition,
                    coinBalance = currentState.coinBalance,
                    skinReference = null,
                    currentState = currentState
                )

            }
            is RewardsUserAction.ThemeChanged -> {
                // Only state changes here; no side effect is emitted, so the my-rewards content is
                // not rebuilt by this action.
                updateState {
                    copy(myRewardsTab = MyRewardsTab.GAME_MODES)
                }
            }
            is RewardsUserAction.OpenCongratsModal -> {
                analytics.logEvent(
                    LearnEvents.CTA_TAPPED2.event,
                    mapOf(
                        LearnEventsProperties.NAME.value to LearnEventsValues.SHARE_INVITE.value,
                        LearnEventsProperties.SOURCE.value to LearnEventsValues.LEVEL_UP_REWARD_SHOP.value
                    )
                )
                viewModelScope.launch {
                    // first() takes a single value, so if it is neither Success nor Failure the
                    // tap has no visible effect beyond the logged event.
                    val response = coinRedemptionRepository.getShareDetails().first()
                    if (response is FetchState.Success) {
                        setShareData(response.data)
                    } else if (response is FetchState.Failure) {
                        emitError(response.reason)
                    }
                }
            }
            is RewardsUserAction.LogModalViewedEvent -> {
                analytics.logEvent(
                    LearnEvents.LEVEL_UP_REFERRAL_MODAL_VIEWED.event,
                    mapOf(
                        LearnEventsProperties.REFERRAL_MESSAGE.value to action.message,
                        LearnEventsProperties.LEVEL_UP_PROFILE_TYPE.value to action.profileType
                    )
                )
            }
            is RewardsUserAction.LogCTAEvent -> {
                analytics.logEvent(
                    LearnEvents.CTA_TAPPED2.event,
                    mapOf(
                        LearnEventsProperties.NAME.value to LearnEventsValues.SHARE_REFERRAL.value,
                        LearnEventsProperties.SOURCE.value to LearnEventsValues.LEVEL_UP_REFERRAL_MODAL.value
                    )
                )
            }
            is RewardsUserAction.LogAppSelectedEvent -> {
                analytics.logEvent(
                    LearnEvents.LEVEL_UP_REFERRAL_SHARED.event,
                    mapOf(
                        LearnEventsProperties.CHANNEL.value to action.channel,
                        LearnEventsProperties.LEVEL_UP_PROFILE_TYPE.value to action.profileType
                    )
                )
            }
        }
    }

    private fun setShareData(response: ShareDetailsQuery.Data?) {
        // A success without data or without shareDetails is dropped silently, with no error
        // emitted.
        if (response != null && response.shareDetails != null) {
           emitSideEffect(RewardsSideEffect.OpenCongratsModal)
        }
    }

    private fun showTabScreen(selectedTab: Int, coinBalance: String?, skinReference: String?, currentState: RewardsViewState) {
        // Positions other than the two constants emit nothing; the shop gets the balance with null
        // turned into an empty string.
        when (selectedTab) {
            TAB_POSITION_SHOP -> {
                emitSideEffect(RewardsSideEffect.ShowShopScreen(coinBalance.orEmpty()))
            }
            TAB_POSITION_MY_REWARDS -> {
                // The bundle combines the stored sub-tab with the skin reference, which is
                // non-null only when coming from ViewScreen.
                val bundle = myRewardsBundleFactory.createBundle(
                    currentState.myRewardsTab,
                    gameModesPayload = MyRewardsBundleFactory.GameModesPayload(skinReference))
                emitSideEffect(RewardsSideEffect.ShowMyRewardsScreen(bundle))
            }
        }
    }

    companion object {
        /**
         * Tab indexes shared by ViewScreen, TabSelected and the when in showTabScreen.
         */
        const val TAB_POSITION_SHOP = 0
        const val TAB_POSITION_MY_REWARDS = 1
    }
}
