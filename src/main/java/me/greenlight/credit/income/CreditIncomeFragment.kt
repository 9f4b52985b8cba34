/*
 * Collects a credit applicant's yearly income, employment status and non-taxable flag, passing
 * each user interaction to the view model as a CreditIncomeUserAction. The view model answers in
 * two ways: with a CreditIncomeViewState, which render copies onto the widgets, and with
 * CreditIncomeSideEffect values, which open the employment picker, open information screens,
 * navigate onward or show and hide a loading toast. The credit application arrives through
 * newInstance in the arguments bundle. It is read lazily and sent as ViewScreen in onViewCreated,
 * after the tracking event and toolbar setup.
 */
package me.greenlight.credit.income

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUp
import com.drameza.ui.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUpClicks
import com.drameza.ui.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUpDataModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.cardholderdetails.CreditReviewDetailsFragment
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentIncomeBinding
import me.greenlight.credit.electronicconsent.CreditElectronicConsentFragment
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.information.CreditInformationFragment
import me.greenlight.credit.information.CreditInformationModel
import me.greenlight.platform.core.data.credit.application.CreditApplicationResponse
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage.Duration
import me.greenlight.platform.foundation.Toaster.ToastMessage.Level
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

/**
 * The base class is parameterised by the binding, action, state and side-effect types. Hilt
 * supplies the toaster and toolbarController fields below.
 */
@AndroidEntryPoint
class CreditIncomeFragment :
    Hilt_CreditIncomeFragment<
        CreditFragmentIncomeBinding,
        CreditIncomeUserAction,
        CreditIncomeViewState,
        CreditIncomeSideEffect,
        >(),
    OnBackPressListener {
    @Inject lateinit var toaster: Toaster

    @Inject lateinit var toolbarController: ToolbarController

    /**
     * This is null when the arguments are missing or hold another type; in that case onViewCreated
     * skips the ViewScreen dispatch.
     */
    private val creditApplication: CreditApplicationResponse? by lazy {
        arguments?.get(ARG_CREDIT_APPLICATION) as? CreditApplicationResponse
    }

    /**
     * The picker is built on first use, which needs an attached context because of requireContext.
     * Only SelectOption is handled: its position is mapped back through
     * EmploymentStatusType.fromPosition, and a null result dispatches nothing.
     */
    private val singleSelectFlyUpEmploymentStatus: SingleSelectPickerFlyUp by lazy {
        SingleSelectPickerFlyUp(requireContext()) { singleSelectPickerFlyUpClicks ->
            when (singleSelectPickerFlyUpClicks) {
                is SingleSelectPickerFlyUpClicks.SelectOption -> {
                    val employmentStatusType =
                        EmploymentStatusType.fromPosition(singleSelectPickerFlyUpClicks.position)
                    employmentStatusType?.let { employmentStatus ->
                        viewModel.dispatch(CreditIncomeUserAction.OnSetEmploymentStatus(employmentStatus))
                    }
                }

                else -> Unit
            }
        }
    }

    override val viewModel: CreditIncomeFragmentViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The tracking event is dispatched before ViewScreen, so it is sent even when no credit
        // application argument is present.
        viewModel.dispatch(CreditIncomeUserAction.TrackViewScreenEvent)

        setUpToolbar()

        creditApplication?.let { creditApplicationResult ->
            viewModel.dispatch(
                CreditIncomeUserAction.ViewScreen(
                    creditApplicationResult,
                ),
            )
        }
    }

    /**
     * Every listener wired here only dispatches an action; the widgets change afterwards through
     * render or a side effect.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CreditFragmentIncomeBinding =
        CreditFragmentIncomeBinding.inflate(inflater, container, false).apply {
            basicEditTextYearlyIncome.setCurrencyTextWatcher {
                viewModel.dispatch(CreditIncomeUserAction.OnSetIncome(it))
            }

            // The yearly income field gets the hint text and a "$" label.
            basicEditTextYearlyIncome.setHintAndLabel(
                getString(R.string.yearly_income_hint),
                "$",
            )

            listSelectionViewEmploymentStatus.setOnClickListener {
                viewModel.dispatch(CreditIncomeUserAction.OnEmploymentStatusClick)
            }

            imageViewYearlyIncomeTip.setOnClickListener {
                viewModel.dispatch(CreditIncomeUserAction.OnYearlyIncomeInfoClick)
            }

            imageViewNonTaxableInfo.setOnClickListener {
                viewModel.dispatch(CreditIncomeUserAction.OnNonTaxableInfoClick)
            }

            // CompoundButton fires this only when the checked value actually changes, so render
            // writing back the same value dispatches nothing further.
            checkBoxNonTaxable.setOnCheckedChangeListener { _, isChecked ->
                viewModel.dispatch(CreditIncomeUserAction.OnNonTaxChecked(isChecked))
            }

            buttonSend.setOnClickListener { onButtonSendClick() }
        }

    /**
     * The income field is written last, and only when the state asks for it; the other three
     * widgets are refreshed on every state.
     */
    override fun render(viewState: CreditIncomeViewState) {
        setEmploymentStatusLabel(viewState.employmentStatus)
        setNonTaxCheckBox(viewState.isNonTaxable)
        setSendButton(viewState.isButtonEnable)
        setIncomeAmount(viewState.income, viewState.updateIncomeInput)
    }

    /**
     * Any side effect not listed here falls to the else branch and is ignored.
     */
    override fun handleSideEffect(sideEffect: CreditIncomeSideEffect) {
        when (sideEffect) {
            is CreditIncomeSideEffect.ShowEmploymentStatusFlyUp ->
                showEmploymentStatusFlyUp(sideEffect.employmentPosition)

            is CreditIncomeSideEffect.NavigateToYearlyIncomeInfo -> {
                // The last argument is a tip event name carried unchanged inside
                // CreditInformationModel.
                navigateToCreditInformation(
                    R.string.dialog_up_employ_status_title,
                    R.string.dialog_up_employ_status_body,
                    "annual_info_tip",
                )
            }

            is CreditIncomeSideEffect.NavigateToNonTaxableInfo -> {
                navigateToCreditInformation(
                    R.string.dialog_up_non_tax_title,
                    R.string.dialog_up_non_tax_body,
                    "non_taxable_info_tip",
                )
            }

            is CreditIncomeSideEffect.NavigateToCreditReviewDetails -> navigateToCreditReviewDetails()
            is CreditIncomeSideEffect.NavigateToElectronicConsent -> navigateToCreditElectronicConsent()
            is CreditIncomeSideEffect.ShowLoading -> showLoading()
            is CreditIncomeSideEffect.HideLoading -> hideLoading()

            else -> Unit
        }
    }

    /**
     * When the error has no message, getUserFriendlyApiError(error) supplies the toast text
     * instead.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(
                error.message ?: getUserFriendlyApiError(error),
            ),
        )
    }

    /**
     * The view model is told about the back press, and the method still always returns true.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(CreditIncomeUserAction.CreditIncomeBackPressed)
        return true
    }

    private fun setUpToolbar() {
        toolbarController.applyCreditBaseConfig(
            requireActivity(),
            getString(R.string.credit_default_title),
            R.color.white_100,
        )
    }

    /**
     * The options follow the order of EmploymentStatusType.values(), and selected positions go
     * back through fromPosition. Both therefore have to agree on the same ordering, or a pick maps
     * to the wrong status.
     */
    private fun showEmploymentStatusFlyUp(position: Int) {
        val title = getString(R.string.ssfly_up_employment_status)
        singleSelectFlyUpEmploymentStatus.setDataModel(
            dataModel =
                SingleSelectPickerFlyUpDataModel(
                    title = title,
                    options =
                        EmploymentStatusType.values().map {
                            getString(it.stringRes)
                        },
                    selectedOptionPosition = position,
                ),
        )
        singleSelectFlyUpEmploymentStatus.present()
    }

    private fun navigateToCreditInformation(
        title: Int,
        body: Int,
        tipEvent: String,
    ) {
        // The string resources are resolved here, so CreditInformationModel carries plain text
        // plus the OK label.
        val model =
            CreditInformationModel(getString(title), getString(body), getString(R.string.ok), tipEvent)
        findLegacyNavigationController().openFragment { CreditInformationFragment.newInstance(model) }
    }

    /**
     * The label falls back to the "select an option" text whenever the position maps to no
     * EmploymentStatusType.
     */
    private fun setEmploymentStatusLabel(position: Int) {
        val title =
            EmploymentStatusType.fromPosition(position)?.let { getString(it.stringRes) }
                ?: getString(R.string.select_an_option)
        binding.listSelectionViewEmploymentStatus.title.text = title
    }

    private fun setNonTaxCheckBox(isChecked: Boolean) {
        binding.checkBoxNonTaxable.isChecked = isChecked
    }

    private fun setSendButton(isEnable: Boolean) {
        binding.buttonSend.enableWhen(isEnable)
    }

    /**
     * Going through toString avoids exact binary expansion; for example, 1500.0 becomes "1500.0"
     * and then BigDecimal 1500.0 before formatting. Large values such as 1.0E7 print in scientific
     * form, which toBigDecimal still parses.
     */
    private fun setIncomeAmount(
        amount: Double,
        updateInput: Boolean,
    ) {
        if (updateInput) {
            // The field is rewritten only when updateInput is true. Otherwise the user's typed
            // text stays as it is, with no cursor jumps.
            binding.basicEditTextYearlyIncome.apply {
                setText(amount.toString().toBigDecimal().formatToUSCurrency())
                // Focus is requested after the formatted text is set.
                requestFocus()
            }
        }
    }

    private fun navigateToCreditReviewDetails() {
        // The string passed to openFragment is the class name, the same way
        // navigateToCreditElectronicConsent passes its own.
        findLegacyNavigationController().openFragment("CreditReviewDetailsFragment") {
            CreditReviewDetailsFragment.newInstance()
        }
    }

    private fun navigateToCreditElectronicConsent() {
        findLegacyNavigationController().openFragment("CreditElectronicConsentFragment") {
            CreditElectronicConsentFragment.newInstance()
        }
    }

    private fun onButtonSendClick() {
        viewModel.dispatch(CreditIncomeUserAction.OnNextButtonClick)
    }

    private fun showLoading() {
        // INDEFINITE duration keeps the loading toast up until a HideLoading side effect calls
        // dismissIndefiniteToast.
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage(
                message = getString(R.string.send_employment_details_loading),
                duration = Duration.INDEFINITE,
                level = Level.LOADING,
            ),
        )
    }

    private fun hideLoading() {
        toaster.dismissIndefiniteToast()
    }

    companion object {
        const val TAG = "CreditIncomeFragment"
        /**
         * The key is prefixed with TAG so it stays distinct within the bundle.
         */
        private const val ARG_CREDIT_APPLICATION = "$TAG.ARG_CREDIT_APPLICATION"

        fun newInstance(creditApplication: CreditApplicationResponse) =
            CreditIncomeFragment().apply {
                arguments =
                    Bundle().apply {
                        // The value is stored as a Parcelable and read back in creditApplication
                        // with a safe cast.
                        putParcelable(ARG_CREDIT_APPLICATION, creditApplication)
                    }
            }
    }
}
