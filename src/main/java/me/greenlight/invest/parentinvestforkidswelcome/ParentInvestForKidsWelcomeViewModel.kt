/*
 * Loads welcome-screen content for a parent starting investing for a child, turns it into view
 * state, and decides where the main button leads. Construction reads the rewards data and selected
 * child id from saved state, then fetchData sets Loading and collects the content on the IO
 * dispatcher, mapping each item into ParentInvestForKidsWelcomeData or switching to Error on
 * failure. Navigation, dialogs and toasts go through a UiEventQueue and reach the public state
 * only once data is loaded; the view clears each event by id after handling it. The plan upgrade
 * uses an Rx subscription that onCleared disposes.
 */
package me.greenlight.invest.parentinvestforkidswelcome

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import javax.inject.Inject
import me.greenlight.invest.InvestWelcomeAnalytics
import me.greenlight.invest.R
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.base.userFriendlyApiError
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.dependencies.repository.AccountManagementRepositoryInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.repository.AnimationId
import me.greenlight.invest.repository.DisclaimerDTO
import me.greenlight.invest.repository.InvestContentfulRepository
import me.greenlight.invest.repository.ParentInvestForKidsWelcomeDTO
import me.greenlight.invest.reward.InvestRewardsData
import me.greenlight.invest.reward.InvestRewardsEligibilityCheck
import me.greenlight.invest.reward.InvestRewardsEligibilityResult
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.invest.hasNotCompletedRiskAndCompliance
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.Child
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Parent
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

class ParentInvestForKidsWelcomeViewModel @Inject constructor(
    private val investContentfulRepository: InvestContentfulRepository,
    private val identityProvider: IdentityProvider,
    private val featureToggleProvider: FeatureToggleProvider,
    private val investRepository: InvestRepositoryInterface,
    private val savedStateHandle: SavedStateHandle,
    private val accountManagementRepository: AccountManagementRepositoryInterface,
    private val analytics: InvestWelcomeAnalytics,
    private val investRewardsEligibilityCheck: InvestRewardsEligibilityCheck,
    private val investFeatureToggleRegistrar: InvestFeatureToggleRegistrarInterface
) : ViewModel() {

    /**
     * May be null; the promotion id and reward amount then fall back to empty strings, and
     * onActionClick emits no navigation for a selected child.
     */
    private val investRewardsData: InvestRewardsData? =
        savedStateHandle.get<InvestRewardsData>("ParentInvestForKidsWelcomeFragment.INVEST_REWARDS_DATA")

    /**
     * Null means no child is chosen yet, so onActionClick checks rewards eligibility first, and
     * getChild finds no child, which leaves names empty or taken from the content's fallbacks.
     */
    private val selectedChildId: Int? = savedStateHandle.get<Int>("ParentInvestForKidsWelcomeFragment.SELECTED_CHILD_ID")

    private val uiEventQueue = UiEventQueue()
    /**
     * Holds only the subscription from upgradeToMax.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _state =
        MutableStateFlow<ParentInvestForKidsWelcomeViewState>(ParentInvestForKidsWelcomeViewState.Initial)

    /**
     * Must follow the _state declaration, because initializers run in declaration order and
     * fetchData writes to _state at once.
     */
    init {
        fetchData()
    }

    // Attaches the latest pending UI event to the loaded screen data
    val state: StateFlow<ParentInvestForKidsWelcomeViewState> = combine(_state, uiEventQueue.event) { state, event ->
        when (state) {
            is ParentInvestForKidsWelcomeViewState.ParentInvestForKidsWelcomeData -> {
                // Events of any other UiEvent type become a null uiEvent. Initial, Loading and
                // Error states pass through without an event.
                state.copy(uiEvent = event as? ParentInvestForKidsWelcomeUiEvent)
            }

            else -> state
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ParentInvestForKidsWelcomeViewState.Initial)

    /**
     * Public so the view can retry after an Error state; the constructor also calls it once.
     */
    fun fetchData() {
        val usersPlan =
            featureToggleProvider.provide(investFeatureToggleRegistrar.planBasedInvestRewards())
                .variables.get("plan_value") as? FamilyPlanType
        // Any exception from the content request or from mapping replaces the screen with Error,
        // which still carries the child's nav bar data.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            _state.value = ParentInvestForKidsWelcomeViewState.Error(navBarData = getNavBarData())
        }
        // Set before launching, so a retry clears an earlier Error straight away.
        _state.value = ParentInvestForKidsWelcomeViewState.Loading
        viewModelScope.launch(coroutineExceptionHandler) {
            withContext(Dispatchers.IO) {
                investContentfulRepository.getParentInvestForKidsWelcome(
                    investRewardsData?.promotionId ?: "",
                    usersPlan?.toString() ?: FamilyPlanType.STANDARD.toString()
                ).asFlow().collect {
                    _state.value = getParentInvestForKidsWelcomeData(it)
                }
            }
        }
    }

    fun onActionClick() {
        // With the toggle off, the tap counts as an upgrade tap and shows the plan upgrade dialog
        // instead of starting onboarding.
        val isFeatureEnabled = featureToggleProvider.provide(investFeatureToggleRegistrar.planBasedInvestRewards()).isEnabled
        if (!isFeatureEnabled) {
            analytics.trackUpgradeCTATapped(InvestBaseAnalytics.Product.INVEST)
            emitUiEvent(ParentInvestForKidsWelcomeUiEvent.ShowPlanUpgradeDialog)
        } else {
            analytics.trackGetStartedCTATapped(InvestBaseAnalytics.Product.INVEST)
            // Failures from the eligibility check or the onboarding status call become an error
            // toast with the API's user-friendly message.
            val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                emitUiEvent(ParentInvestForKidsWelcomeUiEvent.ShowErrorToast((throwable).userFriendlyApiError))
            }
            viewModelScope.launch(coroutineExceptionHandler) {
                if (selectedChildId == null) {
                    // Suspends until the check finishes; only UserEligible leads to child
                    // selection, using the data it returns, and every other result goes back.
                    when (val result = investRewardsEligibilityCheck.getInvestRewards().await()) {
                        is InvestRewardsEligibilityResult.UserEligible -> {
                            emitUiEvent(ParentInvestForKidsWelcomeUiEvent.NavigateToChildSelection(investRewardsData = result.data))
                        }
                        else -> {
                            emitUiEvent(ParentInvestForKidsWelcomeUiEvent.NavigateBack)
                        }
                    }
                } else {
                    // Steps are checked in a fixed order: risk profile, compliance, terms, then
                    // dashboard, and the first incomplete one wins. For example, with risk done
                    // and compliance not, the user goes to compliance questions whatever the terms
                    // status is.
                    val getOnboardingStatus = investRepository.getOnboardingStatus(userId = selectedChildId)
                    if (!getOnboardingStatus.isRiskProfileCompleted) {
                        investRewardsData?.let {
                            emitUiEvent(
                                ParentInvestForKidsWelcomeUiEvent.NavigateToInvestRiskQuestions(
                                    getOnboardingStatus.hasNotCompletedRiskAndCompliance(),
                                    it
                                )
                            )
                        }
                    } else if (!getOnboardingStatus.isComplianceStatusCompleted) {
                        investRewardsData?.let {
                            emitUiEvent(
                                ParentInvestForKidsWelcomeUiEvent.NavigateToComplianceQuestions(
                                    it
                                )
                            )
                        }
                    } else if (!getOnboardingStatus.isTermsAndConditionsAccepted) {
                        investRewardsData?.let {
                            emitUiEvent(
                                ParentInvestForKidsWelcomeUiEvent.NavigateToTermsAndConditions(
                                    it
                                )
                            )
                        }
                    } else {
                        investRewardsData?.let {
                            emitUiEvent(
                                ParentInvestForKidsWelcomeUiEvent.NavigateToInvestDashboard(
                                    it
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation of a change to MAX. The current plan comes from the toggle variable
     * and defaults to STANDARD when it is absent.
     */
    fun upgradeToMax() {
        val userPlan =
            featureToggleProvider.provide(investFeatureToggleRegistrar.planBasedInvestRewards()).variables.get("plan_value") as? FamilyPlanType
        // The confirmation goes out as a UI event. Any error shows a fixed toast message.
        compositeDisposable.add(
            accountManagementRepository.getConfirmation(FamilyPlanType.MAX).subscribe({ confirmation ->
                emitUiEvent(
                    ParentInvestForKidsWelcomeUiEvent.ShowPlanChangeConfirmation(
                        FamilyPlanType.MAX,
                        userPlan ?: FamilyPlanType.STANDARD,
                        confirmation
                    )
                )
            }, { _ ->
                emitUiEvent(ParentInvestForKidsWelcomeUiEvent.ShowErrorToast("Error Upgrading Plan to Max"))
            }))
    }

    private fun getParentInvestForKidsWelcomeData(data: ParentInvestForKidsWelcomeDTO): ParentInvestForKidsWelcomeViewState.ParentInvestForKidsWelcomeData {
        // The title and subtitle use the selected child's first name when one is found. Otherwise
        // they use the content's replacement text, and then an empty string.
        return ParentInvestForKidsWelcomeViewState.ParentInvestForKidsWelcomeData(
            getNavBarData(),
            TopBannerData(
                data.banner.iconUrl,
                replacePlaceholderWithValue(data.banner.title, investRewardsData?.rewardAmount ?: "")
            ),
            getAnimationRes(data.animationId),
            data.badge?.let {
                // The badge is optional and stays null when the content has none.
                BadgeData(it.type, it.text)
            },
            HeaderData(
                replacePlaceholderWithValue(data.title, getChild()?.firstName ?: data.titleReplacement ?: ""),
                replacePlaceholderWithValue(data.subtitle, getChild()?.firstName ?: data.subtitleReplacement ?: "")
            ),
            ContentData(
                data.description,
                data.items.map { ContentItemData(it.icon, it.text) }
            ),
            getDisclaimerData(data.disclaimer),
            data.actionLabel,
            modalBody = data.modalBody
        )
    }

    // Splits the underlined link text out of the disclaimer body
    private fun getDisclaimerData(disclaimerDTO: DisclaimerDTO): DisclaimerData {
        // The lookbehind captures the text after the first <u> up to the next "<". For "Terms
        // apply. <u>Learn more</u>", tiltedText is "Learn more" and modifiedText is "Terms apply.
        // ". Without <u>, tiltedText is "" and the body is left unchanged unless it holds an empty
        // tag pair.
        val tiltedText = "(?<=<u>)[^<]+".toRegex().find(disclaimerDTO.text)?.value ?: ""
        val modifiedText = disclaimerDTO.text.replace("<u>${tiltedText}</u>", "")
        return DisclaimerData(
            replacePlaceholderWithValue(modifiedText, investRewardsData?.rewardAmount ?: ""),
            tiltedText,
            disclaimerDTO.link
        )
    }

    /**
     * Exhaustive when: each new AnimationId value needs its own raw resource branch here.
     */
    private fun getAnimationRes(animationId: AnimationId): Int = when (animationId) {
        AnimationId.INVEST_PIE -> R.raw.invest_reward_invest_pie_graph
        AnimationId.PHONE_KEY -> R.raw.invest_reward_phone_key_animation
    }

    private fun replacePlaceholderWithValue(text: String, value: String): String {
        // Replaces every "%s". For example, "Earn %s" with "$10" gives "Earn $10", and an empty
        // value simply deletes the marker.
        return text.replace("%s", value)
    }

    /**
     * The view calls this with the id of an event it has handled, so the event is no longer
     * attached to the state.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Launched in viewModelScope, so it can be called from Rx callbacks and other non-coroutine
     * code.
     */
    private fun emitUiEvent(event: UiEvent) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    private fun getNavBarData(): NavBarData {
        val childData = getChild()
        return NavBarData(title = childData?.firstName ?: "", imageUrl = childData?.imageUrl)
    }

    /**
     * Returns null when the identity is not a Parent or when no child's id equals selectedChildId.
     */
    private fun getChild(): Child? {
        val parent = identityProvider.provideIdentity() as? Parent
        return parent?.children?.firstOrNull { it.id == selectedChildId }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a pending plan-confirmation callback; coroutines are cancelled with
        // viewModelScope itself.
        compositeDisposable.dispose()
    }
}
