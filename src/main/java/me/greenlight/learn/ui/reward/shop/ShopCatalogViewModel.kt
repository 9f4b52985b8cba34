/*
 * Drives the rewards shop screen by merging two repository streams, the reward catalog and the
 * outstanding quests, into one ordered list of screen sections held in view state. Two collectors
 * started in init feed setRewardData and setQuestData, which both edit the shared rewardData list
 * and publish a copy of it. User actions come through handleUserAction. ViewScreen stores the coin
 * balance and starts the repository loads. The other actions log analytics events, toggle the
 * quest info dialog, or emit side effects for redemption, lessons and terms.
 */
package me.greenlight.learn.ui.reward.shop

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.greenlight.learn.data.graphql.OutstandingQuestQuery
import me.greenlight.learn.data.graphql.RewardCatalogQuery
import me.greenlight.learn.data.graphql.fragment.Quest
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.repository.CoinRedemptionRepository
import me.greenlight.learn.featuretoggle.LearnFeatureToggle
import me.greenlight.learn.featuretoggle.learnPromoTerms
import me.greenlight.learn.ui.model.CouponData
import me.greenlight.learn.ui.model.CouponListData
import me.greenlight.learn.ui.model.QuestInfoDialogData
import me.greenlight.learn.ui.model.RewardRedemptionData
import me.greenlight.learn.ui.model.RewardsData
import me.greenlight.learn.util.TermsPromoBuilder
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.constants.LearnEventsProperties.CHANNEL
import me.greenlight.learn.util.constants.LearnEventsProperties.COST
import me.greenlight.learn.util.constants.LearnEventsProperties.LEVEL_UP_PROFILE_TYPE
import me.greenlight.learn.util.constants.LearnEventsProperties.NAME
import me.greenlight.learn.util.constants.LearnEventsProperties.QUEST_NAME
import me.greenlight.learn.util.constants.LearnEventsProperties.REFERRAL_CTA_PRESENT
import me.greenlight.learn.util.constants.LearnEventsProperties.REFERRAL_MESSAGE
import me.greenlight.learn.util.constants.LearnEventsProperties.REFERRAL_REWARD
import me.greenlight.learn.util.constants.LearnEventsProperties.REWARD
import me.greenlight.learn.util.constants.LearnEventsProperties.REWARD_NAME
import me.greenlight.learn.util.constants.LearnEventsProperties.SOURCE
import me.greenlight.learn.util.constants.LearnEventsProperties.USER_COINS
import me.greenlight.learn.util.constants.LearnEventsValues
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

/**
 * The initial state and schedulers go to the MVI base class, which owns state updates and
 * side-effect delivery.
 */
class ShopCatalogViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val coinRedemptionRepository: CoinRedemptionRepository,
    private val learnFeatureToggle: LearnFeatureToggle,
    private val featureToggleProvider: FeatureToggleProvider,
    private val analytics: Analytics
) : MVIViewModel<ShopCatalogUserAction, ShopCatalogViewState, ShopCatalogSideEffect>(
    ShopCatalogViewState.INITIAL_STATE, schedulersProvider
) {

    /**
     * Shared section list edited by both setters. It holds at most one CouponList, always at the
     * front, and one each of RewardCatalogList and TermsAndConditionList, which are appended.
     * State gets a toList snapshot, so later edits here never change a list already published.
     */
    private val rewardData = mutableListOf<RewardsData>()

    init {
        // Runs for the whole lifetime of viewModelScope. A Failure only reports the error and
        // leaves the last published sections in place. Loading passes its cached currentData,
        // which setRewardData skips when it is null.
        viewModelScope.launch {
            coinRedemptionRepository.getCatalog()
                .catch { emitError(it) }
                .collect { state ->
                    when (state) {
                        is FetchState.Failure -> {
                            emitError(state.reason)
                        }
                        is FetchState.Loading -> {
                            setRewardData(state.currentData)
                        }
                        is FetchState.Success -> {
                            setRewardData(state.data)
                        }
                    }
                }
        }

        // Mirrors the catalog collector for quests. Exceptions thrown by the flow itself are
        // routed by catch to the same error path as a Failure state.
        viewModelScope.launch {
            coinRedemptionRepository.getQuest()
                .catch { emitError(it) }
                .collect { state ->
                    when (state) {
                        is FetchState.Failure -> {
                            emitError(state.reason)
                        }
                        is FetchState.Loading -> {
                            setQuestData(state.currentData)
                        }
                        is FetchState.Success -> {
                            setQuestData(state.data)
                        }
                    }
                }
        }
    }

    override fun handleUserAction(action: ShopCatalogUserAction, currentState: ShopCatalogViewState) {

        when (action) {

            is ShopCatalogUserAction.ViewScreen -> {
                initializeData(action.coinCount)
                // Quests are fetched only while the quests toggle is on, but the catalog is
                // fetched on every ViewScreen.
                if (learnFeatureToggle.isLearnQuestsEnabled()) {
                    loadOutstandingQuest()
                }
                loadRewardCatalog()
                analytics.logEvent(
                    LearnEvents.LEARN_REWARDS_SHOP_VIEWED.event,
                    mapOf(
                        LEVEL_UP_PROFILE_TYPE.value to action.profileType,
                        REFERRAL_CTA_PRESENT.value to (learnFeatureToggle.isLearnReferralsEnabled() && learnFeatureToggle.isLearnSendReferralEnabled())
                    )
                )
            }

            is ShopCatalogUserAction.RewardClicked -> {
                // The tap is logged even for unavailable rewards, because the availability check
                // happens inside emitRewardSelectSideEffect.
                emitRewardSelectSideEffect(action.reward)
                analytics.logEvent(
                    LearnEvents.REWARD_TAPPED.event,
                    mapOf(
                        REWARD_NAME.value to action.reward.item.name,
                        COST.value to action.reward.item.cost,
                        USER_COINS.value to currentState.coinBalance,
                        LEVEL_UP_PROFILE_TYPE.value to action.profileType
                    )
                )
            }

            is ShopCatalogUserAction.CouponClicked -> {
                analytics.logEvent(
                    LearnEvents.REWARD_TAPPED.event,
                    mapOf(
                        QUEST_NAME.value to action.couponData.questName,
                        LEVEL_UP_PROFILE_TYPE.value to action.profileType
                    )
                )
                // The clicked coupon is looked up as a key in the map built by setQuestData. If no
                // entry matches, nothing opens. The lesson id falls back to an empty string when
                // the next task is not a lesson task.
                currentState.questRawData[action.couponData]?.let { quest ->
                    updateState {
                        copy(
                            isQuestInfoVisible = true,
                            questInfoDialogData = QuestInfoDialogData(
                                lessonId = quest.nextTask?.onLessonTask?.task?.lessonId.orEmpty(),
                                questData = quest
                            )
                        )
                    }
                }
            }

            is ShopCatalogUserAction.QuestInfoDismissRequested -> {
                updateState { copy(isQuestInfoVisible = false) }
            }

            ShopCatalogUserAction.BackButtonPressed -> {
                // Back is handled by the hosting rewards screen, which closes the shop.
            }

            ShopCatalogUserAction.TermsAndConditionsClicked -> {
                emitSideEffect(ShopCatalogSideEffect.OpenTermsAndCondition())
            }

            is ShopCatalogUserAction.TermsLinkClicked -> {
                // Unlike TermsAndConditionsClicked, this passes the specific link that was tapped
                // in the terms text.
                emitSideEffect(ShopCatalogSideEffect.OpenTermsAndCondition(action.link))
            }

            is ShopCatalogUserAction.LogModalViewedEvent -> {
                analytics.logEvent(
                    LearnEvents.LEVEL_UP_REFERRAL_MODAL_VIEWED.event,
                    mapOf(
                        REFERRAL_MESSAGE.value to action.message,
                        REFERRAL_REWARD.value to action.reward,
                        LEVEL_UP_PROFILE_TYPE.value to action.profileType,
                    )
                )
            }

            is ShopCatalogUserAction.LogCTAEvent -> {
                analytics.logEvent(
                    LearnEvents.CTA_TAPPED2.event,
                    mapOf(
                        NAME.value to LearnEventsValues.SHARE_REFERRAL.value,
                        SOURCE.value to LearnEventsValues.LEVEL_UP_REFERRAL_MODAL.value
                    )
                )
            }

            is ShopCatalogUserAction.LogAppSelectedEvent -> {
                analytics.logEvent(
                    LearnEvents.LEVEL_UP_REFERRAL_SHARED.event,
                    mapOf(
                        CHANNEL.value to action.channel,
                        REWARD.value to action.reward,
                        LEVEL_UP_PROFILE_TYPE.value to action.profileType,
                    )
                )
            }

            is ShopCatalogUserAction.LessonSelected -> {
                emitSideEffect(ShopCatalogSideEffect.OpenLesson(action.lessonId))
            }
        }
    }

    private fun emitRewardSelectSideEffect(reward: RewardCatalogQuery.Item) {
        // Unavailable rewards produce no side effect, so tapping them does nothing beyond the
        // analytics event.
        if (!reward.available) return
        val redeemData = RewardRedemptionData(
            value = reward.item.value,
            cost = reward.item.cost,
            id = reward.item.id,
            name = reward.item.name,
            preRedeemAnimation = reward.item.preRedeemAnimation,
            postRedeemAnimation = reward.item.postRedeemAnimation,
            type = reward.item.valueCurrency.name,
            reference = reward.item.onSkinCatalogItem?.skinReference
        )
        emitSideEffect(ShopCatalogSideEffect.GoToRedemption(redeemData))
    }

    @VisibleForTesting
    fun setRewardData(response: RewardCatalogQuery.Data?) {
        response?.let {
            // A null catalog and an empty group list are treated the same. For example, with a
            // description but no groups, the UI gets one group named after the description with
            // zero items.
            val groups = response.rewardCatalog?.groups ?: emptyList()
            val fallbackGroup = listOf(
                RewardCatalogQuery.Group(
                    name = response.rewardCatalog?.description.orEmpty(),
                    items = emptyList()
                )
            )
            // Old catalog and terms sections are removed before adding new ones, so repeated
            // Loading and Success emissions replace them instead of duplicating them. Re-adding at
            // the end keeps them after the coupon section.
            rewardData.removeAll { it is RewardsData.RewardCatalogList || it is RewardsData.TermsAndConditionList }
            rewardData.add(RewardsData.RewardCatalogList(groups.ifEmpty { fallbackGroup }))

            if (groups.isNotEmpty()) {
                // The terms section appears only when there are real groups, never under the
                // fallback group.
                val termsPromo = featureToggleProvider.provide(learnPromoTerms)
                rewardData.add(RewardsData.TermsAndConditionList(TermsPromoBuilder.build(termsPromo)))
            }

            // isCatalogEmpty follows the real groups, not the fallback group added above.
            updateState { copy(rewardData = this@ShopCatalogViewModel.rewardData.toList(), isCatalogEmpty = groups.isEmpty()) }
        }
    }

    @VisibleForTesting
    fun setQuestData(quest: OutstandingQuestQuery.Data?) {
        quest?.let {
            // A LinkedHashMap keeps the quests in server order. It is published alongside the
            // coupons so CouponClicked can map a coupon back to its full quest.
            val questRawData =LinkedHashMap<CouponData, Quest>()
            val mappedQuests = quest.outstandingQuests?.filterNotNull()?.map { outstandingQuest ->
                val couponData = outstandingQuest.toCouponData()
                questRawData[couponData] = outstandingQuest.quest
                CouponListData.ShopList(couponData)
            }.orEmpty()
            // With the toggle off, the mapped quests are discarded and the state is left
            // untouched. Any coupon section already present stays.
            if (learnFeatureToggle.isLearnQuestsEnabled()) {
                rewardData.removeAll { it is RewardsData.CouponList }
                // Index 0 is valid even when the list is empty, so coupons always lead, whichever
                // stream emitted first.
                rewardData.add(COUPON_INDEX, RewardsData.CouponList(mappedQuests))
                updateState { copy(rewardData = this@ShopCatalogViewModel.rewardData.toList(), questRawData = questRawData) }
            }
        }
    }

    private fun initializeData(coinCount: String) {
        // The balance is kept as the string supplied by the screen. RewardClicked reports it as
        // the user's coin count.
        updateState { copy(coinBalance = coinCount) }
    }

    private fun loadRewardCatalog() {
        viewModelScope.launch {
            try {
                // This call only triggers the load. Its results reach the screen through the
                // getCatalog collector started in init.
                coinRedemptionRepository.loadRewardCatalog()
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still stops when viewModelScope is
                // cancelled. Other errors are rewrapped keeping only their message, so the
                // original type and stack trace are lost.
                if (e is CancellationException) throw e
                emitError(Throwable(e.message))
            }
        }
    }

    private fun loadOutstandingQuest() {
        viewModelScope.launch {
            try {
                // As with the catalog, results arrive through the getQuest collector rather than
                // from this call.
                coinRedemptionRepository.fetchOutstandingQuest()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                emitError(Throwable(e.message))
            }
        }
    }

    companion object {
        /**
         * Position of the coupon section within rewardData, used when setQuestData re-inserts it.
         */
        const val COUPON_INDEX = 0
    }
}
