/*
 * Lists the active parent's children so one can be chosen to receive an invest reward, then sends
 * the user to the first onboarding step that child has not finished. The children are copied from
 * FamilyManager once, at construction, into a Compose snapshot list. The public state combines a
 * base flow with UiEventQueue's event stream, so each emission carries the latest event, the
 * children and the reward amount. navigateToNext makes the chosen child active, fetches its
 * onboarding status on viewModelScope and emits one navigation event. Request failures surface as
 * an error toast, and clearEvent removes an event by its id.
 */
package me.greenlight.domain.invest.reward

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.greenlight.data.repository.InvestRepository
import me.greenlight.platform.core.data.invest.hasNotCompletedRiskAndCompliance
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.ui.event.UiEventQueue

class InvestRewardChildSelectionViewModel @Inject constructor(
    val familyManager: FamilyManager,
    val investRepository: InvestRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Must stay declared before _state, because _state's initializer calls rewardAmount() and
     * Kotlin initializes properties in declaration order. This value can be null, and then no
     * branch in navigateToNext emits anything.
     */
    private val investRewardsData =
        savedStateHandle.get<InvestRewardsData>("InvestRewardChildSelectionFragment.ARG_INVEST_REWARDS_DATA")

    private val uiEventQueue = UiEventQueue()
    private val _children = mutableStateListOf<ChildItemData>()
    private val children: List<ChildItemData> = _children
    private val _state =
        MutableStateFlow<InvestRewardChildSelectionState>(
            InvestRewardChildSelectionState.Initialized(
                uiEvent = null,
                childInformation = emptyList(),
                rewardAmount = rewardAmount()
            )
        )
    /**
     * Each emission is rebuilt from children and rewardAmount() and ignores the contents of the
     * base state. An event that is not an InvestRewardChildSelectionUiEvent becomes a null
     * uiEvent. WhileSubscribed stops collecting upstream once there are no subscribers.
     */
    val state: StateFlow<InvestRewardChildSelectionState> =
        _state.combine(uiEventQueue.event) { state, event ->
            InvestRewardChildSelectionState.Initialized(
                uiEvent = event as? InvestRewardChildSelectionUiEvent,
                childInformation = children,
                rewardAmount = rewardAmount()
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            InvestRewardChildSelectionState.Initialized(
                uiEvent = null,
                childInformation = emptyList(),
                rewardAmount = rewardAmount()
            )
        )

    /**
     * Runs after all property initializers, so the first state holds an empty list. Later
     * emissions pass the same live list that this block fills.
     */
    init {
        familyManager.activeParent.children.forEach {
            _children.add(
                ChildItemData(
                    id = it.id,
                    name = it.firstName,
                    imageUrl = it.imageUrl
                )
            )
        }
    }

    fun navigateToNext(selectedChildId: Int) {
        // If no child has this id, the active child stays as it was, but onboarding status is
        // still requested for the id.
        val selectedChild = familyManager.activeParent.children.firstOrNull { it.id == selectedChildId }
        if (selectedChild != null) {
            familyManager.activeChild.setActiveChild(selectedChild)
        }

        val handler = CoroutineExceptionHandler { _, exception ->
            emitUiEvent(ShowErrorToast(getUserFriendlyApiError(exception)))
        }
        viewModelScope.launch(handler) {
            val onboardingStatus =
                investRepository.getOnboardingStatus(selectedChildId)
            // Steps are checked in a fixed order: risk, then compliance, then terms. For example,
            // with risk done, compliance pending and terms unaccepted, only the compliance screen
            // is emitted.
            when {
                !onboardingStatus.isRiskProfileCompleted -> {
                    investRewardsData?.let {
                        emitUiEvent(
                            NavigateToInvestRiskQuestionsScreen(
                                isCombinedQuestions = onboardingStatus.hasNotCompletedRiskAndCompliance(),
                                investRewardsData = it
                            )
                        )
                    }
                }

                !onboardingStatus.isComplianceStatusCompleted -> {
                    investRewardsData?.let {
                        emitUiEvent(
                            NavigateToComplianceQuestionsScreen(investRewardsData = it)
                        )
                    }
                }

                !onboardingStatus.isTermsAndConditionsAccepted -> {
                    investRewardsData?.let {
                        emitUiEvent(
                            NavigateToTermsAndConditionsScreen(investRewardsData = it)
                        )
                    }
                }

                else -> {
                    investRewardsData?.let {
                        emitUiEvent(NavigateToInvestDashboardScreen(investRewardsData = it))
                    }
                }
            }
        }
    }

    fun navigateBack() {
        emitUiEvent(NavigateBack())
    }

    private fun rewardAmount(): String {
        // Falls back when no reward data was passed in the arguments.
        return investRewardsData?.rewardAmount ?: ""
    }

    private fun emitUiEvent(event: InvestRewardChildSelectionUiEvent) {
        // Emitting is suspending, so the call is launched on viewModelScope and callers can invoke
        // this without a coroutine.
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }
}
