/*
 * Runs the screen that warns about closing the account. On view creation it hides the toolbar and
 * sends ViewScreen to the view model, then draws each state it receives as one of three things:
 * skeleton loading, a full-screen error banner, or the filled-in content with a disclaimer and
 * bullet rows. Clicks on the OK button, the disclaimer and the banner's retry action become user
 * actions, wired in inflateBinding. Side effects from the view model show toasts, clear the back
 * stack, place a call, or step through a CALL_PHONE permission handshake. In that handshake the
 * fragment checks the permission, reports CheckedPermission, may launch the system request, and
 * dispatches the granted or denied outcome.
 */
package me.greenlight.credit.cancellation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import koleton.Koleton
import koleton.api.hideSkeleton
import koleton.skeleton.ViewSkeleton
import me.greenlight.common.extensions.build
import me.greenlight.common.extensions.callPhoneNumber
import me.greenlight.common.extensions.toSpannable
import me.greenlight.common.extensions.withColor
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentCancelAccountBinding
import me.greenlight.credit.dtc.databinding.CreditItemCancelAccountWithFccWarningBulletBinding
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.clearBackStack

/**
 * Fragment controlling the interactions with the cancel Greenlight account with FCC
 * warning screen.
 */
@AndroidEntryPoint
class CreditCancelGlAccountWithFCCWarningFragment : Hilt_CreditCancelGlAccountWithFCCWarningFragment<CreditFragmentCancelAccountBinding, CreditCancelGlAccountWithFCCWarningUserAction, CreditCancelGlAccountWithFCCWarningState, CreditCancelGlAccountWithFCCWarningSideEffect>() {
    companion object {
        const val TAG = "CreditCancelGlAccountWithFCCWarningFragment"
    }

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Scoped to this fragment by the viewModels delegate, so the same instance survives
     * configuration changes and keeps receiving the dispatched actions.
     */
    override val viewModel by viewModels<CreditCancelGlAccountWithFCCWarningViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is hidden before ViewScreen is dispatched, and this runs again whenever the
        // view is recreated.
        toolbarController.hideToolbar(requireActivity())

        viewModel.dispatch(CreditCancelGlAccountWithFCCWarningUserAction.ViewScreen)
    }

    override fun render(viewState: CreditCancelGlAccountWithFCCWarningState) {
        when (viewState) {
            is CreditCancelGlAccountWithFCCWarningState.ShowLoading -> showLoading()
            is CreditCancelGlAccountWithFCCWarningState.ShowFullScreenError -> showFullScreenError()
            is CreditCancelGlAccountWithFCCWarningState.Idle -> showIdle(viewState)
            // By default, do not do anything if the view state is the `Initial` state.
            is CreditCancelGlAccountWithFCCWarningState.Initial -> {
                // Do nothing.
            }
        }
    }

    private fun showLoading() {
        val binding = this.binding
        // Show skeletons in all views.
        Koleton.skeletonLoader(binding.imageViewCreditCancelAccountIcon.context)
            .load(
                ViewSkeleton.Builder(binding.imageViewCreditCancelAccountIcon.context)
                    .target(binding.imageViewCreditCancelAccountIcon).build()
            )
        Koleton.skeletonLoader(binding.textViewCreditCancelAccountTitle.context)
            .load(
                ViewSkeleton.Builder(binding.textViewCreditCancelAccountTitle.context)
                    .target(binding.textViewCreditCancelAccountTitle).build()
            )
        Koleton.skeletonLoader(binding.cardViewCreditCancelAccountBulletsContainer.context)
            .load(
                ViewSkeleton.Builder(binding.cardViewCreditCancelAccountBulletsContainer.context)
                    .target(binding.cardViewCreditCancelAccountBulletsContainer).build()
            )
        // While loading, the OK button is hidden so nothing can be confirmed before content
        // arrives. The banner is hidden so that a retry from the error state removes it.
        binding.buttonCreditCancelAccountOk.gone()
        binding.warningBannerCreditCancelAccountFailedToLoad.gone()
    }

    private fun showFullScreenError() {
        val binding = this.binding
        binding.imageViewCreditCancelAccountIcon.gone()
        binding.textViewCreditCancelAccountTitle.gone()
        binding.cardViewCreditCancelAccountBulletsContainer.gone()
        // The error state hides the content and shows the banner. Retry comes from the banner
        // listener set in inflateBinding.
        binding.buttonCreditCancelAccountOk.gone()
        binding.warningBannerCreditCancelAccountFailedToLoad.visible()
    }

    private fun showIdle(
        state: CreditCancelGlAccountWithFCCWarningState.Idle,
    ) {
        val binding = this.binding
        // Hide the skeleton loaders.
        binding.imageViewCreditCancelAccountIcon.hideSkeleton()
        binding.textViewCreditCancelAccountTitle.hideSkeleton()
        binding.cardViewCreditCancelAccountBulletsContainer.hideSkeleton()

        // The button is always shown.
        binding.buttonCreditCancelAccountOk.visible()

        // The icon, title, and bullets container are always shown.
        binding.imageViewCreditCancelAccountIcon.visible()
        binding.textViewCreditCancelAccountTitle.visible()
        binding.cardViewCreditCancelAccountBulletsContainer.visible()

        // Set view data.
        binding.textViewCreditCancelAccountCloseFCCDisclaimer.apply {
            // This becomes empty text when the disclaimer has no highlight color.
            // LinkMovementMethod lets clickable spans in the text react to taps, while the whole
            // view also has its own click listener set in inflateBinding.
            text = createDisclaimerText(state.disclaimer)
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Inflate the bullets.
        binding.linearLayoutCreditCancelAccountBulletsContainer.removeAllViews()
        // The rows are rebuilt on every Idle render. The container was emptied just above, so
        // rendering a three-item list twice leaves three rows, not six. Each row is inflated
        // without attaching and then added explicitly.
        state.infoBulletItems.forEach { item ->
            val itemView =
                CreditItemCancelAccountWithFccWarningBulletBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.linearLayoutCreditCancelAccountBulletsContainer,
                    false,
                )
            itemView.apply {
                // item.icon is used as a drawable resource id and resolved against the current
                // context.
                imageViewItemCreditCancelAccountWarningIcon.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), item.icon)
                )
                textViewItemCreditCancelAccountWarningText.text = item.text
            }

            binding.linearLayoutCreditCancelAccountBulletsContainer.addView(itemView.root)
        }
    }

    override fun handleSideEffect(sideEffect: CreditCancelGlAccountWithFCCWarningSideEffect) {
        when (sideEffect) {
            is CreditCancelGlAccountWithFCCWarningSideEffect.ShowInitialToast -> {
                // The message text comes straight from the side effect and is shown for the short
                // duration.
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        sideEffect.message,
                        Toaster.ToastMessage.Duration.SHORT
                    )
                )
            }

            is CreditCancelGlAccountWithFCCWarningSideEffect.NavigateToParentDashboard -> {
                // This uses a safe call, so nothing happens if the fragment is no longer attached
                // to an activity.
                activity?.clearBackStack()
            }

            is CreditCancelGlAccountWithFCCWarningSideEffect.CallCustomerSupport -> {
                // The phone number is supplied by the view model in the side effect.
                requireContext().callPhoneNumber(sideEffect.phoneNumber)
            }

            is CreditCancelGlAccountWithFCCWarningSideEffect.CheckActionCallPermissions -> {
                // This is the first step of the permission handshake, and the view model decides
                // what follows from the reported result.
                checkActionCallPermissions()
            }

            is CreditCancelGlAccountWithFCCWarningSideEffect.ShowActionCallPermissionError -> {
                // Shown when the call permission is refused, using the dialer permission string as
                // an error toast.
                val message = getString(R.string.permission_needed_dialer)
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.error(message)
                )
            }

            is CreditCancelGlAccountWithFCCWarningSideEffect.RequestCallPermission -> {
                // This opens the system permission dialog. The answer arrives asynchronously in
                // the phoneCallPermission callback, not here.
                phoneCallPermission.launch(Manifest.permission.CALL_PHONE)
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CreditFragmentCancelAccountBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = CreditFragmentCancelAccountBinding.inflate(inflater, container, false)
        binding.apply {
            // The listeners are set once at inflation, so they stay in place across every later
            // render.
            buttonCreditCancelAccountOk.setOnClickListener {
                viewModel.dispatch(CreditCancelGlAccountWithFCCWarningUserAction.ClickOk)
            }

            // Taps on the whole disclaimer view dispatch this action, separately from any link
            // spans inside the text.
            textViewCreditCancelAccountCloseFCCDisclaimer.setOnClickListener {
                viewModel.dispatch(CreditCancelGlAccountWithFCCWarningUserAction.ClickCancelFccDisclaimer)
            }

            // This is the only path out of the full-screen error state.
            warningBannerCreditCancelAccountFailedToLoad.setOnActionButtonClickListener {
                viewModel.dispatch(CreditCancelGlAccountWithFCCWarningUserAction.Retry)
            }
        }

        return binding
    }

    /**
     * highlightColor is a color resource id, and -1 acts as the "no highlight" marker, which
     * yields empty text. As an example, normalText "Read " and highlightedText "terms" produce
     * "Read terms" with only "terms" tinted.
     */
    private fun createDisclaimerText(disclaimer: CreditCancelFCCDisclaimer): CharSequence {
        // Return an empty string if there is no highlight color.
        if (disclaimer.highlightColor == -1) return ""

        // Join both strings after converting them into spannables.
        val normalText = disclaimer.normalText.toSpannable()
        val highlightText = disclaimer.highlightedText.toSpannable()
        val highlightedSpannable =
            highlightText.withColor(ContextCompat.getColor(requireContext(), disclaimer.highlightColor))

        // The two spannables are joined in list order, so the normal text always comes before the
        // highlighted part.
        return listOf(normalText, highlightedSpannable).build()
    }

    /**
     * Requests the call permission from the user and dispatches the result.
     */
    private val phoneCallPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // The launcher is registered as a field initializer, so registration happens
                // during construction, before the fragment starts, as the Activity Result API
                // requires. Each outcome is forwarded as its own action.
                viewModel.dispatch(CreditCancelGlAccountWithFCCWarningUserAction.ClickCallPermissionGrantedAction)
            } else {
                viewModel.dispatch(CreditCancelGlAccountWithFCCWarningUserAction.ClickCallPermissionDeniedAction)
            }
        }

    /**
     * Check whether the Call Permission has already been granted.
     */
    private fun checkActionCallPermissions() {
        // checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED, and only the
        // first counts as granted.
        val permissionState =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE,
            )

        // Only the boolean is reported. The view model then chooses whether to call, request the
        // permission or show the error.
        viewModel.dispatch(
            CreditCancelGlAccountWithFCCWarningUserAction.CheckedPermission(
                granted = permissionState == PackageManager.PERMISSION_GRANTED
            ),
        )
    }

    override fun handleError(error: Throwable) {
        // Not being used
    }
}
