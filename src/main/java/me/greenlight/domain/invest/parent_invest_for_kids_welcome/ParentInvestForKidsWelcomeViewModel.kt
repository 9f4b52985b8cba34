/*
 * Drives the parent's invest welcome screen: on creation it loads remote welcome content for the
 * current promotion and plan, maps it into a view state with the child's name and reward amount
 * filled in, and handles the call-to-action and plan-upgrade taps. fetchData writes to a private
 * MutableStateFlow, which is combined with the UiEventQueue's event stream so that one-shot events
 * ride on the data state; the UI reads the merged flow through getState. Which screen comes next
 * is chosen from a feature toggle, the selected child's onboarding status or a rewards eligibility
 * check. Rx subscriptions from upgradeToMax live in a CompositeDisposable that onCleared disposes.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await

import me.greenlight.R
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.data.repository.InvestRepository
import me.greenlight.domain.invest.InvestWelcomeAnalytics
import me.greenlight.domain.invest.repository.AnimationId
import me.greenlight.domain.invest.repository.DisclaimerDTO
import me.greenlight.domain.invest.repository.InvestContentfulRepository
import me.greenlight.domain.invest.repository.ParentInvestForKidsWelcomeDTO
import me.greenlight.domain.invest.reward.InvestRewardsData
import me.greenlight.domain.invest.reward.InvestRewardsEligibilityCheck
import me.greenlight.domain.invest.reward.InvestRewardsEligibilityResult
import me.greenlight.featuretoggle.delegates.InvestFeatureToggleRegistrar
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.invest.hasNotCompletedRiskAndCompliance
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.Child
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Parent
import me.greenlight.platform.refresh.IODispatcher
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.platform.refresh.segment.SegmentEvents
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

class ParentInvestForKidsWelcomeViewModel @Inject constructor(
    private val investContentfulRepository: InvestContentfulRepository,
    private val identityProvider: IdentityProvider,
    private val featureToggleProvider: FeatureToggleProvider,
    private val investRepository: InvestRepository,
    private val savedStateHandle: SavedStateHandle,
    private val accountManagementRepository: AccountManagementRepository,
    private val analytics: InvestWelcomeAnalytics,
    private val investRewardsEligibilityCheck: InvestRewardsEligibilityCheck,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Both values come from saved-state arguments and may be null; a null investRewardsData makes
     * every onboarding branch in onActionClick emit nothing, so the tap has no effect.
     */
    private val investRewardsData: InvestRewardsData? = savedStateHandle["ParentInvestForKidsWelcomeFragment.INVEST_REWARDS_DATA"]
    private val selectedChildId: Int? = savedStateHandle["ParentInvestForKidsWelcomeFragment.SELECTED_CHILD_ID"]
    private val uiEventQueue = UiEventQueue()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Removal from the queue runs on viewModelScope; the id selects which queued event to drop.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Property initializers run in declaration order before the init block, so _state,
     * uiEventQueue and state already exist when init calls fetchData.
     */
    private val _state = MutableStateFlow<ParentInvestForKidsWelcomeViewState>(ParentInvestForKidsWelcomeViewState.Initial)
    /**
     * The latest queued event is attached only to the data state; Initial, Loading and Error pass
     * through unchanged, so an event emitted while loading or in error is not seen until data
     * arrives. Events of other UiEvent types turn into null through the safe cast.
     */
    private val state: StateFlow<ParentInvestForKidsWelcomeViewState> = _state.combine(
        uiEventQueue.event
    ) { state, event ->
        if (state is ParentInvestForKidsWelcomeViewState.ParentInvestForKidsWelcomeData) {
            state.copy(
                uiEvent = event as? ParentInvestForKidsWelcomeUiEvent
            )
        } else {
            state
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        ParentInvestForKidsWelcomeViewState.Initial
    )

    fun getState() = state

    init {
        fetchData()
    }

    private fun emitUiEvent(uiEvent: UiEvent) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(uiEvent)
        }
    }

    fun fetchData() {
        // A missing plan_value variable, or one that is not a FamilyPlanType, yields null, and the
        // request then falls back to STANDARD.
        val planValue = featureToggleProvider.provide(InvestFeatureToggleRegistrar.planBasedInvestRewards).variables["plan_value"] as? FamilyPlanType
        // Any failure in the load coroutine, from the repository or from mapping, replaces the
        // state with Error that still carries the child's name and image for the nav bar.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            _state.value = ParentInvestForKidsWelcomeViewState.Error(getNavBarData())
        }
        // Loading is set before the coroutine starts, so a repeated call resets the screen at
        // once.
        _state.value = ParentInvestForKidsWelcomeViewState.Loading
        viewModelScope.launch(exceptionHandler) {
            withContext(dispatcher) {
                // With no reward data the variation key is empty. Every emission of the stream
                // replaces the whole state, so a later content update overwrites the earlier one.
                investContentfulRepository.getParentInvestForKidsWelcome(
                    variationKey = investRewardsData?.promotionId.orEmpty(),
                    planType = planValue?.toString() ?: FamilyPlanType.STANDARD.toString()
                ).asFlow().collect {
                    _state.value = getParentInvestForKidsWelcomeData(it)
                }
            }
        }
    }

    fun onActionClick() {
        // The same toggle that supplies plan_value decides the flow: enabled goes through
        // onboarding or eligibility, disabled offers a plan upgrade.
        val featureToggleEnabled = featureToggleProvider.provide(InvestFeatureToggleRegistrar.planBasedInvestRewards)
        if (featureToggleEnabled.isEnabled) {
            analytics.trackGetStartedCTATapped(SegmentEvents.Product.INVEST)
            // Errors from getOnboardingStatus or from awaiting eligibility surface as a toast with
            // a user-facing message built from the exception.
            val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                emitUiEvent(ParentInvestForKidsWelcomeUiEvent.ShowErrorToast(getUserFriendlyApiError(exception)))
            }
            // Onboarding steps are checked in a fixed order (risk profile, compliance, terms, then
            // dashboard) and the first incomplete one wins; for example, risk done but compliance
            // not leads to compliance questions whatever the terms status.
            viewModelScope.launch(exceptionHandler) {
                if (selectedChildId != null) {
                    // selectedChildId is a val, so after the null check the assertion cannot fail.
                    val onboardingStatus = investRepository.getOnboardingStatus(selectedChildId!!)
                    if (!onboardingStatus.isRiskProfileCompleted) {
                        investRewardsData?.let {
                            emitUiEvent(
                                ParentInvestForKidsWelcomeUiEvent.NavigateToInvestRiskQuestions(
                                    onboardingStatus.hasNotCompletedRiskAndCompliance(),
                                    it
                                )
                            )
                        }
                    } else if (!onboardingStatus.isComplianceStatusCompleted) {
                        investRewardsData?.let {
                            emitUiEvent(
                                ParentInvestForKidsWelcomeUiEvent.NavigateToComplianceQuestions(
                                    it
                                )
                            )
                        }
                    } else if (!onboardingStatus.isTermsAndConditionsAccepted) {
                        investRewardsData?.let {
                            emitUiEvent(
                                ParentInvestForKidsWelcomeUiEvent.NavigateToTermsAndConditions(
                                    it
                                )
                            )
                        }
                    } else if (investRewardsData != null) {
                        investRewardsData?.let {
                            emitUiEvent(
                                ParentInvestForKidsWelcomeUiEvent.NavigateToInvestDashboard(it)
                            )
                        }
                    }
                } else {
                    // Without a selected child, eligibility decides: an eligible user goes to
                    // child selection with the rewards data from this result, not the saved
                    // argument; any other result navigates back.
                    val investRewardsEligibilityResult = investRewardsEligibilityCheck.getInvestRewards().await()
                    if (investRewardsEligibilityResult is InvestRewardsEligibilityResult.UserEligible) {
                        emitUiEvent(
                            ParentInvestForKidsWelcomeUiEvent.NavigateToChildSelection(
                                investRewardsData = investRewardsEligibilityResult.data
                            )
                        )
                    } else {
                        emitUiEvent(ParentInvestForKidsWelcomeUiEvent.NavigateBack)
                    }
                }
            }
        } else {
            analytics.trackUpgradeCTATapped(SegmentEvents.Product.INVEST)
            // The dialog's flag comes from a separate plan toggle, read when the tap happens.
            emitUiEvent(
                ParentInvestForKidsWelcomeUiEvent.ShowPlanUpgradeDialog(
                    upgrades2024GSRIncrease = featureToggleProvider.isFeatureToggleEnabled(
                        toggle = PlanFeatureToggle.upgrades2024GSRIncrease
                    )
                )
            )
        }
    }

    /**
     * Asks for confirmation of a switch to MAX; the current plan shown is the toggle's plan_value,
     * defaulting to STANDARD. A failure shows a fixed toast text and drops the error details.
     */
    fun upgradeToMax() {
        val planValue = featureToggleProvider.provide(InvestFeatureToggleRegistrar.planBasedInvestRewards).variables["plan_value"] as? FamilyPlanType
        compositeDisposable.add(
            accountManagementRepository.getConfirmation(
                pricingPlan = FamilyPlanType.MAX
            )
                .subscribe(
                    { result ->
                        val oldPlan = planValue ?: FamilyPlanType.STANDARD
                        emitUiEvent(
                            ParentInvestForKidsWelcomeUiEvent.ShowPlanChangeConfirmation(
                                planToChange = FamilyPlanType.MAX,
                                currentPlan = oldPlan,
                                confirmationResponse = result
                            )
                        )
                    },
                    {
                        emitUiEvent(
                            ParentInvestForKidsWelcomeUiEvent.ShowErrorToast("Error Upgrading Plan to Max")
                        )
                    }
                )
        )
    }

    /**
     * Used by both the Error and the data state; with no matching child the title is empty and the
     * image null.
     */
    private fun getNavBarData(): NavBarData {
        val selectedChild = getSelectedChild()
        return NavBarData(
            title = selectedChild?.firstName.orEmpty(),
            imageUrl = selectedChild?.imageUrl
        )
    }

    private fun getSelectedChild(): Child? {
        // Null when the identity is not a Parent, it has no children, or no child's id equals
        // selectedChildId.
        return (identityProvider.provideIdentity() as? Parent)?.children?.firstOrNull { it.id == selectedChildId }
    }

    /**
     * Disposing here cancels a pending plan confirmation so its callbacks do not emit after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * The banner title gets the reward amount; the header title and subtitle get the child's first
     * name, else the DTO's replacement text, else empty. For example, title "Invest for %s" with a
     * child named Ava becomes "Invest for Ava".
     */
    private fun getParentInvestForKidsWelcomeData(data: ParentInvestForKidsWelcomeDTO): ParentInvestForKidsWelcomeViewState.ParentInvestForKidsWelcomeData {
        return ParentInvestForKidsWelcomeViewState.ParentInvestForKidsWelcomeData(
            navBarData = getNavBarData(),
            topImage = TopBannerData(
                icon = data.banner.iconUrl,
                title = replacePlaceholderWithValue(data.banner.title, investRewardsData?.rewardAmount.orEmpty())
            ),
            animationId = getAnimationRes(data.animationId),
            badge = data.badge?.let {
                BadgeData(
                    type = it.type,
                    label = it.text
                )
            },
            header = HeaderData(
                title = replacePlaceholderWithValue(data.title, getSelectedChild()?.firstName ?: data.titleReplacement.orEmpty()),
                subtitle = replacePlaceholderWithValue(data.subtitle, getSelectedChild()?.firstName ?: data.subtitleReplacement.orEmpty())
            ),
            contentData = ContentData(
                title = data.description,
                items = data.items.map {
                    ContentItemData(
                        icon = it.icon,
                        text = it.text
                    )
                }
            ),
            disclaimer = getDisclaimerData(data.disclaimer),
            actionLabel = data.actionLabel,
            modalBody = data.modalBody
        )
    }

    /**
     * The when is an expression, so every AnimationId value must map to a raw animation resource
     * here.
     */
    private fun getAnimationRes(animationId: AnimationId) =
        when (animationId) {
            AnimationId.INVEST_PIE -> R.raw.invest_reward_invest_pie_graph
            AnimationId.PHONE_KEY -> R.raw.invest_reward_phone_key_animation
        }

    /**
     * Plain text replacement of every "%s", not string formatting: "Earn %s, get %s" with "$10"
     * becomes "Earn $10, get $10", and other specifiers stay as written.
     */
    private fun replacePlaceholderWithValue(input: String, value: String): String {
        val placeholder = "%s"
        return input.replace(placeholder, value)
    }

    // Takes the underlined link text out of the disclaimer body and returns it separately
    private fun getDisclaimerData(disclaimerDTO: DisclaimerDTO): DisclaimerData {
        // The lookbehind and lookahead capture the lazy text between the first <u> and the next
        // </u>, without the tags; since . does not match line breaks, an underline spanning lines
        // is not found. For example "Terms apply. <u>See details</u>" gives linkLabel "See
        // details" and text "Terms apply. ".
        val regex = Regex("(?<=<u>).*?(?=</u>)")
        val extractedContent = regex.find(disclaimerDTO.text)?.value.orEmpty()
        // replace removes every identical underlined segment, not just the first, before the
        // reward amount is substituted.
        val stringToTrim = "<u>$extractedContent</u>"
        return DisclaimerData(
            text = replacePlaceholderWithValue(
                disclaimerDTO.text.replace(stringToTrim, ""),
                investRewardsData?.rewardAmount.orEmpty()
            ),
            linkLabel = extractedContent,
            link = disclaimerDTO.link
        )
    }
}
