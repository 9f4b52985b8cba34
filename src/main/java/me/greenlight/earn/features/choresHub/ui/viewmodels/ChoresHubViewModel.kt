/*
 * Drives the chores hub screen by turning each ChoresHubUserAction passed to dispatch into either
 * a change of the view state or a one-shot UI event. Tab selection changes _state, chore and job
 * clicks become deep-link navigation events, and the pay-reward path first shows a confirmation
 * dialog, then pays through JobsRepository on the IO dispatcher and reports back with a Refresh
 * event or an insufficient-funds dialog. The exposed state merges _state with the current event
 * from UiEventQueue, so the UI must call clearEvent once it has handled an event. Child profiles
 * come from ViewScreen, and tab selection and child names rely on that list.
 */
package me.greenlight.earn.features.choresHub.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.GsonBuilder
import com.drameza.ui.dialog.DialogConfig

import java.math.BigDecimal
import java.net.URLEncoder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.earn.R
import me.greenlight.earn.actions.OpenEditJob
import me.greenlight.earn.features.choresHub.data.contracts.ChoresHubEvent
import me.greenlight.earn.features.choresHub.data.contracts.ChoresHubUserAction
import me.greenlight.earn.features.choresHub.data.contracts.ChoresHubViewState
import me.greenlight.earn.features.choresHub.data.model.ChildProfile
import me.greenlight.earn.features.choresHub.ui.utils.toCoroutine
import me.greenlight.earn.features.jobs.data.JobsRepository
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.jobs.v1.PayJobPayload
import me.greenlight.platform.core.data.tasks.TaskStateResponse
import me.greenlight.platform.foundation.identity.Child
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Parent
import me.greenlight.platform.foundation.identity.Role
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.ui.event.UiEventQueue

import timber.log.Timber

internal class ChoresHubViewModel @Inject constructor(
    private val identityProvider: IdentityProvider,
    private val gsonBuilder: GsonBuilder,
    private val jobsRepository: JobsRepository,
    private val resourceProvider: ResourceProvider
) : ViewModel() {
    private val uiEventQueue = UiEventQueue()
    private val _state = MutableStateFlow(ChoresHubViewState())
    /**
     * Events that are not a ChoresHubEvent become a null uiEvent. WhileSubscribed(5000) keeps the
     * upstream running for five seconds after the last collector leaves, so a brief gap in
     * collection does not restart it.
     */
    val state: StateFlow<ChoresHubViewState> = _state.combine(uiEventQueue.event) { viewState, event ->
        viewState.copy(uiEvent = event as? ChoresHubEvent)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ChoresHubViewState())

    @Suppress("CyclomaticComplexMethod")
    fun dispatch(action: ChoresHubUserAction) {
        when (action) {
            is ChoresHubUserAction.ViewScreen -> {
                loadChildProfiles()
            }

            is ChoresHubUserAction.ActiveChild -> {
                handleActiveChildProfile(action.activeChildTabIndex)
            }

            is ChoresHubUserAction.SelectCurrentChildTab -> {
                // indexOfFirst yields -1 for an unknown child id, and handleActiveChildProfile
                // then ignores it.
                val childTabIndex = _state.value.childProfiles.indexOfFirst { it.id == action.childId }
                handleActiveChildProfile(childTabIndex)
            }

            is ChoresHubUserAction.ChoreClick -> {
                // The chore is serialized to JSON with a Gson built from the injected builder,
                // then URL-encoded as UTF-8 so that its quotes, braces and spaces survive as a
                // single query parameter.
                val navigationRoute = "greenlightme://edit-chore?chore=${URLEncoder.encode(gsonBuilder.create().toJson(action.editChore), "UTF-8")}"
                emitUiEvent(ChoresHubEvent.NavigateToEditChore(navigationRoute))
            }

            is ChoresHubUserAction.JobClick -> {
                // A job awaiting payment opens the payment fly-up instead of the edit screen.
                if (action.editJob.state == TaskStateResponse.AWAITING_PAYMENT) {
                    emitUiEvent(ChoresHubEvent.OpenJobAwaitingPaymentFlyUp(action.editJob))
                } else {
                    val navigationRoute = "greenlightme://edit-job?job=${URLEncoder.encode(gsonBuilder.create().toJson(action.editJob), "UTF-8")}"
                    emitUiEvent(ChoresHubEvent.NavigateToEditJob(navigationRoute))
                }
            }

            is ChoresHubUserAction.PayJobRewardClick -> {
                handlePayJobRewardClick(action.job)
            }

            is ChoresHubUserAction.PayNowClick -> {
                handlePayNowClick(action.childId, action.jobId)
            }

            ChoresHubUserAction.AddMoneyClick -> {
                emitUiEvent(ChoresHubEvent.AddMoneyClicked(false))
            }

            is ChoresHubUserAction.TaskSummaryFlyUp -> {
                emitUiEvent(
                    ChoresHubEvent.ShowTaskSummaryFlyUp(
                        action.title,
                        action.subtitle,
                        action.body,
                        action.description
                    )
                )
            }
        }
    }

    private fun handleActiveChildProfile(activeChildTabIndex: Int) {
        // The check index + 1 <= size is the same as index < size. With three profiles, indices 0
        // to 2 are accepted and 3 or -1 change nothing. An empty list rejects every index.
        if (activeChildTabIndex >= 0 && activeChildTabIndex + 1 <= _state.value.childProfiles.size) {
            _state.update { currentState -> currentState.copy(selectedTabIndex = activeChildTabIndex) }
        }
    }

    private fun handlePayNowClick(childId: Int, jobId: String) {
        // The payment call runs on the IO dispatcher. Refresh is emitted only if payJob completes
        // without throwing, and any exception goes to handleApiError.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                jobsRepository.payJob(PayJobPayload(childId, listOf(jobId))).toCoroutine()
                emitUiEvent(ChoresHubEvent.Refresh)
            } catch (exception: Exception) {
                handleApiError(exception)
            }
        }
    }

    private fun handleApiError(throwable: Throwable) {
        when {
            // Only an APIErrorException with the code ERR_INSUFFICIENT_FUNDING gets a dialog.
            // Every other failure is only logged.
            throwable is APIErrorException && throwable.apiError?.code == "ERR_INSUFFICIENT_FUNDING" -> {
                // The wallet balance is read from the error's data under the wallet_balance key,
                // with 0.0 as the default. For example, 12.5 becomes a BigDecimal that is
                // formatted as US currency and inserted into the dialog message.
                val formattedWalletBalance = throwable.apiError?.let { apiError ->
                    BigDecimal.valueOf(apiError.getDataValue(API_ERROR_DATA_KEY_WALLET_BALANCE, 0.0)).formatToUSCurrency()
                }
                emitUiEvent(
                    ChoresHubEvent.ShowInsufficientFundsDialog(
                        dialogConfig = DialogConfig(
                            title = resourceProvider.getString(R.string.earn_jobs_payment_reward_insufficient_funds_dialog_title),
                            body = resourceProvider.getString(R.string.earn_jobs_payment_reward_insufficient_funds_dialog_message, formattedWalletBalance),
                            leftActionText = resourceProvider.getString(R.string.earn_cancel),
                            rightActionText = resourceProvider.getString(R.string.earn_jobs_payment_reward_insufficient_funds_dialog_add_money)
                        )
                    )
                )
            }

            else -> {
                Timber.e("payJobUseCase: ${throwable.message}")
            }
        }
    }

    private fun loadChildProfiles() {
        // The identity is read inside the update lambda, so a retried update reads it again.
        // showPersonSelection falls back to true if reading the role throws.
        _state.update { currentState ->
            val childProfiles = getChildProfileData()
            // The identity provider is asked again here, separately from the call inside
            // getChildProfileData. The role check decides whether the person selector is shown,
            // and it is hidden only for a child.
            val identity = identityProvider.provideIdentity()
            currentState.copy(
                childProfiles = childProfiles,
                showPersonSelection = runCatching { identity.role != Role.CHILD }.getOrDefault(true)
            )
        }
    }

    /**
     * A parent gets one profile per child, and a signed-in child gets a single profile of its own.
     * Any other identity yields an empty list, which makes every later tab selection a no-op.
     */
    private fun getChildProfileData(): List<ChildProfile> {
        return when (val identity = identityProvider.provideIdentity()) {
            is Parent -> identity.children.map { child -> child.toChildProfile() }
            is Child -> listOf(identity.toChildProfile())
            else -> emptyList()
        }
    }

    private fun getChildName(childId: Int): String {
        // The name is looked up in the exposed state rather than _state. It returns an empty
        // string when no profile matches the id.
        return state.value.childProfiles.find { it.id == childId }?.firstName.orEmpty()
    }

    private fun handlePayJobRewardClick(job: OpenEditJob) {
        emitUiEvent(
            ChoresHubEvent.PayJobRewardClicked(
                dialogConfig = DialogConfig(
                    title = resourceProvider.getString(R.string.earn_jobs_confirm_payment_reward_title),
                    body = resourceProvider.getString(
                        R.string.earn_jobs_confirm_payment_reward_message,
                        job.amount?.formatToUSCurrency() ?: BigDecimal.ZERO.formatToUSCurrency(),
                        getChildName(job.childId.toInt()),
                        job.payoutRule?.spendingRuleTitle.orEmpty()
                    ),
                    leftActionText = resourceProvider.getString(R.string.earn_cancel),
                    rightActionText = resourceProvider.getString(R.string.earn_jobs_confirm_payment_reward_pay_now)
                ),
                job = job
            )
        )
    }

    @ExcludeFromGeneratedCoverageReport
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Each emission launches its own coroutine on viewModelScope, so callers return without
     * waiting for the queue.
     */
    private fun emitUiEvent(uiEvent: ChoresHubEvent) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(uiEvent)
        }
    }

    companion object {
        /**
         * The key under which the insufficient-funds error data holds the wallet balance.
         */
        private const val API_ERROR_DATA_KEY_WALLET_BALANCE = "wallet_balance"
    }
}

/**
 * Copies the id, first and last name and image URL of an identity Child into the screen's
 * ChildProfile model.
 */
private fun Child.toChildProfile(): ChildProfile {
    return ChildProfile(
        id = id,
        firstName = firstName,
        lastName = lastName,
        imageUrl = imageUrl
    )
}
