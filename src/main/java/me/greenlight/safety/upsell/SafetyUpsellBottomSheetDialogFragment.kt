/*
 * Shows an upgrade offer as a fully expanded bottom sheet that can't be dragged or swiped away.
 * The fragment subscribes to a screen-scoped view model's state and side-effect streams on the
 * main thread, and forwards the screen view and button taps to it as user actions. State controls
 * the description and whether the sheet can be interacted with. Side effects open dialogs, show an
 * error toast, or pass a plan change to the activity-scoped view model. The outcome, canceled or
 * upgraded, is delivered through a request/result key pair to a listener that the parent fragment
 * or activity registers through the companion helpers.
 */
package me.greenlight.safety.upsell

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig
import me.greenlight.platform.refresh.util.setTopRoundedBackgroundShape
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.R
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.databinding.SafetyFlyUpSafetyUpsellBinding
import me.greenlight.safety.profile.ui.ext.ResultBottomSheetDialogFragment
import me.greenlight.safety.profile.ui.ext.setChildResultListener

@AndroidEntryPoint
class SafetyUpsellBottomSheetDialogFragment :
    Hilt_SafetyUpsellBottomSheetDialogFragment<SafetyUpsellResult, SafetyFlyUpSafetyUpsellBinding>(),
    LegacySafetyFragment {

    @Inject
    lateinit var bottomNavConfig: BottomNavConfig

    /**
     * Created in onViewCreated and disposed in onDestroyView, so each view lifetime gets a fresh
     * container. A disposed CompositeDisposable immediately disposes anything added to it later.
     */
    private lateinit var subscriptions: CompositeDisposable

    private val viewModel: SafetyUpsellViewModel by viewModels()
    /**
     * Scoped to the host activity, so the plan change dispatched before dismiss() reaches a view
     * model that outlives this sheet.
     */
    private val mainViewModel: RefreshViewModel by activityViewModels()

    private val dialogManager: GreenlightDialogManager by lazy { GreenlightDialogManager() }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SafetyFlyUpSafetyUpsellBinding.inflate(inflater, container, false)

    /**
     * With no dragging and no hiding, the sheet closes only through the dismiss link, a cancel
     * while cancelable, or a completed plan change.
     */
    override fun configureBottomSheetDialog(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheetBehavior = bottomSheetDialog.behavior
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = false
        bottomSheetBehavior.isHideable = false

        bottomSheetDialog.setTopRoundedBackgroundShape(
            dimenRes = R.dimen.dp_40,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both streams are subscribed before ViewScreen is dispatched, so a stream that doesn't
        // replay still delivers whatever that action triggers.
        subscriptions = CompositeDisposable()
        subscriptions.apply {
            add(subscribeToViewState(viewModel.state))
            add(subscribeToSideEffects(viewModel.sideEffects))
        }

        viewModel.dispatch(SafetyUpsellUserAction.ViewScreen)

        binding.buttonUpgrade.setOnClickListener {
            viewModel.dispatch(SafetyUpsellUserAction.UpgradeToInfinityClicked)
        }

        // Reports CANCELED first. When bottom nav is enabled, the whole host activity finishes
        // instead of only this sheet closing.
        binding.textViewDismiss.setOnClickListener {
            setResult(SafetyUpsellResult.CANCELED)
            if (bottomNavConfig.isBottomNavEnabled()) {
                activity?.finish()
            } else {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        subscriptions.dispose()
        super.onDestroyView()
    }

    /**
     * Back press or an outside tap land here rather than on the dismiss link, so the CANCELED
     * result is set again on this path. Without bottom nav, the dialog closes on its own after
     * cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        setResult(SafetyUpsellResult.CANCELED)
        if (bottomNavConfig.isBottomNavEnabled()) {
            activity?.finish()
        }
    }

    private fun render(viewState: SafetyUpsellViewState) {
        // While loading, cancellation and both controls are blocked, so a pending request can't be
        // repeated or walked away from. For example, showLoading=true gives isCancelable=false and
        // disables both views, and false re-enables all three.
        isCancelable = !viewState.showLoading
        binding.apply {
            textViewDescription.setText(viewState.description)
            buttonUpgrade.isEnabled = !viewState.showLoading
            textViewDismiss.isEnabled = !viewState.showLoading
        }
    }

    private fun handleSideEffect(sideEffect: SafetyUpsellSideEffect) {
        when (sideEffect) {
            is SafetyUpsellSideEffect.ShowConfirmUpgradeDialog -> showConfirmUpgradeModal(sideEffect.body)
            SafetyUpsellSideEffect.ShowPlanUpgradeErrorToast -> showErrorToast()
            is SafetyUpsellSideEffect.ShowPlanChangeConfirmation -> showPlanChangeConfirmation(sideEffect)
            is SafetyUpsellSideEffect.ShowPrimaryAccountHolderDialog -> showPrimaryAccountHolderDialog(sideEffect.primaryAccountHolderName)
        }
    }

    /**
     * The plan change details are forwarded unchanged to the activity view model. UPGRADED is set
     * before dismiss(), the same order used on the cancel paths.
     */
    private fun showPlanChangeConfirmation(sideEffect: SafetyUpsellSideEffect.ShowPlanChangeConfirmation) {
        mainViewModel.dispatch(
            RefreshAction.PlanChange(
                sideEffect.planToChange,
                sideEffect.currentPlan,
                sideEffect.confirmationResponse
            )
        )
        setResult(SafetyUpsellResult.UPGRADED)
        dismiss()
    }

    /**
     * The name fills a placeholder in the title string. The dialog offers only one left-side
     * button and dispatches nothing.
     */
    private fun showPrimaryAccountHolderDialog(primaryAccountHolderName: String) {
        dialogManager.show(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(
                    R.string.plan_options_ask_primary_account_holder_dialog_title,
                    primaryAccountHolderName
                ),
                body = getString(
                    R.string.plan_options_ask_primary_account_holder_dialog_subtitle
                ),
                leftActionText = getString(R.string.plan_options_ask_primary_account_holder_dialog_button)
            )
        )
    }

    /**
     * Only the confirm action feeds back into the view model, as ConfirmUpgradeClicked. Closing
     * the dialog any other way sends nothing.
     */
    private fun showConfirmUpgradeModal(body: String) {
        dialogManager.showSafetyUpsellConfirmationDialog(
            context = requireContext(),
            body = body,
            onConfirmClicked = { viewModel.dispatch(SafetyUpsellUserAction.ConfirmUpgradeClicked) }
        )
    }

    private fun showErrorToast() {
        Toast.makeText(
            context,
            R.string.safety_infinity_plan_upgrade_error_message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * observeOn moves delivery to the main thread, so render can touch views whichever thread the
     * view model emits on.
     */
    private fun subscribeToViewState(stateObservable: Observable<SafetyUpsellViewState>) =
        stateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::render)

    /**
     * Effects are handled one by one in emission order on the main thread.
     */
    private fun subscribeToSideEffects(sideEffectObservable: Observable<SafetyUpsellSideEffect>) =
        sideEffectObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleSideEffect)

    companion object {
        val TAG: String = SafetyUpsellBottomSheetDialogFragment::class.java.simpleName

        // These constants are written into the arguments by putKeys and passed again by both
        // setChildResultListener helpers. Sharing them is what links a shown sheet to its
        // registered listener.
        private const val REQUEST_KEY = "safety_upsell_request"
        private const val RESULT_KEY = "safety_upsell_result"

        // Both arguments are optional, and a null is stored as a null entry under its key. The
        // result keys are always stored.
        fun newInstance(
            safetyFeature: SafetyFeature? = null,
            dashboardType: DashboardType? = null
        ): SafetyUpsellBottomSheetDialogFragment {
            return SafetyUpsellBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putKeys(REQUEST_KEY, RESULT_KEY)
                    putSerializable("arg_safety_feature", safetyFeature)
                    putSerializable("dashboard_type", dashboardType)
                }
            }
        }

        // Use this when a fragment shows the sheet. The listener receives the SafetyUpsellResult
        // published with the shared keys.
        fun setChildResultListener(
            parentFragment: Fragment,
            listener: (SafetyUpsellResult) -> Unit
        ) {
            parentFragment.setChildResultListener(REQUEST_KEY, RESULT_KEY, listener)
        }

        // Activity counterpart of the fragment overload, using the same key pair.
        fun setChildResultListener(
            activity: FragmentActivity,
            listener: (SafetyUpsellResult) -> Unit
        ) {
            activity.setChildResultListener(REQUEST_KEY, RESULT_KEY, listener)
        }
    }
}
