/*
 * Drives the screen where a parent picks a child to receive an invest reward. The reward data
 * comes from the saved-state arguments, and the child list comes from the family manager's active
 * parent, filled once in init. The exposed state combines these with the pending UI event from a
 * UiEventQueue. When a child is picked, navigateToNext fetches that child's onboarding status and
 * emits a navigation event for the first unfinished step, or for the dashboard. The UI should call
 * clearEvent once it has handled an event.
 */
package me.greenlight.invest.reward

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
import me.greenlight.invest.base.userFriendlyApiError
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.platform.core.data.invest.hasNotCompletedRiskAndCompliance
import me.greenlight.ui.event.UiEventQueue

class InvestRewardChildSelectionViewModel @Inject constructor(
    val familyManager: FamilyManagerInterface,
    val investRepository: InvestRepositoryInterface,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Declared before _state so it is already set when _state's initializer calls rewardAmount();
     * it is null when the argument is absent, and then navigateToNext emits no navigation event.
     */
    private val investRewardsData: InvestRewardsData? =
        savedStateHandle["InvestRewardChildSelectionFragment.ARG_INVEST_REWARDS_DATA"]

    private val uiEventQueue = UiEventQueue()

    /**
     * Snapshot-backed list filled in init; state hands out this same list object, so readers see
     * its current contents.
     */
    private val children = mutableStateListOf<ChildItemData>()

    private val _state = MutableStateFlow<InvestRewardChildSelectionState>(
        InvestRewardChildSelectionState.Initialized(
            uiEvent = null,
            childInformation = emptyList(),
            rewardAmount = rewardAmount(),
        ),
    )

    /**
     * Re-emits on each uiEventQueue event; an event that is not an
     * InvestRewardChildSelectionUiEvent becomes a null uiEvent.
     */
    val state: StateFlow<InvestRewardChildSelectionState> = combine(
        _state,
        uiEventQueue.event,
    ) {
            _, event ->
        InvestRewardChildSelectionState.Initialized(
            event as? InvestRewardChildSelectionUiEvent,
            children,
            rewardAmount(),
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        InvestRewardChildSelectionState.Initialized(uiEvent = null, emptyList(), rewardAmount()),
    )

    init {
        // With no active parent or no children, the list stays empty.
        familyManager.activeParent?.children?.map {
            children.add(
                element = ChildItemData(
                    id = it.id,
                    name = it.firstName.orEmpty(),
                    imageUrl = it.contactPhotoUri,
                ),
            )
        }
    }

    fun navigateToNext(selectedChildId: Int) {
        familyManager.activeParent?.children?.find {
            it.id == selectedChildId
        }

        // Failures from getOnboardingStatus, or anything else thrown in the launched block, become
        // an error toast instead of crashing.
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            emitUiEvent(
                ShowErrorToast(e.userFriendlyApiError),
            )
        }
        viewModelScope.launch(exceptionHandler) {
            val onboardingStatus = investRepository.getOnboardingStatus(selectedChildId)
            // Steps are checked in order: risk profile, compliance, terms, then dashboard. For
            // example, a finished risk profile with unfinished compliance gives the compliance
            // screen even if terms are also unaccepted.
            if (!onboardingStatus.isRiskProfileCompleted) {
                investRewardsData?.let { investRewardsData ->
                    emitUiEvent(
                        NavigateToInvestRiskQuestionsScreen(
                            isCombinedQuestions = onboardingStatus.hasNotCompletedRiskAndCompliance(),
                            investRewardsData = investRewardsData,
                        ),
                    )
                }
            } else if (!onboardingStatus.isComplianceStatusCompleted) {
                investRewardsData?.let { investRewardsData ->
                    emitUiEvent(
                        NavigateToComplianceQuestionsScreen(
                            investRewardsData = investRewardsData,
                        ),
                    )
                }
            } else if (!onboardingStatus.isTermsAndConditionsAccepted) {
                investRewardsData?.let { investRewardsData ->
                    emitUiEvent(
                        NavigateToTermsAndConditionsScreen(
                            investRewardsData = investRewardsData,
                        ),
                    )
                }
            } else if (investRewardsData != null) {
                emitUiEvent(
                    NavigateToInvestDashboardScreen(investRewardsData),
                )
            }
        }
    }

    fun navigateBack() {
        emitUiEvent(NavigateBack())
    }

    /**
     * Falls back through orEmpty when no rewards data was passed.
     */
    private fun rewardAmount() = investRewardsData?.rewardAmount.orEmpty()

    /**
     * Launches a coroutine so non-suspending callers can queue an event.
     */
    private fun emitUiEvent(event: InvestRewardChildSelectionUiEvent) {
        viewModelScope.launch { uiEventQueue.emitEvent(event) }
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }
}
