/*
 * Hosts the chores hub Compose screen and connects its server-driven UI actions and one-shot
 * view-model events to deep links, navigation, dialogs, fly-ups and analytics. Dagger injection in
 * onCreateView has to run before anything touches the view model, because the view model is built
 * lazily from the injected factory. Server-driven actions go to the handler list. The check and
 * uncheck handlers call the repository directly, while the others dispatch user actions to the
 * view model. The view model replies with state whose uiEvent is passed to handleUiEvents, which
 * performs the side effect and then clears the event by its id.
 */
package me.greenlight.earn.features.choresHub.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.dialog.styleButton
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.constants.SegmentEvent
import me.greenlight.common.constants.SegmentKeys
import me.greenlight.earn.EarnSDK
import me.greenlight.earn.R
import me.greenlight.earn.actions.CheckUncheckChore
import me.greenlight.earn.actions.CheckUncheckJob
import me.greenlight.earn.actions.OpenEditChore
import me.greenlight.earn.actions.OpenEditJob
import me.greenlight.earn.actions.OpenSummaryFlyUp
import me.greenlight.earn.di.ViewModelFactory
import me.greenlight.earn.features.choresHub.data.ChoresHubRepository
import me.greenlight.earn.features.choresHub.data.contracts.ChoresHubEvent
import me.greenlight.earn.features.choresHub.data.contracts.ChoresHubUserAction
import me.greenlight.earn.features.choresHub.ui.extensions.appendSource
import me.greenlight.earn.features.choresHub.ui.screens.ChoresHubScreen
import me.greenlight.earn.features.choresHub.ui.viewmodels.ChoresHubViewModel
import me.greenlight.earn.features.jobs.ui.list.flyup.FlyUpJobWaitingPayment
import me.greenlight.earn.features.tasks.ui.TaskDetailsFlyUp
import me.greenlight.earn.features.tasks.ui.TaskDetailsFlyUpDataModel
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.ui.ComposeFragment

@ExcludeFromGeneratedCoverageReport
class ChoresHubFragment : ComposeFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created on first access through the injected factory, so it must not be read before
     * onCreateView has run the injection.
     */
    private val viewModel: ChoresHubViewModel by viewModels { viewModelFactory }

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    internal lateinit var choresHubRepository: ChoresHubRepository

    @Inject
    internal lateinit var identityProvider: IdentityProvider

    /**
     * Passed to ChoresHubScreen and flipped on each Refresh event. Because it is a plain field,
     * the new value only reaches the screen the next time Ui recomposes.
     */
    private var shouldTriggerRefresh = false

    private val dialogManager = GreenlightDialogManager()
    /**
     * Lazy because requireContext needs an attached fragment. The single instance is shared by the
     * pay-reward and insufficient-funds dialogs, and each use reconfigures it through
     * setDialogConfig.
     */
    private val dialog by lazy { GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog() }

    /**
     * Built lazily for the same context reason and reused for every task summary, with only its
     * data model replaced each time.
     */
    private val taskDetailsFlyUp by lazy { TaskDetailsFlyUp(requireContext()) }

    @Suppress("UNCHECKED_CAST")
    private val sduiActionHandlers: List<ActionHandler<out SDUiAction>> = listOf(
        object : ActionHandler<SDUiAction> {
            override val actionClass: Class<SDUiAction> = DeeplinkAction::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                val deeplinkAction = (action as DeeplinkAction)
                // The deep link gets the chores hub source appended before routing, the same as
                // the edit deep links in handleUiEvents.
                findExternalDeepLinkRouter().route(
                    deeplinkAction.deeplink.toUri().appendSource(
                        SOURCE_CHORES_HUB
                    )
                )
                return Result.success(Unit)
            }
        },

        object : ActionHandler<SDUiAction> {
            override val actionClass: Class<SDUiAction> = OpenEditChore::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                val chore = (action as OpenEditChore)
                viewModel.dispatch(ChoresHubUserAction.ChoreClick(chore))
                return Result.success(Unit)
            }
        },

        object : ActionHandler<SDUiAction> {
            override val actionClass: Class<SDUiAction> = OpenEditJob::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                val job = (action as OpenEditJob)
                viewModel.dispatch(ChoresHubUserAction.JobClick(job))
                return Result.success(Unit)
            }
        },

        object : ActionHandler<SDUiAction> {
            override val actionClass: Class<SDUiAction> = CheckUncheckChore::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                val chore = (action as CheckUncheckChore)
                // A repository exception becomes Result.failure instead of propagating. The
                // completion event below is logged only after updateChoreStatus returns without
                // throwing.
                return try {
                    choresHubRepository.updateChoreStatus(
                        chore.choreId,
                        chore.status,
                        chore.childId,
                        chore.familyUid
                    )

                    // logging metadata to for chore completion
                    if (!chore.isChecked) {
                        logChoreCompletionSegmentEvent(SegmentEvent.CHORE_COMPLETED, chore.frequency.name)
                    }
                    Result.success(Unit)
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }
        },

        object : ActionHandler<SDUiAction> {
            override val actionClass: Class<SDUiAction> = CheckUncheckJob::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                val job = (action as CheckUncheckJob)
                // Mirrors the chore handler, turning exceptions into Result.failure, but no
                // analytics event is logged for jobs.
                return try {
                    choresHubRepository.updateJobStatus(
                        job.jobId,
                        job.status,
                        job.childId,
                        job.familyUid
                    )
                    Result.success(Unit)
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }
        },

        object : ActionHandler<SDUiAction> {
            override val actionClass: Class<SDUiAction> = OpenSummaryFlyUp::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                val summaryFlyUp = (action as OpenSummaryFlyUp)
                // The fly-up is not opened here. The view model is expected to answer with a
                // ShowTaskSummaryFlyUp event, which handleShowTaskSummaryFlyUp presents.
                viewModel.dispatch(
                    ChoresHubUserAction.TaskSummaryFlyUp(
                        title = summaryFlyUp.title,
                        description = summaryFlyUp.description,
                        body = summaryFlyUp.body,
                        subtitle = summaryFlyUp.subtitle
                    )
                )
                return Result.success(Unit)
            }
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection must come before super.onCreateView, because the Compose content it sets up
        // reads the view model, toaster and analytics.
        EarnSDK.daggerComponent.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there is a toast to display, show it now
        arguments?.getString("TOAST_MESSAGE")?.let {
            toaster.showToast(
                activity = requireActivity(),
                toast = ToastMessage.success(it)
            )
            // Arguments outlive the view. Removing the key keeps the toast from appearing again
            // when the view is recreated, for example on returning from the back stack.
            arguments?.remove(TOAST_MESSAGE)
        }

        // Runs on every view creation, not just the first one.
        viewModel.dispatch(ChoresHubUserAction.ViewScreen)
    }

    @Composable
    override fun Ui() {
        // Collection follows the view lifecycle, so no state is collected while the view is below
        // the started state.
        val state by viewModel.state.collectAsStateWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
        // Events are handled during composition. Each branch clears its event by id so that the
        // same event is not acted on again on a later recomposition.
        state.uiEvent?.let { handleUiEvents(uiEvent = it, onEventHandled = viewModel::clearEvent) }

        WithFoundation(
            toaster,
            analytics
        ) {
            ChoresHubScreen(
                state = state,
                onTabSelected = { viewModel.dispatch(ChoresHubUserAction.ActiveChild(it)) },
                actionHandlers = sduiActionHandlers,
                shouldTriggerRefresh = shouldTriggerRefresh
            )
        }

        // Bundle.getInt returns 0 when the key is absent, so this dispatch happens whenever
        // arguments exist. It also repeats on every recomposition of Ui.
        arguments?.getInt(ACTIVE_CHILD)?.let {
            viewModel.dispatch(ChoresHubUserAction.SelectCurrentChildTab(it))
        }
    }

    private fun logChoreCompletionSegmentEvent(
        event: SegmentEvent,
        frequency: String
    ) {
        // The frequency name is lowercased, and the role comes from the current identity at the
        // moment of logging.
        val map = mapOf(
            SegmentKeys.FREQUENCY.value to frequency.lowercase(),
            SegmentKeys.ROLE.value to identityProvider.provideIdentity().role
        )
        analytics.logEvent(event.event, map)
    }

    private fun handleAddMoneyClicked(sideEffect: ChoresHubEvent.AddMoneyClicked) {
        // The flag decides whether the fund-wallet flow returns home when it is popped. It comes
        // from the event rather than being fixed here.
        findExternalModuleNavigationController().navigate(
            "Earn_Nav_FundParentWallet",
            bundleOf(
                "navigateHomeOnPop"
                        to sideEffect.navigateToHomeOnFinishMoveMoneyReview
            )
        )
    }

    private fun handleOpenJobAwaitingPaymentFlyUp(job: OpenEditJob) {

        // A job without an amount is shown with a reward of BigDecimal.ZERO rather than failing.
        val uiState =    FlyUpJobWaitingPayment.UiState(
            jobName = job.name,
            jobDescription = job.description,
            jobRewardValue = job.amount ?: BigDecimal.ZERO
        )

        // Tapping the fly-up's action does not pay directly. It dispatches PayJobRewardClick,
        // which leads to a PayJobRewardClicked event and the confirmation dialog.
        val flyUp =  FlyUpJobWaitingPayment(requireContext()) {
            viewModel.dispatch(ChoresHubUserAction.PayJobRewardClick(job))
        }
        flyUp.setDataModel(uiState)
        flyUp.present()
    }

    private fun handlePayJobRewardClicked(sideEffect: ChoresHubEvent.PayJobRewardClicked) {
        dialogManager.show(
            dialog
                .setDialogConfig(sideEffect.dialogConfig) {
                    // Confirming sends PayNowClick with the job's child id converted to Int and
                    // the job id.
                    viewModel.dispatch(
                        ChoresHubUserAction.PayNowClick(
                            sideEffect.job.childId.toInt(),
                            sideEffect.job.jobId
                        )
                    )
                }
                .styleButton(rightTextAppearance = R.style.H4_Interactive)
        )
    }

    private fun handleShowDialog(
        dialogSideEffect: ChoresHubEvent.ShowInsufficientFundsDialog,
        onConfirmationClicked: () -> Unit
    ) {
        // The caller decides what confirmation does. Here it is always the AddMoneyClick dispatch
        // supplied by handleUiEvents.
        dialogManager.show(
            dialog
                .setDialogConfig(dialogSideEffect.dialogConfig) { onConfirmationClicked() }
                .styleButton(rightTextAppearance = R.style.H4_Interactive)
        )
    }

    private fun handleUiEvents(
        uiEvent: ChoresHubEvent,
        onEventHandled: (Long) -> Unit
    ) {
        // Every branch acts first and then calls onEventHandled with that event's id. A new branch
        // needs the same pairing, or its event would be handled again.
        when (uiEvent) {
            is ChoresHubEvent.NavigateToEditChore -> {
                findExternalDeepLinkRouter().route(
                    uiEvent.editChoreDeeplink.toUri().appendSource(
                        SOURCE_CHORES_HUB
                    )
                )
                onEventHandled(uiEvent.id)
            }
            is ChoresHubEvent.NavigateToEditJob -> {
                findExternalDeepLinkRouter().route(
                    uiEvent.editJobDeeplink.toUri().appendSource(
                        SOURCE_CHORES_HUB
                    )
                )
                onEventHandled(uiEvent.id)
            }
            is ChoresHubEvent.OpenJobAwaitingPaymentFlyUp -> {
                handleOpenJobAwaitingPaymentFlyUp(uiEvent.job)
                onEventHandled(uiEvent.id)
            }
            is ChoresHubEvent.PayJobRewardClicked -> {
                handlePayJobRewardClicked(uiEvent)
                onEventHandled(uiEvent.id)
            }
            is ChoresHubEvent.Refresh -> {
                // Toggling instead of setting true makes each Refresh give the screen a value
                // different from the last one. For example, false becomes true, and the next
                // Refresh turns it back to false.
                shouldTriggerRefresh = !shouldTriggerRefresh
                onEventHandled(uiEvent.id)
            }
            is ChoresHubEvent.AddMoneyClicked -> {
                handleAddMoneyClicked(uiEvent)
                onEventHandled(uiEvent.id)
            }
            is ChoresHubEvent.ShowInsufficientFundsDialog -> {
                // Like the other events, this one is cleared once the dialog has been shown.
                // Until then it stays in the state.
                handleShowDialog(dialogSideEffect = uiEvent) {
                    viewModel.dispatch(ChoresHubUserAction.AddMoneyClick)
                }
                onEventHandled(uiEvent.id)
            }
            is ChoresHubEvent.ShowTaskSummaryFlyUp -> {
                handleShowTaskSummaryFlyUp(uiEvent)
                onEventHandled(uiEvent.id)
            }
        }
    }

    private fun handleShowTaskSummaryFlyUp(event: ChoresHubEvent.ShowTaskSummaryFlyUp) {
        // The summary's body is mapped to the fly-up's status field. The subtitle from the summary
        // action is not used here.
        taskDetailsFlyUp.setDataModel(
            TaskDetailsFlyUpDataModel(
                name = event.title,
                description = event.description,
                status = event.body
            )
        )
        taskDetailsFlyUp.present()
    }

    companion object {

        const val ACTIVE_CHILD = "ACTIVE_CHILD"
        const val TOAST_MESSAGE = "TOAST_MESSAGE"

        const val SOURCE_CHORES_HUB = "chores_hub"
        /**
         * Builds the fragment with launch arguments. The toast key is always written, even with a
         * null message, while ACTIVE_CHILD is written only when a child id is given.
         */
        internal fun newInstance(
            toastMessage: String? = null,
            activeChildId: Int? = null
        ): ChoresHubFragment {
            return ChoresHubFragment().apply {
                arguments = Bundle().apply {
                    putString(TOAST_MESSAGE, toastMessage)
                    activeChildId?.let {
                        putInt(ACTIVE_CHILD, it)
                    }
                }
            }
        }

        const val TAG = "ChoresHubFragment"
    }
}
