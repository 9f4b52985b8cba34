/*
 * Runs a Google Pay onboarding screen in which clicks and lifecycle events become user actions
 * dispatched to the view model, and the view model's side effects come back as loading toasts, a
 * confirmation dialog, a back navigation or a push-provisioning request. render does nothing, so
 * all visible feedback flows through handleSideEffect and handleError. onViewCreated hides the
 * toolbar and sends ViewScreen with the device id. onActivityResult reports returning activity
 * results back to the view model.
 */
package me.greenlight.credit.gpayonboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.greenlight.common.extensions.deviceId
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentGpayOnBoardingBinding
import me.greenlight.debit.v1.management.managecardhub.utils.PushProvisionManager
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class CreditGPayOnBoardingFragment : Hilt_CreditGPayOnBoardingFragment<CreditFragmentGpayOnBoardingBinding, CreditGPayOnBoardingUserAction, CreditGPayOnBoardingViewState, CreditGPayOnBoardingSideEffect>() {

  @Inject
  lateinit var toolbarController: ToolbarController

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var pushProvisionManager: PushProvisionManager

  override val viewModel: CreditGPayOnBoardingViewModel by viewModels()

  /**
   * Holds the dialogs shown by this fragment; onDestroyView cleans it up before super so a dialog
   * does not outlive the view.
   */
  private val dialogManager = GreenlightDialogManager()

  companion object {
    const val TAG = "CreditGPayOnBoardingFragment"

    fun newInstance() = CreditGPayOnBoardingFragment()
  }

  /**
   * The listeners only dispatch actions and keep no logic here, so any behaviour change for Pay or
   * Close belongs in the view model.
   */
  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditFragmentGpayOnBoardingBinding {
    val binding = CreditFragmentGpayOnBoardingBinding.inflate(inflater, container, false)

    binding.appCompatButtonGPayPay.setOnClickListener {
      viewModel.dispatch(CreditGPayOnBoardingUserAction.ClickPay)
    }

    binding.appCompatImageButtonGPayClose.setOnClickListener {
      viewModel.dispatch(CreditGPayOnBoardingUserAction.ClickClose)
    }

    return binding
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    toolbarController.hideToolbar(requireActivity())
    // Runs after super and after hiding the toolbar; the device id is read from the hosting
    // activity each time the view is created.
    viewModel.dispatch(CreditGPayOnBoardingUserAction.ViewScreen(requireActivity().deviceId()))
  }

  override fun onDestroyView() {
    dialogManager.cleanUp()
    super.onDestroyView()
  }

  override fun render(viewState: CreditGPayOnBoardingViewState) {
    // We show the loading toaster from side effects
  }

  override fun handleSideEffect(sideEffect: CreditGPayOnBoardingSideEffect) {
    when (sideEffect) {
      // The toast is INDEFINITE, so it stays until a HideLoadingToast side effect dismisses it;
      // each show needs a matching hide.
      CreditGPayOnBoardingSideEffect.ShowLoadingToast -> toaster.showToast(
        requireActivity(),
        Toaster.ToastMessage(
          message = getString(R.string.credit_default_loading),
          duration = Toaster.ToastMessage.Duration.INDEFINITE,
          level = Toaster.ToastMessage.Level.LOADING,
        ),
      )
      CreditGPayOnBoardingSideEffect.HideLoadingToast -> toaster.dismissIndefiniteToast()
      CreditGPayOnBoardingSideEffect.Close -> requireActivity().popBackStack()
      is CreditGPayOnBoardingSideEffect.NavigateToGPayProvisioning -> navigateToGooglePayProvisioning(
        sideEffect.lastFour,
        sideEffect.fullName,
        sideEffect.address,
        sideEffect.opaquePaymentCard
      )
      is CreditGPayOnBoardingSideEffect.ShowConfirmationDialog -> showConfirmationDialog()
    }
  }

  override fun handleError(error: Throwable) {
    // The throwable's own message wins; getUserFriendlyApiError is used only when that message is
    // null.
    toaster.showToast(requireActivity(), Toaster.ToastMessage.error(error.message ?: error.getUserFriendlyApiError()))
  }

  /**
   * Only the right (OK) action dispatches anything from this dialog, namely ClickConfirmPay;
   * Cancel and a cancel by touch dispatch nothing from here.
   */
  private fun showConfirmationDialog() {
    val dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
      title = getString(R.string.credit_g_pay_on_boarding_confirmation_dialog_title),
      body = getString(R.string.credit_g_pay_on_boarding_confirmation_dialog_subtitle),
      leftActionText = getString(R.string.cancel),
      rightActionText = getString(R.string.ok),
      onRightActionClicked = {
        viewModel.dispatch(CreditGPayOnBoardingUserAction.ClickConfirmPay)
      },
      cancelable = true
    )
    dialogManager.show(dialog)
  }

  private fun navigateToGooglePayProvisioning(
    lastFour: String?,
    fullName: String,
    address: Address?,
    opaquePaymentCard: ByteArray
  ) {
    // lastFour and address may be null and are passed through unchanged; the card bytes go as
    // given.
    pushProvisionManager.startPushProvision(requireActivity(), lastFour, fullName, address, opaquePaymentCard)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only requestCode reaches the view model, so resultCode and data play no part in its
    // decision; the dispatch happens before super.
    viewModel.dispatch(CreditGPayOnBoardingUserAction.CheckActivityResult(requestCode))
    super.onActivityResult(requestCode, resultCode, data)
  }
}
