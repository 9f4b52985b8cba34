/*
 * Drives the My Rewards screen by turning a repository reward stream and user actions into view
 * state. The init block starts collecting the reward stream for the view model's lifetime: Loading
 * and Success payloads become coupon data and tab options, and failures become errors. ViewScreen
 * picks the starting tab and tab visibility from the quests toggle, starts a load for the current
 * learn profile, and logs a view event. TabSelected logs the chosen tab and selects it. The load
 * call's return value is never read, so loaded data reaches the state only through the stream
 * collected in init.
 */
package me.greenlight.learn.ui.reward.myrewards

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.data.graphql.RewardRedemptionQuery
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.repository.RewardRedemptionRepository
import me.greenlight.learn.featuretoggle.LearnFeatureToggle
import me.greenlight.learn.ui.model.CouponsData
import me.greenlight.learn.ui.reward.shop.toCouponData
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.constants.LearnEventsProperties
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

class MyRewardsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    internal val learnFeatureToggle: LearnFeatureToggle,
    private val rewardRedemptionRepository: RewardRedemptionRepository,
    private val analytics: Analytics
) : MVIViewModel<MyRewardsUserAction, MyRewardsViewState, MyRewardsSideEffect>(MyRewardsViewState.INITIAL_STATE, schedulersProvider) {

    override fun handleUserAction(action: MyRewardsUserAction, currentState: MyRewardsViewState) {
        when (action) {
            is MyRewardsUserAction.ViewScreen -> {
                // When the toggle is off, the screen always starts on GAME_MODES whatever
                // initialTab says. When it is on, a missing initialTab falls back to DEFAULT_TAB
                // (COUPONS).
                val showTabs = learnFeatureToggle.isLearnQuestsEnabled()
                updateState {
                    copy(
                        selectedTab = when (showTabs) {
                            true -> action.initialTab ?: DEFAULT_TAB
                            false -> MyRewardsTab.GAME_MODES
                        },
                        areTabsVisible = showTabs
                    )
                }
                // This runs on every ViewScreen, so each screen view starts a fresh load.
                loadRewardRedemption()
                analytics.logEvent(LearnEvents.MY_REWARDS_VIEWED.event)
            }
            is MyRewardsUserAction.TabSelected -> {
                analytics.logEvent(LearnEvents.MY_REWARDS_FILTERED.event, mapOf(LearnEventsProperties.FILTER_SELECTED.value to action.selected.name))
                updateState { copy(selectedTab = action.selected) }
            }
        }
    }

    init {
        viewModelScope.launch {
            // This catch only sees exceptions thrown by the flow itself. A FetchState.Failure
            // arrives as an ordinary value and is handled in collect below.
            rewardRedemptionRepository.getRewards().catch {
                emitError(it)
            }.collect {
                when (it) {
                    is FetchState.Failure -> {
                        emitError(it.reason)
                    }
                    is FetchState.Loading -> {
                        // Loading may carry null currentData, which setRewardData ignores, so
                        // previously shown coupons stay in place while loading.
                        setRewardData(it.currentData)
                    }
                    is FetchState.Success -> {
                        setRewardData(it.data)
                    }
                }
            }
        }
    }

    /**
     * A null response leaves the state untouched. Otherwise the rewards of the first group whose
     * category is COUPONS become coupon data, and a missing list, group or rewards yields an empty
     * list.
     */
    fun setRewardData(response: RewardRedemptionQuery.Data?) {
        response?.let { data ->
            val coupons = data.rewardRedemptions?.items
                ?.firstOrNull {
                    // This is an exact, case-sensitive string comparison against the group's
                    // category.
                    it.rewardRedemptionGroup.category == COUPONS
                }
                ?.rewardRedemptionGroup
                ?.rewards
                ?.map { it.toCouponData() }
                ?: emptyList()

            updateState {
                val couponsData = CouponsData(coupons = coupons)
                // Both tabs are offered only when coupons exist. Every emission also recomputes
                // selectedTab, keeping the tab set by ViewScreen or TabSelected while it is still offered.
                val options = if (couponsData.coupons.isNotEmpty()) MyRewardsTab.values().toList() else listOf(MyRewardsTab.GAME_MODES)
                copy(
                    selectedTab = if (learnFeatureToggle.isLearnQuestsEnabled() && selectedTab in options) selectedTab else MyRewardsTab.GAME_MODES,
                    tabs = options,
                    couponsData = couponsData
                )
            }
        }
    }

    private fun loadRewardRedemption() {
        viewModelScope.launch {
            try {
                rewardRedemptionRepository.loadRewardRedemption(LearnSDK.returnLearnProfileId())
            } catch (e: Exception) {
                // Rethrowing cancellation lets the coroutine stop normally instead of reporting
                // cancellation as a screen error.
                if (e is CancellationException) throw e
                // Only the message is kept, so the original exception type and stack trace are
                // lost.
                emitError(Throwable(e.message))
            }
        }
    }

    companion object {
        private const val COUPONS = "Coupons"

        /**
         * ViewScreen uses this tab when no initialTab is given, and INITIAL_STATE uses it as the
         * starting selection.
         */
        val DEFAULT_TAB = MyRewardsTab.COUPONS
    }
}
