/*
 * A fragment screen collects a monthly housing cost for a credit application. It forwards user
 * input to a view model as actions, then renders the returned view states and reacts to side
 * effects. The application response arrives as a parcelable argument set by newInstance, is read
 * lazily, and is sent in a ViewScreen action once the view exists. Every edit in the cost field
 * sends the full current text to the view model, whose states carry the enabled flag for the Next
 * button. Side effects drive navigation to the income step or to an info screen, and show or
 * dismiss an indefinite loading toast.
 */
package me.greenlight.credit.housingdetails

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.input.BasicEditText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.view.EmptyTextWatcher
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentHousingDetailsBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.income.CreditIncomeFragment
import me.greenlight.credit.information.CreditInformationFragment
import me.greenlight.credit.information.CreditInformationModel
import me.greenlight.platform.core.data.credit.application.CreditApplicationResponse
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class CreditHousingDetailsFragment :
    Hilt_CreditHousingDetailsFragment<CreditFragmentHousingDetailsBinding, CreditHousingDetailsUserAction, CreditHousingDetailsViewState, CreditHousingDetailsSideEffect>(),
    OnBackPressListener {
    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Null when the fragment was built without newInstance or the stored value is not a
     * CreditApplicationResponse; in that case ViewScreen is never dispatched.
     */
    private val creditApplication by lazy { arguments?.get(ARG_CREDIT_APPLICATION) as? CreditApplicationResponse }

    override val viewModel: CreditHousingDetailsViewModel by viewModels()

    /**
     * Held as a field so this single instance is the one registered in inflateBinding; each change
     * sends the whole field text rather than only the changed characters.
     */
    private val monthlyCostTextWatcher = object : EmptyTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.dispatch(CreditHousingDetailsUserAction.HousingMonthlyCostUpdated(s.toString()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tracking action is sent before toolbar setup and whether or not an application
        // argument is present.
        viewModel.dispatch(CreditHousingDetailsUserAction.TrackViewScreenEvent)
        setUpToolbar()
        creditApplication?.let { viewModel.dispatch(CreditHousingDetailsUserAction.ViewScreen(it)) }
    }

    override fun render(viewState: CreditHousingDetailsViewState) {
        when (viewState) {
            is CreditHousingDetailsViewState.Initial -> {
                // Only the Initial state writes the field text; Updated and NextButtonState change
                // only the button, so later renders do not overwrite what the user is typing.
                binding.basicEditTextHousingCost.setText(viewState.monthlyHousingCost)
                binding.buttonNext.enableWhen(viewState.buttonNextEnabled)
            }
            is CreditHousingDetailsViewState.Updated ->
                binding.buttonNext.enableWhen(viewState.buttonNextEnabled)
            is CreditHousingDetailsViewState.NextButtonState ->
                binding.buttonNext.enableWhen(viewState.isNextButtonEnabled)
        }
    }

    override fun handleSideEffect(sideEffect: CreditHousingDetailsSideEffect) {
        // ShowToastLoader uses an INDEFINITE duration, so the loader stays visible until a
        // HideToastLoader effect dismisses it.
        when (sideEffect) {
            is CreditHousingDetailsSideEffect.NavigateToIncome ->
                findLegacyNavigationController().openFragment("CreditIncomeFragment") {
                    CreditIncomeFragment.newInstance(sideEffect.applicationResponse)
                }
            is CreditHousingDetailsSideEffect.ShowToastLoader ->
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        message = getString(R.string.credit_default_loading),
                        duration = Toaster.ToastMessage.Duration.INDEFINITE,
                        level = Toaster.ToastMessage.Level.LOADING
                    )
                )
            is CreditHousingDetailsSideEffect.HideToastLoader ->
                toaster.dismissIndefiniteToast()
            is CreditHousingDetailsSideEffect.ShowHousingCostMoreInfo ->
                navigateToCreditInformation(R.string.credit_housing_details_monthly_housing_cost, R.string.credit_housing_details_only_put_the_amount_you_pay_each_month)
        }
    }

    /**
     * Always returns true, so both toolbar and system back navigation go ahead after the view
     * model has been told about the press.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(CreditHousingDetailsUserAction.CreditHousingBackPressed)
        return true
    }

    /**
     * Resolves the string resources into a model with a fixed identifier and pushes the info
     * screen without a tag, unlike the income navigation, which passes one.
     */
    private fun navigateToCreditInformation(@StringRes title: Int, @StringRes body: Int) {
        val model = CreditInformationModel(
            getString(title),
            getString(body),
            getString(R.string.ok),
            "mortgage_info_tip"
        )

        findLegacyNavigationController()
            .openFragment {
                CreditInformationFragment.newInstance(model)
            }
    }

    override fun handleError(error: Throwable) {
        // Uses the throwable's own message first and falls back to the API-derived friendly text
        // only when that message is null.
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(error.message ?: error.getUserFriendlyApiError())
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditFragmentHousingDetailsBinding {
        return CreditFragmentHousingDetailsBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // The currency watcher is installed before the cost watcher, so it is registered first
            // on the field.
            basicEditTextHousingCost.run {
                setCurrencyTextWatcher()
                addTextChangedListener(monthlyCostTextWatcher)

                // Key input is limited to digits, a dot and a dollar sign; any other typed
                // character is rejected by the key listener.
                addKeyListener(DigitsKeyListener.getInstance("0123456789.$"))
            }

            buttonNext.setOnClickListener { viewModel.dispatch(CreditHousingDetailsUserAction.HousingInfoTapped) }
            appCompactTextViewHousingDetailsCostTitle.setOnClickListener { viewModel.dispatch(CreditHousingDetailsUserAction.ClickHousingCostMoreInfo) }
        }
    }

    private fun setUpToolbar() {
        toolbarController.applyCreditBaseConfig(
            activity = requireActivity(),
            toolbarTitle = getString(R.string.credit_default_title),
        )
    }

    companion object {
        const val TAG = "CreditHousingDetailsFragment"
        /**
         * The key is prefixed with TAG so it stays distinct from other entries in the arguments
         * bundle.
         */
        private const val ARG_CREDIT_APPLICATION = "$TAG.ARG_CREDIT_APPLICATION"

        fun newInstance(creditApplication: CreditApplicationResponse) =
            CreditHousingDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CREDIT_APPLICATION, creditApplication)
                }
            }
    }
}
