/*
 * Shows a parent's auto-funding choices and lets them be changed: a funding source picker, monthly
 * and balance-threshold wallet refills, the child allowance, the invest toggles, and a list of
 * preference checkboxes built from state. Every tap becomes an AutoFundingUserAction dispatched to
 * the view model. The view model answers with AutoFundingState values, which render paints, and
 * with one-off AutoFundingSideEffect values, which handleSideEffect turns into dialogs, toasts,
 * navigation or field updates. Fields cache the latest settings and flags so that click handlers
 * and dialog replies can send them back. inflateBinding wires all listeners before onViewCreated
 * starts the loads, and onDestroyView disposes the dialog subscriptions.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.InfoDialogClicks
import com.drameza.ui.dialog.InfoDialogWrapper
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentAutofundingRefreshBinding
import me.greenlight.settings.databinding.SettingsViewAutofundingPreferenceBinding
import me.greenlight.settings.parent.funding.autofunding.unified.edit.EditAutoFundingFragment

/**
 * A Hilt entry point whose base class is typed by this screen's binding, user actions, state and
 * side effects; the overrides below supply its view model, rendering, side-effect, error and
 * inflation hooks.
 */
@AndroidEntryPoint
internal class UnifiedAutoFundingFragment :
    Hilt_UnifiedAutoFundingFragment<
        SettingsFragmentAutofundingRefreshBinding,
        AutoFundingUserAction,
        AutoFundingState,
        AutoFundingSideEffect
        >() {

    companion object {
        /**
         * Passed as the fragment tag to openFragment and as the "settings:arg-tag" argument on
         * external navigation, so both carry this screen's tag.
         */
        const val TAG = "UnifiedAutoFundingFragment"
        fun newInstance() = UnifiedAutoFundingFragment()
    }

    @Inject
    lateinit var familyManager: FamilyManager

    // Used only to configure the toolbar in onViewCreated.
    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    // Each show call in this class is preceded by dismissToast, so a new toast replaces the
    // current one.
    @Inject
    lateinit var toaster: Toaster

    // Read in navigateToLearnMore to choose between the in-app web view and an external browser
    // intent.
    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    // Scoped to this fragment by viewModels(), so it keeps its state across view recreation while
    // the fragment lives.
    override val viewModel: AutoFundingViewModel by viewModels()

    // A single remove dialog serves every disable side effect; each showRemoveDialog call
    // overwrites its listeners, so only the latest confirm and cancel actions run.
    private val removeDialogBinding by lazy { RemoveAutoFundingDialog(requireContext()) }
    // Lazy because requireContext needs an attached fragment; each dialog kind has its own
    // wrapper, so its clicks stream is subscribed once in handleClicks and only reacts to that
    // dialog.
    private val parentsWalletThresholdDialog by lazy { InfoDialogWrapper(requireContext()) }
    private val parentsWalletMonthlyDialog by lazy { InfoDialogWrapper(requireContext()) }
    private val allowanceAutoFundingDialog by lazy { InfoDialogWrapper(requireContext()) }
    private val parentInvestAutoFundingDialog by lazy { InfoDialogWrapper(requireContext()) }
    private val childInvestAutoFundingDialog by lazy { InfoDialogWrapper(requireContext()) }
    private val monthlyMinLoadErrorDialog by lazy { InfoDialogWrapper(requireContext()) }
    private val thresholdMinLoadErrorDialog by lazy { InfoDialogWrapper(requireContext()) }
    private val fundingSourceNeededDialog by lazy { InfoDialogWrapper(requireContext()) }
    private val enableAutoFundingPreferenceDialog by lazy { InfoDialogWrapper(requireContext()) }

    // Created anew in handleClicks for each view and disposed in onDestroyView, so dialog
    // subscriptions live exactly as long as the view.
    private lateinit var disposable: CompositeDisposable
    // Holds only the newest subscription to the enable-preference dialog's primary clicks; it is
    // replaced on each show, so a confirm applies only to the preference currently offered.
    private var enablePreferenceClicks: Disposable? = null
    // Set when a preference row is tapped; the disable-preference dialog's cancel re-checks this
    // box, so a row tap must precede that side effect.
    private lateinit var clickedPreferenceCheckBox: CompoundButton

    // Updated by render (isDebit) and UpdateAutoFundingPreferenceId, then sent back with
    // UpdateAllowance and ClickFundingSource.
    private var autoFundingSettings: AutoFundingSettings = AutoFundingSettings()
    // Starts with type "refill" and is replaced by render whenever state carries threshold
    // settings; read later by edit navigation and disable confirms.
    private var thresholdSettings: AutoPaySettings = AutoPaySettings(type = "refill")
    // Starts with type "autofill" and is replaced by render whenever state carries monthly
    // settings.
    private var monthlySettings: AutoPaySettings = AutoPaySettings(type = "autofill")

    // True only while debit is selected and the matching amount is under the debit minimum; render
    // clears both when debit is off, and the click handlers forward them.
    private var monthlyMinLoadError: Boolean = false
    private var thresholdMinLoadError: Boolean = false

    // Set from UpdateParentInvestExists; decides whether confirming parent invest enables it or
    // opens the welcome flow.
    private var parentInvestAccountExists = false

    // Lazy like the dialogs; its list adapter is attached in onViewCreated.
    private val bottomSheet: FundingAccountsBottomSheetList by lazy {
        FundingAccountsBottomSheetList(requireContext())
    }

    // Holds the source list and the current selection; selected is read as the funding account id
    // in several dispatches, and 0 is treated as "no source chosen".
    private var fundingAccountsBottomSheetListAdapter: FundingAccountBottomSheetListAddItemAdapter =
        FundingAccountBottomSheetListAddItemAdapter()

    // inflateBinding has already wired listeners and subscriptions when this runs, so replies to
    // the three loads below always find them in place.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshInterface.configureToolBar()

        viewModel.dispatch(AutoFundingUserAction.LoadAutoFundingSources)
        viewModel.dispatch(AutoFundingUserAction.LoadAutoFundingSettings)
        viewModel.dispatch(AutoFundingUserAction.LoadAutoFundingPreferences)

        bottomSheet.updateTitle(getString(R.string.settings_autofunding_bottom_sheet_select_source_title))
        bottomSheet.bottomSheetRecyclerView.adapter = fundingAccountsBottomSheetListAdapter
    }

    // Nullable parts of the state are skipped when null, leaving the last painted views and cached
    // settings as they were; non-null parts overwrite both.
    override fun render(viewState: AutoFundingState) {
        with(binding) {

            checkBoxChildAllowance.isChecked = viewState.isAllowanceEnabled

            // The subtitle becomes visible only once threshold settings arrive; a null threshold
            // is passed through to the formatted string as is.
            viewState.thresholdSettings?.let { thresholdSettings ->
                this@UnifiedAutoFundingFragment.thresholdSettings = thresholdSettings
                // Sets the checkbox without firing its click listener, so rendering never
                // dispatches an action.
                checkBoxOptionThreshold.isChecked = thresholdSettings.isEnabled
                textViewOptionThresholdSubtitle.text = getString(
                    R.string.settings_autofunding_parents_wallet_option_threshold_subtitle,
                    thresholdSettings.amount.formatToUSCurrency(),
                    thresholdSettings.threshold?.formatToUSCurrency()
                )
                textViewOptionThresholdSubtitle.visible()
            }

            viewState.monthlySettings?.let { monthlySettings ->
                this@UnifiedAutoFundingFragment.monthlySettings = monthlySettings
                checkBoxOptionMonthly.isChecked = monthlySettings.isEnabled
                textViewOptionMonthlySubtitle.text = getString(
                    R.string.settings_autofunding_parents_wallet_option_monthly_subtitle,
                    monthlySettings.amount.formatToUSCurrency()
                )
                textViewOptionMonthlySubtitle.visible()
            }

            // A null or empty list leaves the adapter's previous data and selection untouched.
            viewState.autoFundingSources?.let { autoFundingSources ->
                if (autoFundingSources.isNotEmpty()) {
                    fundingAccountsBottomSheetListAdapter.setData(viewState.autoFundingSources)
                    fundingAccountsBottomSheetListAdapter.setSelection(viewState.fundingAccountId)
                }
            }

            // isDebit is copied here so edit navigation later passes the current debit choice.
            autoFundingSettings.isDebit = viewState.debitSelected
            if (viewState.debitSelected) {
                // Unchecks options under the debit minimum after they were just set; e.g. with a
                // minimum of 10 and a monthly amount of 5, the monthly box ends unchecked and the
                // banner shows.
                checkAmountForViewChanges(viewState.monthlySettings?.amount, viewState.thresholdSettings?.amount)
            }

            // Leaving debit clears both error flags and hides the banner, so later clicks send
            // minLoadError = false.
            if (!viewState.debitSelected) {
                errorBannerDebitMinLoad.gone()
                monthlyMinLoadError = false
                thresholdMinLoadError = false
            }

            groupInvest.visibleWhen(viewState.shouldShowInvest)

            checkBoxParentInvestments.visibleWhen(viewState.shouldShowCheckBoxParentInvestments)
            checkBoxParentInvestments.isChecked = viewState.isParentInvestEnabled

            checkBoxChildInvestments.isChecked = viewState.isChildInvestEnabled

            // The legacy options and the preference list are shown exclusively: one is visible
            // exactly when the other is gone.
            groupLegacyAutofundingOptions.visibleWhen(viewState.showLegacyAutoFundingOptions)
            layoutPreferences.visibleWhen(!viewState.showLegacyAutoFundingOptions)

            // An empty list leaves the previous rows; otherwise all rows are removed first so that
            // repeated renders do not stack duplicates.
            if (viewState.autoFundingPreferences.isNotEmpty()) {
                layoutPreferences.removeAllViews()

                viewState.autoFundingPreferences.forEach { preference ->
                    val preferenceBinding = SettingsViewAutofundingPreferenceBinding.inflate(
                        LayoutInflater.from(requireContext()), layoutPreferences, false
                    )
                    with(preferenceBinding) {
                        checkBoxPreference.text = preference.displayMessages.displayName
                        checkBoxPreference.isChecked = preference.state
                        // The listener is on the row root; it dispatches the inverse of the
                        // preference's stored state, not the checkbox's on-screen value, and
                        // remembers the box for a later cancel.
                        root.setOnClickListener {
                            clickedPreferenceCheckBox = checkBoxPreference
                            viewModel.dispatch(
                                AutoFundingUserAction.ClickAutoFundingPreference(
                                    isEnabled = !preference.state,
                                    autoFundingPreference = preference,
                                    selectedFundingAccountId = fundingAccountsBottomSheetListAdapter.selected,
                                    parentInvestAccountExists = parentInvestAccountExists
                                )
                            )
                        }
                    }
                    // Inflated with attachToRoot false, so the row is attached only here, in list
                    // order.
                    layoutPreferences.addView(preferenceBinding.root)
                }
            }
        }
    }

    // A null amount falls back to the default load amount; the comparison is strict, so an amount
    // equal to the minimum passes.
    private fun isLessThanMinimum(amount: BigDecimal?): Boolean {
        return (amount ?: AutoFundingDefaults.getLOAD_AMOUNT()) < AutoFundingDefaults.getMIN_DEBIT_LOAD_AMOUNT()
    }

    // Called only while debit is selected; it can uncheck a box but never checks one, and it shows
    // the banner when either amount is under the minimum.
    private fun checkAmountForViewChanges(monthlySettingsAmount: BigDecimal?, thresholdSettingsAmount: BigDecimal?) {
        with(binding) {
            monthlyMinLoadError = isLessThanMinimum(monthlySettingsAmount)
            thresholdMinLoadError = isLessThanMinimum(thresholdSettingsAmount)

            // E.g. monthly 5 against a minimum of 10 gives an error, so the box is forced
            // unchecked; with no error the box keeps whatever render just set.
            checkBoxOptionMonthly.isChecked = !monthlyMinLoadError && checkBoxOptionMonthly.isChecked
            checkBoxOptionThreshold.isChecked = !thresholdMinLoadError && checkBoxOptionThreshold.isChecked

            // The banner is hidden only when neither option has an error.
            errorBannerDebitMinLoad.goneWhen(!monthlyMinLoadError && !thresholdMinLoadError)
        }
    }

    // An exhaustive when over every side effect; enable dialogs are only built and shown here,
    // because their replies are handled by subscriptions made in handleClicks.
    override fun handleSideEffect(sideEffect: AutoFundingSideEffect) = when (sideEffect) {
        is AutoFundingSideEffect.ShowFundingSource -> with(bottomSheet) {
            // Opens the source picker whose adapter render filled.
            bottomSheetDialog.show()
        }

        is AutoFundingSideEffect.UpdateSelectedFundingSource -> {
            // Closes the picker and shows the chosen source's title and subtitle in the selection
            // row.
            bottomSheet.bottomSheetDialog.dismiss()
            with(binding) {
                listSelectionViewFundingAccounts.title.text = sideEffect.title
                listSelectionViewFundingAccounts.subtitle.text = sideEffect.subtitle
            }
        }

        is AutoFundingSideEffect.UpdateAutoFundingPreferenceId -> {
            // Stored so the next UpdateAllowance or ClickFundingSource carries this preference id.
            autoFundingSettings.autoFundingPreferenceId = sideEffect.autoFundingPreferenceId
        }

        is AutoFundingSideEffect.ShowParentsWalletThresholdEnableDialog -> parentsWalletThresholdDialog
            .createInfoDialog(sideEffect.dialogConfig)
            .show()

        is AutoFundingSideEffect.ShowParentsWalletThresholdDisableDialog -> showRemoveDialog(
            checkBox = binding.checkBoxOptionThreshold,
            title = sideEffect.title,
            descriptionText = sideEffect.body,
            confirmAction = {
                viewModel.dispatch(AutoFundingUserAction.UpdateAutoPaySetting(false, thresholdSettings))
            }
        )

        is AutoFundingSideEffect.ShowParentsWalletMonthlyEnableDialog -> parentsWalletMonthlyDialog
            .createInfoDialog(sideEffect.dialogConfig)
            .show()

        is AutoFundingSideEffect.ShowParentsWalletMonthlyDisableDialog -> showRemoveDialog(
            checkBox = binding.checkBoxOptionMonthly,
            title = sideEffect.title,
            descriptionText = sideEffect.body,
            confirmAction = {
                viewModel.dispatch(AutoFundingUserAction.UpdateAutoPaySetting(false, monthlySettings))
            }
        )

        is AutoFundingSideEffect.ShowEnableAllowanceDialog -> allowanceAutoFundingDialog
            .createInfoDialog(sideEffect.dialogConfig)
            .show()

        is AutoFundingSideEffect.ShowDisableAllowanceDialog -> showRemoveDialog(
            checkBox = binding.checkBoxChildAllowance,
            title = sideEffect.title,
            descriptionText = sideEffect.body,
            confirmAction = {
                viewModel.dispatch(AutoFundingUserAction.UpdateAllowance(false, autoFundingSettings))
            }
        )

        is AutoFundingSideEffect.ShowParentInvestEnableDialog -> parentInvestAutoFundingDialog
            .createInfoDialog(sideEffect.dialogConfig)
            .show()

        is AutoFundingSideEffect.ShowParentInvestDisableDialog -> showRemoveDialog(
            checkBox = binding.checkBoxParentInvestments,
            title = sideEffect.title,
            descriptionText = sideEffect.body,
            confirmAction = {
                viewModel.dispatch(AutoFundingUserAction.UpdateParentInvest(isEnabled = false))
            }
        )

        is AutoFundingSideEffect.ShowChildInvestEnableDialog -> childInvestAutoFundingDialog
            .createInfoDialog(sideEffect.dialogConfig)
            .show()

        is AutoFundingSideEffect.ShowChildInvestDisableDialog -> showRemoveDialog(
            checkBox = binding.checkBoxChildInvestments,
            title = sideEffect.title,
            descriptionText = sideEffect.body,
            confirmAction = {
                viewModel.dispatch(AutoFundingUserAction.UpdateChildInvest(isEnabled = false))
            }
        )

        is AutoFundingSideEffect.NavigateToAddFunding -> {
            // The picker is closed before leaving for the add-funding flow, which receives this
            // screen's tag.
            bottomSheet.bottomSheetDialog.dismiss()
            findExternalModuleNavigationController().navigate(
                eventIdentifier = "settings:funding-sources-bottom-sheet",
                eventArgs = bundleOf("settings:arg-tag" to TAG)
            )
        }
        is AutoFundingSideEffect.NavigateToEditAutoFunding -> {
            // Opens the edit screen with the cached monthly or threshold settings and the current
            // debit flag; unlike the dialog-driven paths, no tag is given.
            findLegacyNavigationController().openFragment(
                fragment = {
                    EditAutoFundingFragment.newInstance(
                        if (sideEffect.isMonthly) monthlySettings else thresholdSettings,
                        autoFundingSettings.isDebit
                    )
                }
            )
        }

        is AutoFundingSideEffect.ShowMinLoadThresholdDialog -> thresholdMinLoadErrorDialog
            .createInfoDialog(sideEffect.dialogConfig)
            .show()

        is AutoFundingSideEffect.ShowMinLoadMonthlyDialog -> monthlyMinLoadErrorDialog
            .createInfoDialog(sideEffect.dialogConfig)
            .show()

        is AutoFundingSideEffect.ShowFundingSourceNeededDialog -> fundingSourceNeededDialog
            .createInfoDialog(sideEffect.dialogConfig)
            .show()

        is AutoFundingSideEffect.UpdateParentInvestExists -> {
            // Later read by the parent-invest dialog's primary click and sent with preference
            // clicks.
            parentInvestAccountExists = sideEffect.accountExists
        }

        // These need no view change here, so they are ignored.
        AutoFundingSideEffect.VerifyAutoPaySettings,
        is AutoFundingSideEffect.UpdateChildInvest,
        is AutoFundingSideEffect.UpdateParentInvest -> Unit

        is AutoFundingSideEffect.LoadingToast -> {
            // The loading toast has no timeout; it stays until DismissToast, SuccessToast or an
            // error toast replaces it.
            toaster.dismissToast()
            toaster.showToast(
                activity = requireActivity(),
                toast = ToastMessage(
                    message = getString(R.string.settings_autofunding_loading_toast),
                    duration = ToastMessage.Duration.INDEFINITE,
                    level = ToastMessage.Level.LOADING
                )
            )
        }

        is AutoFundingSideEffect.DismissToast -> {
            // Ends an indefinite loading toast without showing anything else.
            toaster.dismissToast()
        }

        is AutoFundingSideEffect.SuccessToast -> {
            // Replaces the loading toast with a long success toast.
            toaster.dismissToast()
            toaster.showToast(
                activity = requireActivity(),
                toast = ToastMessage(
                    message = getString(R.string.settings_autofunding_success_toast),
                    duration = ToastMessage.Duration.LONG,
                    level = ToastMessage.Level.SUCCESS
                )
            )
        }

        is AutoFundingSideEffect.ShowEnableAutoFundingPreferenceDialog -> enableAutoFundingPreferenceDialog
            .createInfoDialog(sideEffect.dialogConfig)
            .show()
            .also {
                // The old subscription is disposed before the new one is made, so each primary
                // click dispatches only this side effect's preference with true; the new one is
                // also added to the shared disposable for teardown.
                enablePreferenceClicks?.dispose()
                enablePreferenceClicks = enableAutoFundingPreferenceDialog.clicks
                    .filter { it is InfoDialogClicks.PrimaryClick }
                    .subscribeBy(onNext = {
                        viewModel.dispatch(
                            AutoFundingUserAction.UpdateAutoFundingPreference(
                                true, sideEffect.autoFundingPreference
                            )
                        )
                    }).addTo(disposable)
            }

        is AutoFundingSideEffect.ShowDisableAutoFundingPreferenceDialog -> showRemoveDialog(
            checkBox = clickedPreferenceCheckBox,
            title = sideEffect.title,
            descriptionText = sideEffect.body,
            confirmAction = {
                viewModel.dispatch(
                    AutoFundingUserAction.UpdateAutoFundingPreference(
                        false, sideEffect.autoFundingPreference
                    )
                )
            }
        )
    }

    // A null or empty error message falls back to the generic error string.
    override fun handleError(error: Throwable) {
        val message = error.message.takeIf { it.isNotNullOrEmpty() }
            ?: getString(R.string.generic_error)

        // Any loading toast is dismissed so the error toast replaces it.
        toaster.dismissToast()
        toaster.showToast(
            activity = requireActivity(),
            toast = ToastMessage(
                message = message,
                level = ToastMessage.Level.ERROR,
            )
        )
    }

    // handleClicks runs before the binding is returned, so the listeners and the
    // CompositeDisposable exist before onViewCreated dispatches the loads.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsFragmentAutofundingRefreshBinding {
        val binding = SettingsFragmentAutofundingRefreshBinding.inflate(inflater, container, false)

        binding.layoutParentTitleView.textViewTitle.text =
            getString(R.string.settings_parent_settings_autofunding_title)

        handleClicks(binding)

        return binding
    }

    // Subscribes once per view to every dialog's clicks stream; because the previous view's
    // subscriptions were disposed in onDestroyView, a recreated view does not double-handle
    // clicks.
    private fun handleClicks(binding: SettingsFragmentAutofundingRefreshBinding) = with(binding) {
        disposable = CompositeDisposable()

        // The view model decides whether to show the picker.
        listSelectionViewFundingAccounts.setOnClickListener {
            viewModel.dispatch(AutoFundingUserAction.FundingAccountsClicked)
        }

        // The click has already toggled the box, so isChecked is the value the user just chose.
        checkBoxOptionMonthly.setOnClickListener {
            val compoundButton = it as CompoundButton
            viewModel.dispatch(
                AutoFundingUserAction.ClickParentsWalletMonthly(
                    isChecked = compoundButton.isChecked,
                    minLoadError = monthlyMinLoadError,
                    fundingAccountId = fundingAccountsBottomSheetListAdapter.selected
                )
            )
            // If no account is selected (id 0) the box is put back to unchecked right away;
            // otherwise it stays as tapped until render or a dialog reply.
            checkForSelectedFundingSource(compoundButton)
        }

        // Same flow as the monthly box, with the threshold error flag.
        checkBoxOptionThreshold.setOnClickListener {
            val compoundButton = it as CompoundButton
            viewModel.dispatch(
                AutoFundingUserAction.ClickParentsWalletThreshold(
                    isChecked = compoundButton.isChecked,
                    minLoadError = thresholdMinLoadError,
                    fundingAccountId = fundingAccountsBottomSheetListAdapter.selected
                )
            )
            checkForSelectedFundingSource(compoundButton)
        }

        // Sends no min-load flag, but the same missing-source check applies.
        checkBoxChildAllowance.setOnClickListener {
            val compoundButton = it as CompoundButton
            viewModel.dispatch(
                AutoFundingUserAction.ClickAllowance(
                    isChecked = compoundButton.isChecked,
                    fundingAccountId = fundingAccountsBottomSheetListAdapter.selected
                )
            )
            checkForSelectedFundingSource(compoundButton)
        }

        // Invest boxes send no funding account id and skip the source check.
        checkBoxParentInvestments.setOnClickListener {
            val compoundButton = it as CompoundButton
            viewModel.dispatch(
                AutoFundingUserAction.ClickParentInvest(
                    isChecked = compoundButton.isChecked,
                    accountExists = parentInvestAccountExists
                )
            )
        }

        checkBoxChildInvestments.setOnClickListener {
            val compoundButton = it as CompoundButton
            viewModel.dispatch(
                AutoFundingUserAction.ClickChildInvest(
                    isChecked = compoundButton.isChecked
                )
            )
        }

        // Shared by the banner and its action text so both open the same page.
        fun navigateToLearnMore() {
            // With the embedded web view toggle on, the page opens in the app; otherwise an
            // ACTION_VIEW intent hands the link to another app.
            if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                findLegacyNavigationController().openFragment(
                    fragment = LearnMoreWebViewFactory
                )
            } else {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://help.example/articles/what-is-autofunding")
                )
                requireActivity().startActivity(intent)
            }
        }

        infobannerLearnMore.setOnClickListener {
            navigateToLearnMore()
        }

        infobannerLearnMore.setOnActionTextClickListener {
            navigateToLearnMore()
        }

        // The view model answers with NavigateToEditAutoFunding or another side effect, using the
        // selected source.
        textViewEditMonthly.setOnClickListener {
            viewModel.dispatch(
                AutoFundingUserAction.ClickEditAutoFunding(
                    fundingAccountId = fundingAccountsBottomSheetListAdapter.selected,
                    isMonthly = true
                )
            )
        }

        // Same as the monthly edit, with isMonthly false so the threshold settings are edited.
        textViewEditThreshold.setOnClickListener {
            viewModel.dispatch(
                AutoFundingUserAction.ClickEditAutoFunding(
                    fundingAccountId = fundingAccountsBottomSheetListAdapter.selected,
                    isMonthly = false
                )
            )
        }

        // A secondary click dismisses the enable dialog and reverts the checkbox
        parentsWalletThresholdDialog.clicks
            .filter { it is InfoDialogClicks.SecondaryClick }
            .subscribeBy(onNext = {
                checkBoxOptionThreshold.isChecked = false
            })
            .addTo(disposable)

        // Confirming the threshold enable dialog opens the edit screen with the cached threshold
        // settings, under this screen's tag.
        parentsWalletThresholdDialog.clicks
            .filter { it is InfoDialogClicks.PrimaryClick }
            .subscribeBy(onNext = {
                findLegacyNavigationController().openFragment(
                    tag = TAG,
                    fragment = { EditAutoFundingFragment.newInstance(thresholdSettings, autoFundingSettings.isDebit) }
                )
            })
            .addTo(disposable)

        // A secondary click on the monthly enable dialog reverts the monthly box.
        parentsWalletMonthlyDialog.clicks
            .filter { it is InfoDialogClicks.SecondaryClick }
            .subscribeBy(onNext = {
                checkBoxOptionMonthly.isChecked = false
            })
            .addTo(disposable)

        // Confirming the monthly enable dialog opens the edit screen with the cached monthly
        // settings.
        parentsWalletMonthlyDialog.clicks
            .filter { it is InfoDialogClicks.PrimaryClick }
            .subscribeBy(onNext = {
                findLegacyNavigationController().openFragment(
                    tag = TAG,
                    fragment = { EditAutoFundingFragment.newInstance(monthlySettings, autoFundingSettings.isDebit) }
                )
            })
            .addTo(disposable)

        // Declining allowance reverts its box; nothing is dispatched.
        allowanceAutoFundingDialog.clicks
            .filter { it is InfoDialogClicks.SecondaryClick }
            .subscribeBy(onNext = {
                checkBoxChildAllowance.isChecked = false
            })
            .addTo(disposable)

        // Confirming sends the allowance as enabled along with the cached settings.
        allowanceAutoFundingDialog.clicks
            .filter { it is InfoDialogClicks.PrimaryClick }
            .subscribeBy(onNext = {
                viewModel.dispatch(AutoFundingUserAction.UpdateAllowance(true, autoFundingSettings))
            })
            .addTo(disposable)

        // Declining parent invest reverts its box.
        parentInvestAutoFundingDialog.clicks
            .filter { it is InfoDialogClicks.SecondaryClick }
            .subscribeBy(onNext = {
                checkBoxParentInvestments.isChecked = false
            })
            .addTo(disposable)

        // With an existing parent invest account, confirming enables it directly; otherwise the
        // user is sent to the welcome flow, tagged with this screen.
        parentInvestAutoFundingDialog.clicks
            .filter { it is InfoDialogClicks.PrimaryClick }
            .subscribeBy(onNext = {
                if (parentInvestAccountExists) {
                    viewModel.dispatch(AutoFundingUserAction.UpdateParentInvest(true))
                } else {
                    findExternalModuleNavigationController().navigate(
                        eventIdentifier = "settings:parent-invest-welcome",
                        eventArgs = bundleOf("settings:arg-tag" to TAG)
                    )
                }
            })
            .addTo(disposable)

        // Declining child invest reverts its box.
        childInvestAutoFundingDialog.clicks
            .filter { it is InfoDialogClicks.SecondaryClick }
            .subscribeBy(onNext = {
                checkBoxChildInvestments.isChecked = false
            })
            .addTo(disposable)

        // Confirming enables child invest.
        childInvestAutoFundingDialog.clicks
            .filter { it is InfoDialogClicks.PrimaryClick }
            .subscribeBy(onNext = {
                viewModel.dispatch(AutoFundingUserAction.UpdateChildInvest(isEnabled = true))
            })
            .addTo(disposable)

        // Confirming the threshold min-load dialog opens the edit screen so the amount can be
        // raised.
        thresholdMinLoadErrorDialog.clicks
            .filter { it is InfoDialogClicks.PrimaryClick }
            .subscribeBy(onNext = {
                findLegacyNavigationController().openFragment(
                    tag = TAG,
                    fragment = { EditAutoFundingFragment.newInstance(thresholdSettings, autoFundingSettings.isDebit) }
                )
            })
            .addTo(disposable)

        // Confirming the monthly min-load dialog opens the edit screen with the monthly settings.
        monthlyMinLoadErrorDialog.clicks
            .filter { it is InfoDialogClicks.PrimaryClick }
            .subscribeBy(onNext = {
                findLegacyNavigationController().openFragment(
                    tag = TAG,
                    fragment = { EditAutoFundingFragment.newInstance(monthlySettings, autoFundingSettings.isDebit) }
                )
            })
            .addTo(disposable)

        // Declining the threshold min-load dialog leaves that option unchecked.
        thresholdMinLoadErrorDialog.clicks
            .filter { it is InfoDialogClicks.SecondaryClick }
            .subscribeBy(onNext = {
                checkBoxOptionThreshold.isChecked = false
            })
            .addTo(disposable)

        // Declining the monthly min-load dialog leaves that option unchecked.
        monthlyMinLoadErrorDialog.clicks
            .filter { it is InfoDialogClicks.SecondaryClick }
            .subscribeBy(onNext = {
                checkBoxOptionMonthly.isChecked = false
            })
            .addTo(disposable)

        // A picked source is sent with all three cached settings objects.
        fundingAccountsBottomSheetListAdapter.onItemClickedListener = {
            viewModel.dispatch(
                AutoFundingUserAction.ClickFundingSource(
                    autoFundingSettings = autoFundingSettings,
                    fundingAccountItem = it,
                    monthlySettings = monthlySettings,
                    thresholdSettings = thresholdSettings
                )
            )
        }

        // Confirming the funding-needed dialog goes through the same path as tapping the source
        // row.
        fundingSourceNeededDialog.clicks
            .filter { it is InfoDialogClicks.PrimaryClick }
            .subscribeBy(onNext = {
                viewModel.dispatch(AutoFundingUserAction.FundingAccountsClicked)
            }).addTo(disposable)
    }

    // Any adapter selection other than 0 leaves the button as the user set it; a selection of 0
    // unchecks it.
    private fun checkForSelectedFundingSource(compoundButton: CompoundButton) {
        // The selection is read after the action was dispatched, so the view model still saw the
        // box as tapped.
        if (fundingAccountsBottomSheetListAdapter.selected != 0) {
            return
        }
        compoundButton.isChecked = false
    }

    override fun onDestroyView() {
        // Disposing before super stops dialog replies from touching a binding that is being torn
        // down; enablePreferenceClicks was added to this container, so it goes too.
        disposable.dispose()
        super.onDestroyView()
    }

    // The disable tap has already unchecked the box, so cancel checks it again; confirm leaves it
    // unchecked and runs the action, which reads the cached settings at click time.
    private fun showRemoveDialog(
        checkBox: CompoundButton,
        title: String,
        descriptionText: String,
        confirmAction: () -> Unit
    ) {
        with(removeDialogBinding) {
            updateDescription(descriptionText)
            updateTitle(title)
            // Replaces any listener left by an earlier disable dialog.
            onConfirmClickedListener = { confirmAction() }
            onCancelClickedListener = { checkBox.isChecked = true }
            show()
        }
    }
}
