/*
 * Drives the screen where a user confirms a card replacement order. Clicks become user actions
 * sent to the view model through `dispatch`, and `Start` is sent once the view exists. The view
 * model replies in two ways: `render` maps each view state onto the widgets, and
 * `handleSideEffect` carries out one-off work such as navigation, toasts, dialogs or a phone call.
 * Both dialog helpers reuse a single lazily built dialog and reconfigure it before each show.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels

import com.drameza.ui.dialog.DialogConfig
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.dialog.styleBody
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.utils.OnVerticalScrollPositionChangeListener
import com.drameza.ui.view.visibleWhen

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.greenlight.app.util.OnBackPressListener
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.databinding.DebitFragmentReplaceCardCompleteOrderBinding
import me.greenlight.platform.core.data.card.CardAssetType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.EnvironmentErrorMessage
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.popBackStackMultipleTimes
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig

@AndroidEntryPoint
class ReplaceCardCompleteOrderFragment : Hilt_ReplaceCardCompleteOrderFragment<DebitFragmentReplaceCardCompleteOrderBinding, ReplaceCardCompleteOrderUserAction, ReplaceCardCompleteOrderViewState, ReplaceCardCompleteOrderSideEffect>(),
    OnBackPressListener {

    companion object {
        private const val TAG = "ReplaceCardCompleteOrderFragment"
        /**
         * Puts `reportedState` into the arguments bundle under the "ARG_REPORTED_STATE" key, so it
         * survives fragment recreation.
         */
        fun newInstance(reportedState: String) = ReplaceCardCompleteOrderFragment().apply {
            val args = Bundle()
            args.putString("ARG_REPORTED_STATE", reportedState)
            arguments = args
        }
    }

    @Inject
    lateinit var bottomNavConfig: BottomNavConfig

    @Inject
    lateinit var environmentErrorMessage: EnvironmentErrorMessage

    @Inject
    lateinit var featureToggleProvider : FeatureToggleProvider

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var toolbar: DebitToolbar

    override val viewModel: ReplaceCardCompleteOrderViewModel by viewModels()

    /**
     * A getter rather than a stored value, so `bottomNavConfig` is asked again at the moment of
     * navigation.
     */
    private val redirectToBottomNav: Boolean
        get() = bottomNavConfig.isBottomNavEnabled()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DebitFragmentReplaceCardCompleteOrderBinding {
        toolbar.show(requireActivity())

        return DebitFragmentReplaceCardCompleteOrderBinding.inflate(inflater, container, false).also { binding ->
            binding.scrollViewConfirmAddressSection.setOnScrollChangeListener(OnVerticalScrollPositionChangeListener {
                // The button card is raised only near the top of the scroll. A position of 40
                // gives it the 16dp elevation, while 250 drops it to 0f.
                if (it < 100.0) {
                    binding.cardViewButtonSection.cardElevation = buttonSectionCardElevationMax
                } else {
                    binding.cardViewButtonSection.cardElevation = 0f
                }
            })
            binding.textViewChangeAddress.setOnClickListener { viewModel.dispatch(ReplaceCardCompleteOrderUserAction.ClickChangeAddress) }
            binding.textViewCancel.setOnClickListener { viewModel.dispatch(ReplaceCardCompleteOrderUserAction.ClickCancel) }
            // Reads the express radio button when the click happens, so the view model gets the
            // current shipping choice.
            binding.buttonConfirm.setOnClickListener {
                viewModel.dispatch(ReplaceCardCompleteOrderUserAction.ClickConfirm(binding.radioButtonExpressShipping.isChecked))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view sends `Start` again.
        viewModel.dispatch(ReplaceCardCompleteOrderUserAction.Start)
    }

    override fun render(viewState: ReplaceCardCompleteOrderViewState) {
        // All three controls are disabled while loading, which stops repeated confirm or cancel
        // clicks from dispatching twice.
        binding.textViewCancel.enableWhen(!viewState.isLoading)
        binding.textViewChangeAddress.enableWhen(!viewState.isLoading)
        binding.buttonConfirm.enableWhen(!viewState.isLoading)

        // Both styles show the same title and body. Only the look changes: info for a damaged
        // card, warning otherwise.
        if (viewState.isDamagedCardReplacement) {
            binding.glMessageViewCurrentCardStateNotice.setAsInfo(
                title = viewState.currentCardStateNoticeTitle,
                body = viewState.currentCardStateNoticeSubtitle
            )
        } else {
            binding.glMessageViewCurrentCardStateNotice.setAsWarning(
                title = viewState.currentCardStateNoticeTitle,
                body = viewState.currentCardStateNoticeSubtitle
            )
        }

        binding.textViewAddressLine.text = viewState.shippingAddress
        binding.textViewDeliveryOptionSectionHeader.visibleWhen(viewState.shouldShowShippingOptions)
        binding.radioGroupShippingOptions.visibleWhen(viewState.shouldShowShippingOptions)
        // The card image shares its visibility flag with the replacement-fee notice below, so the
        // two appear together.
        binding.imageViewCardImage.visibleWhen(viewState.shouldShowReplacementFeeMessage)

        // Only `BLACK_CONTACTLESS_HORIZONTAL_USB` gets the horizontal artwork. Every other asset
        // type falls back to the large card drawable.
        binding.imageViewCardImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), when (viewState.cardAssetType) {
            CardAssetType.BLACK_CONTACTLESS_HORIZONTAL_USB -> R.drawable.ic_gl_card_horizontal_usb
            else -> R.drawable.ic_glcard_lg
        }))
        // The fee message is parsed as HTML in compact mode, even when the notice ends up hidden.
        binding.textViewReplacementCostNotice.showTextOrHide(
            viewState.shouldShowReplacementFeeMessage,
            HtmlCompat.fromHtml(viewState.replacementFeeMessage, HtmlCompat.FROM_HTML_MODE_COMPACT)
        )
    }

    override fun handleSideEffect(sideEffect: ReplaceCardCompleteOrderSideEffect) {
        when (sideEffect) {
            ReplaceCardCompleteOrderSideEffect.NavigateBackToManageCard -> {
                // With bottom navigation enabled, exactly two back-stack entries are popped.
                // Otherwise the stack unwinds to the entry tagged "CARD_MANAGEMENT_FRAGMENT_TAG".
                if (redirectToBottomNav) requireActivity().popBackStackMultipleTimes(2)
                else requireActivity().popBackTo("CARD_MANAGEMENT_FRAGMENT_TAG")
            }
            is ReplaceCardCompleteOrderSideEffect.ShowCallCustomerServiceDialog -> showCallCustomerServiceDialog(sideEffect.dialogConfig)
            ReplaceCardCompleteOrderSideEffect.NavigateToChangeAddress -> {
                // Address editing lives in another module and is reached by event id. This
                // fragment's name goes along as the tag argument.
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "debit:open-edit-address",
                    eventArgs = bundleOf("debit:ARG_TAG" to "ReplaceCardCompleteOrderFragment")
                )
            }
            is ReplaceCardCompleteOrderSideEffect.ShowToast -> refreshInterface.showToast(sideEffect.toastMessage)
            ReplaceCardCompleteOrderSideEffect.NavigateToCallCustomerService -> {
                // `ACTION_CALL` dials immediately and needs the `CALL_PHONE` permission. The
                // customer-service dialog requests that permission before `CallCustomerService` is
                // dispatched.
                Intent(Intent.ACTION_CALL).apply {
                    data = Uri.parse(getString(R.string.customer_service_tel, getString(R.string.support_phone_number)))
                }.also { startActivity(it) }
            }

            is ReplaceCardCompleteOrderSideEffect.ShowConfirmReplaceCardCancelDialog -> showConfirmReplaceCardCancelDialog(sideEffect.dialogConfig)
        }
    }

    /**
     * Returning false blocks the default back behaviour. Hardware and toolbar back both go through
     * the same `ClickCancel` flow as the cancel link.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(ReplaceCardCompleteOrderUserAction.ClickCancel)
        return false
    }

    override fun handleError(error: Throwable) {
        // Any error reaches the user only as an error toast, with its text taken from
        // `environmentErrorMessage`.
        refreshInterface.showToast(ToastMessage.error(environmentErrorMessage(error)))
    }

    /**
     * One dialog instance serves both helpers. Each call replaces its configuration and callbacks
     * before showing it.
     */
    private val dialog by lazy { GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog() }

    /**
     * The left action asks for `CALL_PHONE` with request code 5000. If granted it dispatches
     * `CallCustomerService`; if denied it dispatches `ShowPermissionNotGrantedError`.
     */
    private fun showCallCustomerServiceDialog(dialogConfig: DialogConfig) {
        dialog.setDialogConfig(
            dialogConfig = dialogConfig,
            onLeftActionClicked = {
                refreshInterface.checkAndRequestPermissions(
                    permissionsDataModel = PermissionsDataModel(
                        requestCode = 5000,
                        permissions = arrayOf(Manifest.permission.CALL_PHONE),
                        PermissionsResultActions(
                            grantedAction = { viewModel.dispatch(ReplaceCardCompleteOrderUserAction.CallCustomerService) },
                            deniedAction = { viewModel.dispatch(ReplaceCardCompleteOrderUserAction.ShowPermissionNotGrantedError) }
                        )
                    )
                )
            }
        )
            .styleBody(4, R.style.P1)
            .show()
    }

    /**
     * Only the right action is wired, and it dispatches `NavigateBack`; the left action is given
     * no handler here.
     */
    private fun showConfirmReplaceCardCancelDialog(dialogConfig: DialogConfig) {
        dialog.setDialogConfig(
            dialogConfig = dialogConfig,
            onRightActionClicked = { viewModel.dispatch(ReplaceCardCompleteOrderUserAction.NavigateBack) }
        )
            .styleBody(4, R.style.P1)
            .show()
    }

    /**
     * Lazy, so the dimension is read from resources on first use, during scrolling, when the
     * fragment is attached.
     */
    internal val buttonSectionCardElevationMax by lazy { resources.getDimension(R.dimen.dp_16) }
}
