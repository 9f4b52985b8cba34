/*
 * Lets a parent edit an auto-funding amount and, for refill-type settings, a balance threshold.
 * Settings and a debit flag arrive through the argument bundle that newInstance writes. The
 * binding pre-fills the fields from them, and Save sends the typed text to the view model. The
 * view model answers with state, which turns on minimum-load error styling, and with side effects
 * that drive toasts and back navigation.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.drameza.ui.view.input.BasicEditText
import com.drameza.ui.view.input.BasicEditTextHelperMessage
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.math.BigHelper
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentEditAutoFundingBinding
import me.greenlight.settings.parent.funding.autofunding.unified.AutoPaySettings

@AndroidEntryPoint
class EditAutoFundingFragment :
  Hilt_EditAutoFundingFragment<SettingsFragmentEditAutoFundingBinding,
    EditAutoFundingUserAction,
    EditAutoFundingState,
    EditAutoFundingSideEffect>() {

  /**
   * Hilt injects this; every toast goes through it, including the indefinite loading toast that
   * later side effects dismiss.
   */
  @Inject lateinit var toaster: Toaster

  private val viewModelDelegate: EditAutoFundingViewModel by viewModels()
  override val viewModel: EditAutoFundingViewModel
    get() = viewModelDelegate

  /**
   * Lazy, so the bundle is read on first use, after newInstance has set it; a missing or
   * wrong-typed argument falls back to refill-type settings with the constructor's other defaults.
   */
  private val autoPaySettings: AutoPaySettings by lazy {
    (arguments?.get(AUTOPAY_SETTINGS) as? AutoPaySettings)
      ?: AutoPaySettings(type = "refill")
  }

  /**
   * A missing flag counts as non-debit, which keeps the amount info line hidden.
   */
  private val isDebit: Boolean by lazy { (arguments?.get(IS_DEBIT) as? Boolean) ?: false }

  /**
   * Only the error flag is rendered here; field values are set once in inflateBinding.
   */
  override fun render(viewState: EditAutoFundingState) {
    if (viewState.minLoadError) {
      handleInputError(binding.basicEditTextAmount)
    }
  }

  /**
   * Shows a red border and helper message on the field and swaps the amount info line for the
   * minimum-load error text in the destructive colour.
   */
  private fun handleInputError(basicEditText: BasicEditText) {
    basicEditText.helperMessage = BasicEditTextHelperMessage(
        getString(R.string.settings_autofunding_error_title),
        R.color.text_destructive_interaction,
        R.drawable.ic_error_filled
      )
    basicEditText.setTextContainerBackgroundResource(R.drawable.rounded16_rectangle_border_red_100)
    binding.textViewAmountInfo.text =
      getString(R.string.settings_autofunding_parent_wallet_minimum_load_error)
    binding.textViewAmountInfo.setTextColor(
      ContextCompat.getColor(requireContext(), R.color.text_destructive_interaction)
    )
  }

  override fun handleSideEffect(sideEffect: EditAutoFundingSideEffect) {
    when (sideEffect) {
      // With an indefinite duration this toast stays until AutoPaySaved or DismissToast calls
      // dismissIndefiniteToast.
      EditAutoFundingSideEffect.LoadingToast -> {
        toaster.showToast(
          requireActivity(),
          Toaster.ToastMessage(
            resources.getString(R.string.settings_autofunding_loading_toast),
            level = Toaster.ToastMessage.Level.LOADING,
            duration = Toaster.ToastMessage.Duration.INDEFINITE
          )
        )
      }
      EditAutoFundingSideEffect.AutoPaySaved -> {
        // The loading toast is cleared first so the success toast does not appear alongside it.
        toaster.dismissIndefiniteToast()
        toaster.showToast(
          requireActivity(),
          Toaster.ToastMessage(
            resources.getString(R.string.settings_autofunding_success_toast),
            level = Toaster.ToastMessage.Level.SUCCESS,
            duration = Toaster.ToastMessage.Duration.LONG
          )
        )

        requireActivity().popBackStack()
      }
      EditAutoFundingSideEffect.DismissToast -> {
        toaster.dismissIndefiniteToast()
      }
    }
  }

  /**
   * An error with a null message shows no toast at all.
   */
  override fun handleError(error: Throwable) {
    error.message?.let {
      toaster.showToast(
        requireActivity(),
        Toaster.ToastMessage(message = it, level = Toaster.ToastMessage.Level.ERROR)
      )
    }
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): SettingsFragmentEditAutoFundingBinding {
    return SettingsFragmentEditAutoFundingBinding.inflate(inflater, container, false).apply {
      layoutParentTitleView.textViewTitle.text =
        getString(R.string.settings_funding_parent_wallet)

      basicEditTextAmount.setCurrencyTextWatcher()
      basicEditTextThreshold.setCurrencyTextWatcher()

      if (isDebit) {
        textViewAmountInfo.visible()
      }

      basicEditTextAmount.setHintAndLabel(
        getString(R.string.settings_autofunding_parent_wallet_add),
        getString(R.string.settings_autofunding_parent_wallet_add)
      )
      basicEditTextThreshold.setHintAndLabel(
        getString(R.string.settings_autofunding_parent_wallet_when_balance),
        getString(R.string.settings_autofunding_parent_wallet_when_balance)
      )
      basicEditTextThreshold.getText()

      // Only the refill type shows and pre-fills the threshold field, but its text is still sent
      // on save for every type.
      if (autoPaySettings.type == "refill") {
        basicEditTextThreshold.visible()
        textViewDescription.text =
          getString(R.string.settings_autofunding_parent_wallet_threshold_description)
        basicEditTextThreshold.setText(BigHelper.formatWithDecimals(autoPaySettings.threshold))
      }

      basicEditTextAmount.setText(BigHelper.formatWithDecimals(autoPaySettings.amount))

      // Field text is read at click time, so the current edits are sent together with the debit
      // flag and the original settings.
      buttonSave.setOnClickListener {
        viewModel.dispatch(
          EditAutoFundingUserAction.SaveAutoPaySettings(
            isDebit,
            autoPaySettings,
            basicEditTextAmount.getText(),
            basicEditTextThreshold.getText()
          )
        )
      }
    }
  }

  companion object {

    /**
     * Bundle keys shared by newInstance and the lazy readers above.
     */
    private const val AUTOPAY_SETTINGS = "autopay_settings"
    private const val IS_DEBIT = "is_debit"

    /**
     * A fragment built without this factory has no arguments and uses the fallback values.
     */
    fun newInstance(autoPaySettings: AutoPaySettings, isDebit: Boolean): EditAutoFundingFragment =
      EditAutoFundingFragment().apply {
        arguments =
          Bundle().apply {
            putParcelable(AUTOPAY_SETTINGS, autoPaySettings)
            putBoolean(IS_DEBIT, isDebit)
          }
      }
  }
}
