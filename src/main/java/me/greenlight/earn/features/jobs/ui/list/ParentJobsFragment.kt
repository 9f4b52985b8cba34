/*
 * Shows a parent's view of one child's jobs on top of JobsFragment: inflation sets up the toolbar
 * for the child, the parent empty-state text and the button listeners, and render adds the total
 * earned, the bulk payout panel and its skeleton. Taps and dialog confirmations only dispatch
 * JobsAction values to viewModel. The fragment reacts to the JobsSideEffect values that come back
 * by opening screens, a fly-up or dialogs. The one lazily built dialog is reused for every
 * confirmation and shown through dialogManager, which is cleaned up when the view is destroyed.
 */
package me.greenlight.earn.features.jobs.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.dialog.styleButton
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.invisible
import com.drameza.ui.view.isInvisible
import com.drameza.ui.view.showSkeletonWhen
import com.drameza.ui.view.slideIn
import com.drameza.ui.view.slideOut
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import java.math.BigDecimal
import me.greenlight.earn.R
import me.greenlight.earn.databinding.EarnJobsFragmentBinding
import me.greenlight.earn.features.jobs.data.models.JobModel
import me.greenlight.earn.features.jobs.ui.create.CreateJobFragment
import me.greenlight.earn.features.jobs.ui.list.flyup.FlyUpJobWaitingPayment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController

@ExcludeFromGeneratedCoverageReport
class ParentJobsFragment : JobsFragment() {

    companion object {
        const val TAG = "ParentJobsFragment"

        /**
         * Packs the child's data into the arguments bundle under four string keys; only
         * childImageUrl may be null, and the key order in the bundle does not matter.
         */
        fun newInstance(
            childImageUrl: String?,
            childId: Int,
            childCardId: Int,
            childName: String,
        ) =
            ParentJobsFragment().apply {
                arguments = bundleOf(
                    "ARG_CHILD_IMAGE_URL" to childImageUrl,
                    "ARG_CHILD_CARD_ID" to childCardId,
                    "ARG_CHILD_ID" to childId,
                    "ARG_CHILD_NAME" to childName
                )
            }
    }

    private val dialogManager = GreenlightDialogManager()

    /**
     * The dialog is built on first use, so requireContext must succeed by then. The same instance
     * serves the pay-reward, insufficient-funds and bulk-payment confirmations, and each one
     * passes its own config and confirm action.
     */
    private val dialog: GreenlightDialog by lazy {
        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EarnJobsFragmentBinding {
        // Works on the binding returned by the base class. The toolbar is reset before the child's
        // title and image are set, and a null image URL becomes an empty string through orEmpty.
        return super.inflateBinding(inflater, container).apply {
            toolbarController.apply {
                reset(requireActivity())
                updateTitle(requireActivity(), childName)
                updateProfileIconImageUrl(requireActivity(), iconImageUrl = childImageUrl.orEmpty())
                showToolbar(requireActivity())
            }
            textViewEmptyStateTitle.setText(R.string.earn_jobs_empty_state_parent_title)
            textViewEmptyStateSubtitle.setText(R.string.earn_jobs_empty_state_parent_subtitle)
            // handleClicks is an extension on the binding, so calling it inside apply wires
            // listeners on the binding just created.
            handleClicks()
        }
    }

    override fun onDestroyView() {
        // The dialog manager is cleaned up before the base class tears the view down.
        dialogManager.cleanUp()
        super.onDestroyView()
    }

    /**
     * Listeners only dispatch actions; any navigation or dialog follows later through
     * handleSideEffect.
     */
    private fun EarnJobsFragmentBinding.handleClicks() {
        buttonAddJob.setOnClickListener {
            viewModel.dispatch(JobsAction.AddJobClicked)
        }
        buttonMakePayment.setOnClickListener {
            viewModel.dispatch(JobsAction.MakeBulkPaymentClicked(childName))
        }
    }

    override fun render(viewState: JobsViewState) {
        super.render(viewState)
        // Job items stop responding to taps while a bulk payout runs and respond again once the
        // state reports it finished.
        isJobItemClickable = !viewState.bulkPayoutState.isBulkPayoutInProgress

        binding.textViewTotalEarnedValue.setText(viewState.totalEarned)
        showBulkPayout(viewState.isBulkPayoutVisible, viewState.bulkPayoutState.isBulkPayoutInProgress)
        showBulkPayoutSkeletonLoader(viewState.bulkPayoutState.isBulkPayoutInProgress)

        // Hides the add-job button when fetching jobs failed.
        binding.buttonAddJob.goneWhen(viewState.isFetchJobsError)
    }

    private fun showBulkPayout(shouldShowBulkPayout: Boolean, isBulkPayoutInProgress: Boolean) {
        with(binding.constraintLayoutBulkJobPayout) {
            // Decision table: while a payout runs the panel is made invisible. If it should show
            // and is invisible, it is made visible at once with no slide, for example after a
            // payout ends; otherwise it slides in. If it should hide, an invisible panel is first
            // made visible so slideOut starts from a shown view.
            if (isBulkPayoutInProgress) {
                invisible()
            } else {
                if (shouldShowBulkPayout) {
                    if (isInvisible()) {
                        visible()
                    } else {
                        slideIn()
                    }
                } else {
                    if (isInvisible()) {
                        visible()
                    }
                    slideOut()
                }
            }
        }
    }

    /**
     * The skeleton appears and shimmers only while a bulk payout runs, filling the place of the
     * panel hidden above.
     */
    private fun showBulkPayoutSkeletonLoader(isBulkPayoutInProgress: Boolean) =
        with(binding.layoutBulkPayoutSkeletonPlaceholder.root) {
            visibleWhen(isBulkPayoutInProgress)
            showSkeletonWhen(isBulkPayoutInProgress)
        }

    override fun handleSideEffect(sideEffect: JobsSideEffect) {
        when (sideEffect) {
            is JobsSideEffect.OpenAddJobScreen -> {
                findLegacyNavigationController().openFragment {
                    CreateJobFragment.newInstanceAddJob(
                        childImageUrl = childImageUrl,
                        childId = childId,
                        childCardId = childCardId,
                    )
                }
            }

            is JobsSideEffect.OpenEditJob -> {
                findLegacyNavigationController().openFragment {
                    CreateJobFragment.newInstanceEditJob(
                        job = sideEffect.job,
                        childImageUrl = childImageUrl,
                        childId = childId,
                        childCardId = childCardId,
                    )
                }
            }

            is JobsSideEffect.OpenJobAwaitingPaymentFlyUp -> {
                handleOpenJobAwaitingPaymentFlyUp(sideEffect.job)
            }

            is JobsSideEffect.PayJobRewardClicked -> {
                handlePayJobRewardClicked(sideEffect)
            }

            is JobsSideEffect.ShowInsufficientFundsDialog -> {
                // Confirming the insufficient-funds dialog dispatches AddMoneyClick; the
                // AddMoneyClicked side effect is handled further down by handleAddMoneyClicked.
                handleShowDialog(
                    dialogSideEffect = sideEffect,
                    onConfirmationClicked = {
                        viewModel.dispatch(JobsAction.AddMoneyClick)
                    },
                )
            }

            is JobsSideEffect.AddMoneyClicked -> {
                handleAddMoneyClicked(sideEffect)
            }

            is JobsSideEffect.ShowBulkPaymentConfirmationDialog -> {
                // Confirming bulk payment sends childId with PayInBulkConfirmed.
                handleShowDialog(
                    dialogSideEffect = sideEffect,
                    onConfirmationClicked = {
                        viewModel.dispatch(JobsAction.PayInBulkConfirmed(childId))
                    },
                )
            }

            else -> super.handleSideEffect(sideEffect)
        }
    }

    private fun handleOpenJobAwaitingPaymentFlyUp(job: JobModel) {
        // The fly-up's pay button dispatches PayJobRewardClick with the child's name and the job
        // it was opened for.
        FlyUpJobWaitingPayment(context = requireContext(), onPayJobRewardClick = {
            viewModel.dispatch(JobsAction.PayJobRewardClick(childName, job))
        })
            .apply {
                setDataModel(
                    FlyUpJobWaitingPayment.UiState(
                        jobName = job.name,
                        jobDescription = job.description,
                        jobRewardValue = job.amount ?: BigDecimal.ZERO,
                    )
                )
            }
            .present()
    }

    /**
     * The dialog's confirm action pays one job by dispatching PayNowClick with childId and the
     * jobId from the side effect; the right button gets the H4_Interactive text style before
     * dialogManager shows it.
     */
    private fun handlePayJobRewardClicked(sideEffect: JobsSideEffect.PayJobRewardClicked) =
        dialog.setDialogConfig(
            dialogConfig = sideEffect.dialogConfig,
        ) {
            viewModel.dispatch(JobsAction.PayNowClick(childId, sideEffect.jobId))
        }.styleButton(
            rightTextAppearance = R.style.H4_Interactive
        )
            .run {
                dialogManager.show(this)
            }

    /**
     * Uses the same config, style and show chain as handlePayJobRewardClicked for any
     * DialogSideEffect, with the confirm action supplied by the caller.
     */
    private fun handleShowDialog(dialogSideEffect: JobsSideEffect.DialogSideEffect, onConfirmationClicked: () -> Unit) =
        dialog.setDialogConfig(
            dialogConfig = dialogSideEffect.dialogConfig,
        ) {
            onConfirmationClicked.invoke()
        }.styleButton(
            rightTextAppearance = R.style.H4_Interactive
        )
            .run {
                dialogManager.show(this)
            }

    private fun handleAddMoneyClicked(sideEffect: JobsSideEffect.AddMoneyClicked) {
        // Navigates to another module by event identifier; the side effect's flag is passed as
        // navigateHomeOnPop.
        findExternalModuleNavigationController().navigate(
            eventIdentifier = "Earn_Nav_FundParentWallet",
            eventArgs = bundleOf("navigateHomeOnPop" to sideEffect.navigateToHomeOnFinishMoveMoneyReview),
        )
    }
}
