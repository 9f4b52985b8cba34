/*
 * Shows the reasons for cancelling a plan and lets the user pick one, or open a fly-up to pick a
 * sub-reason, before moving on to a next screen chosen from that pick. Clicks from the list
 * adapter, the fly-up and the Continue button become actions dispatched to the view model. View
 * states come back through render and side effects through handleSideEffect. Two fields tie these
 * together: cancelReasonSubReasonSelected copies the last rendered selection and drives the button
 * and navigation, and listOfReasons holds the reasons from the ReasonsList side effect and is sent
 * with every SelectReason action.
 */
package me.greenlight.plan.cancel.reasons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drameza.ui.view.showDisableWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxkotlin.subscribeBy
import me.greenlight.common.extensions.isNull
import me.greenlight.plan.R
import me.greenlight.plan.cancel.cancel_confirmation.CancelAccountConfirmationFragment
import me.greenlight.plan.cancel.contact_support.CancelAccountContactSupportFragment
import me.greenlight.plan.cancel.fly_up.CancelAccountSubReasonsDataModel
import me.greenlight.plan.cancel.fly_up.CancelAccountSubReasonsFlyUp
import me.greenlight.plan.cancel.fly_up.recycler.CancelSubReasonClicks
import me.greenlight.plan.cancel.free_months.FreeMonthsFragment
import me.greenlight.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.plan.cancel.reasons.venmo.VenmoCancelAccountFragment
import me.greenlight.plan.cancel.recycler.CancelReasonsAdapter
import me.greenlight.plan.cancel.util.CancelAccountReason
import me.greenlight.plan.databinding.PlanFragmentCancelAccountBinding
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import javax.inject.Inject

@AndroidEntryPoint
class CancelAccountReasonsFragment : Hilt_CancelAccountReasonsFragment<PlanFragmentCancelAccountBinding, CancelAccountReasonsAction, CancelAccountReasonsViewState, CancelAccountReasonsSideEffect>() {
    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: CancelAccountReasonsViewModel by viewModels()
    /**
     * The adapter takes two callbacks: the first picks a reason directly with a null sub-reason,
     * the second opens the sub-reason fly-up for that reason. Being lazy, one adapter is reused
     * when the view is recreated.
     */
    private val recyclerViewAdapter: CancelReasonsAdapter by lazy {
        CancelReasonsAdapter(
            { cancelAccountReason ->
                deselectListOfReasons()

                viewModel.dispatch(
                    CancelAccountReasonsAction.SelectReason(
                        CancelReasonSubReasonSelected(cancelAccountReason.reason, null),
                        listOfReasons
                    )
                )
            },
            { selectedReason ->
                deselectListOfReasons()

                // The fly-up gets its data model before the action goes out, so it already holds
                // this reason's data when SubReasonsFlyUpShowed calls present().
                cancelAccountSubReasonsFlyUp.setDataModel(
                    CancelAccountSubReasonsDataModel(selectedReason.reason)
                )

                viewModel.dispatch(
                    CancelAccountReasonsAction.ClickSubReasonButton
                )
            }
        )
    }
    /**
     * Built lazily because requireContext() throws until the fragment is attached.
     */
    internal val cancelAccountSubReasonsFlyUp: CancelAccountSubReasonsFlyUp by lazy {
        CancelAccountSubReasonsFlyUp(requireContext())
    }
    /**
     * Overwritten by every render and reset in onStop; navigation reads this copy, not the view
     * model.
     */
    private var cancelReasonSubReasonSelected = CancelReasonSubReasonSelected()
    /**
     * Filled by the ReasonsList side effect; stays empty until then, so deselecting does nothing
     * before that.
     */
    var listOfReasons: List<CancelAccountReason> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dispatched in onCreate, not onViewCreated, so Start runs once per fragment instance
        // rather than once per view.
        viewModel.dispatch(CancelAccountReasonsAction.Start)

        // Update the title
        toolbarController.updateTitle(
            requireActivity(),
            getString(R.string.plan_cancel_my_plan)
        )
    }

    override fun onStop() {
        super.onStop()

        // Only local state is reset here; the view model keeps its selection until the next render
        // overwrites this field.
        cancelReasonSubReasonSelected = CancelReasonSubReasonSelected()

        deselectListOfReasons()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PlanFragmentCancelAccountBinding {
        return PlanFragmentCancelAccountBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerViewCancelAccountReasons.adapter = recyclerViewAdapter
        binding.recyclerViewCancelAccountReasons.layoutManager =
            LinearLayoutManager(requireContext())

        // Enabled/disable the button
        binding.buttonCancelAccountContinue.showDisableWhen(
            cancelReasonSubReasonSelected.reasonSelected.isNull()
        )

        // Clicks from the subReason flyup recyclerview
        cancelAccountSubReasonsFlyUp.recyclerAdapter.clicks.subscribeBy(
            onNext = {
                if (it is CancelSubReasonClicks.SubReasonSelected) {
                    // The fly-up is dismissed before the selection holding both reason and
                    // sub-reason is dispatched.
                    cancelAccountSubReasonsFlyUp.dismiss()

                    viewModel.dispatch(
                        CancelAccountReasonsAction.SelectReason(
                            it.cancelReasonSubReasonSelected,
                            listOfReasons
                        )
                    )
                }
            }
        ).addToCompositeDisposable()

        // Button Clicks
        binding.buttonCancelAccountContinue.setOnClickListener {
            // Repeats the disabled-button check so ClickContinue is never sent without a reason.
            if (cancelReasonSubReasonSelected.reasonSelected != null) {
                viewModel.dispatch(
                    CancelAccountReasonsAction.ClickContinue(
                        this.cancelReasonSubReasonSelected
                    )
                )
            }
        }
    }

    /**
     * When a sub-reason is present the list is not resubmitted, so only the highlighted selection
     * changes; without one the list is replaced and the fly-up's remembered position is cleared.
     */
    override fun render(viewState: CancelAccountReasonsViewState) {
        // if there isn't a subreason, we can assume the user isnt coming out of the subreason flyup
        if (viewState.cancelReasonSubReasonSelected.subReasonSelected.isNull()) {
            // Send the newly mapped list
            recyclerViewAdapter.submitList(viewState.listOfReasons)

            // Reset the sub_reason last selected position
            cancelAccountSubReasonsFlyUp.recyclerAdapter.lastSubReasonSelectedPosition = null
        }

        // Keeps the rendered selection so the button, onStop and handleSideEffect all see the same
        // value.
        this.cancelReasonSubReasonSelected = viewState.cancelReasonSubReasonSelected

        recyclerViewAdapter.updateSelectedReasonSubReason(
            this.cancelReasonSubReasonSelected
        )

        // Enabled/disable the button
        binding.buttonCancelAccountContinue.showDisableWhen(
            viewState.cancelReasonSubReasonSelected.reasonSelected.isNull()
        )
    }

    override fun handleSideEffect(sideEffect: CancelAccountReasonsSideEffect) {
        when (sideEffect) {
            is CancelAccountReasonsSideEffect.ContinueClicked -> {
                findLegacyNavigationController().openFragment(TAG) {
                    // Chooses the next screen from the locally held selection. SHIPPING or
                    // SECURITY leads to contact support. COMPETITOR with sub-reason "Venmo" leads
                    // to the Venmo screen, and COMPETITOR with any other sub-reason leads to free
                    // months. Every other reason, including a null one, also leads to free months.
                    when (cancelReasonSubReasonSelected.reasonSelected) {
                        CancelAccountReason.SHIPPING, CancelAccountReason.SECURITY -> {
                            CancelAccountContactSupportFragment.newInstance(
                                cancelReasonSubReasonSelected
                            )
                        }
                        CancelAccountReason.COMPETITOR -> {
                            // If they are switching to Venmo we want to show them a different
                            // screen than the other reasons
                            if (cancelReasonSubReasonSelected.subReasonSelected == "Venmo") {
                                VenmoCancelAccountFragment.newInstance(
                                    cancelReasonSubReasonSelected
                                )
                            } else {
                                FreeMonthsFragment.newInstance(
                                    cancelReasonSubReasonSelected
                                )
                            }
                        }
                        else -> {
                            FreeMonthsFragment.newInstance(
                                cancelReasonSubReasonSelected
                            )
                        }
                    }
                }
            }
            is CancelAccountReasonsSideEffect.SubReasonsFlyUpShowed -> {
                // Shows the fly-up whose data model was set by the adapter's second callback.
                cancelAccountSubReasonsFlyUp.present()
            }
            is CancelAccountReasonsSideEffect.ReasonsList -> {
                // Stored so later SelectReason actions and deselectListOfReasons work on the same
                // list that the adapter receives.
                listOfReasons = sideEffect.reasonsList

                recyclerViewAdapter.submitList(sideEffect.reasonsList)
            }
            CancelAccountReasonsSideEffect.NavigateToCancelAccountConfirmation -> {
                findLegacyNavigationController().openFragment(TAG) {
                    // Passes the current selection and a true flag to the confirmation screen.
                    CancelAccountConfirmationFragment.newInstance(
                        cancelReasonSubReasonSelected,
                        true
                    )
                }
            }
        }
    }

    override fun handleError(error: Throwable) {
    }

    /**
     * Changes the items in place and does not itself tell the adapter to redraw; the next render
     * or submitList shows the change.
     */
    fun deselectListOfReasons() {
        listOfReasons.forEach { reason ->
            reason.isSelected = false
        }
    }

    companion object {
        /**
         * Used as the tag for both openFragment calls in handleSideEffect.
         */
        val TAG: String = CancelAccountReasonsFragment::class.java.simpleName

        fun newInstance(): CancelAccountReasonsFragment {
            return CancelAccountReasonsFragment()
        }
    }
}
