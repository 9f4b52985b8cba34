/*
 * Shows the parent's funding accounts and sends every user choice through a presenter-driven MVI
 * loop. The fragment builds a FundingAccountsPresenter over its two view models and itself, and
 * registers it as a lifecycle observer. It feeds the presenter actions from events(), launch
 * arguments, dialog buttons and the card drop-in result. The presenter answers through
 * renderFromDataModel, which fills the adapter and toggles the add button and error banner, and
 * through navigate, which opens screens or dialogs and in most branches acknowledges the state by
 * dispatching Navigated. A Refresh is dispatched on every resume, and the add button is disabled
 * on click and re-enabled by the add prompt state or by cancelling the identity dialog.
 */
package me.greenlight.settings.parent.funding.sources

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.braintreepayments.api.DropInClient
import com.braintreepayments.api.DropInRequest
import com.braintreepayments.api.DropInResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.utils.SpacesItemDecoration
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.onboarding.kyc.verifyidentity.VerifyIdentityKycFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsBottomsheetDialogAddFundingAccountOptionsBinding
import me.greenlight.settings.databinding.SettingsFragmentFundingAccountsRefreshBinding
import me.greenlight.settings.parent.funding.sources.FundingAccountsDataModel.FundingAccountsModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsDataModel.FundingAvailabilityDataModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsState.Error
import me.greenlight.settings.parent.funding.sources.FundingAccountsState.OpenAddAchFundingAccount
import me.greenlight.settings.parent.funding.sources.FundingAccountsState.OpenAddDebitCard
import me.greenlight.settings.parent.funding.sources.FundingAccountsState.OpenAddPlaidAccount
import me.greenlight.settings.parent.funding.sources.FundingAccountsState.OpenConfirmBilling
import me.greenlight.settings.parent.funding.sources.FundingAccountsState.OpenEditAchFundingAccount
import me.greenlight.settings.parent.funding.sources.FundingAccountsState.OpenEditDebitFundingAccount
import me.greenlight.settings.parent.funding.sources.FundingAccountsState.OpenLegacyEditAchFundingAccount
import me.greenlight.settings.parent.funding.sources.FundingAccountsState.OpenLegacyEditDebitFundingAccount
import me.greenlight.settings.parent.funding.sources.FundingAccountsState.OpenPromptAddFundingAccount
import me.greenlight.settings.parent.funding.sources.FundingAccountsState.OpenUpgradeToPlaidAccount
import me.greenlight.settings.parent.funding.sources.FundingAccountsState.OpenVerifyAchAccount
import me.greenlight.settings.parent.funding.sources.FundingAccountsState.OpenVerifyDebitAccount
import me.greenlight.settings.parent.funding.sources.FundingAccountsState.Refreshed
import me.greenlight.settings.parent.funding.sources.FundingAccountsState.StartKYC
import me.greenlight.settings.parent.funding.sources.FundingAccountsState.Verification
import me.greenlight.settings.parent.funding.sources.add.AddDebitAccountFragment
import me.greenlight.settings.parent.funding.sources.add.AddManualAchFragment
import me.greenlight.settings.parent.funding.sources.add.AddPlaidRefreshFragment
import me.greenlight.settings.parent.funding.sources.edit.EditAchAccountFragment
import me.greenlight.settings.parent.funding.sources.edit.EditAchFragment
import me.greenlight.settings.parent.funding.sources.edit.EditDebitAccountFragment
import me.greenlight.settings.parent.funding.sources.edit.EditDebitFragment
import me.greenlight.settings.parent.funding.sources.verify.VerifyAchFragment
import me.greenlight.settings.parent.funding.sources.verify.VerifyDebitFragment
import timber.log.Timber

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class FundingAccountsFragment : Hilt_FundingAccountsFragment(), FundingAccountsView {

    /**
     * Argument keys and action values that onCreate reads back; TAG is the tag passed to
     * openFragment for most screens this fragment opens.
     */
    companion object {
        private const val ARG_KEY_ACTION = "action"
        const val IS_FIRST_APP_OPEN = "IS_FIRST_APP_OPEN"
        const val SHOULD_RETURN_TO_ORIGIN_SCREEN = "SHOULD_RETURN_TO_ORIGIN_SCREEN"
        const val PLAN_TYPE = "PLAN_TYPE"

        /**
         * Only these three action values are recognised in onCreate; any other stored action
         * string matches no branch and is ignored.
         */
        const val ACTION_ADD_FUNDING_ACCOUNT = ".ACTION_ADD_FUNDING_ACCOUNT"
        const val ACTION_ADD_DEBIT = "ACTION_ADD_DEBIT"
        const val EXPIRED = "EXPIRED"
        val TAG: String = FundingAccountsFragment::class.java.simpleName

        /**
         * Migration handler class [FundingSourcesMigrationHandler]
         */
        @Deprecated(
            "Use [FundingSourcesMigrationHandler]",
            ReplaceWith(
                "openFundingSourcesFragment(fragment, tag)",
                "import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler",
            ),
        )
        /**
         * For example, newInstance(EXPIRED) stores "action" = EXPIRED plus false for both flags,
         * so the first onCreate shows the expired toast and isFirstAppOpen reads false.
         */
        fun newInstance(
            action: String? = null,
            isFirstAppOpen: Boolean = false,
            shouldReturnToOriginScreen: Boolean = false,
        ): FundingAccountsFragment = FundingAccountsFragment().apply {
            arguments = Bundle().apply {
                // The action is stored only when given; the two flags are stored either way.
                if (action != null) {
                    putString(ARG_KEY_ACTION, action)
                }
                putBoolean(IS_FIRST_APP_OPEN, isFirstAppOpen)
                putBoolean(SHOULD_RETURN_TO_ORIGIN_SCREEN, shouldReturnToOriginScreen)
            }
        }
    }

    // region Dependencies
    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    /**
     * Scoped to this fragment, while mainViewModel is shared across the host activity; the
     * presenter receives both.
     */
    private val viewModel: FundingAccountsViewModel by viewModels()

    private val mainViewModel: RefreshViewModel by activityViewModels()

    @Inject
    lateinit var familyManager: FamilyManager
    // endregion

    // region Binding
    private var binding: SettingsFragmentFundingAccountsRefreshBinding by viewLifecycle()
    /**
     * Created in onCreateView and cleared in onDestroy; every use goes through ?., so calls made
     * after clearing do nothing.
     */
    private var fundingAccountsAdapter: FundingAccountsAdapter? = null
    // endregion

    // region Properties
    private lateinit var presenter: FundingAccountsPresenter
    /**
     * Read once in onCreate; the role checks in events() and navigate use this snapshot, not a
     * fresh value from familyManager.
     */
    private lateinit var activeParent: ActiveParent
    /**
     * Replaced by a new dialog each time the add prompt opens; the option listeners dismiss
     * whichever instance is current.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Evaluated on first use; requireArguments throws if the fragment was created without a
     * bundle, and a missing key reads as false.
     */
    private val isFirstAppOpen by lazy {
        requireArguments().getBoolean(IS_FIRST_APP_OPEN, false)
    }
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be assigned before events() or navigate run, because both read activeParent.role,
        // and a lateinit read before assignment throws.
        activeParent = familyManager.activeParent

        // Create presenter
        presenter = FundingAccountsPresenter(
            schedulers,
            viewModel,
            mainViewModel,
            this,
        )

        // Presenter observes the fragment lifecycle
        lifecycle.addObserver(presenter)

        // Pass actions if any, only on the first creation, not when onCreate runs again with a
        // saved state
        arguments?.takeIf { savedInstanceState == null }?.getString(ARG_KEY_ACTION)?.let { action ->
            when (action) {
                // Dispatches the same action as an add-button click by a non-approver, so the
                // screen opens already on the add flow.
                ACTION_ADD_FUNDING_ACCOUNT -> {
                    presenter.dispatch(FundingAccountsAction.ClickAddFundingAccount)
                }
                // Only shows a toast; nothing reaches the presenter for this value.
                EXPIRED -> {
                    toaster.showToast(
                        requireActivity(),
                        Toaster.ToastMessage(getString(R.string.settings_funding_accounts_expired)),
                    )
                }

                // Dispatches the same analytics action as the bottom sheet's card option, so the
                // screen follows the path that choosing that option takes.
                ACTION_ADD_DEBIT -> {
                    presenter.dispatch(FundingAccountsAction.FundingAccountsAnalyticsAction.ClickAddDebitCard)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The viewLifecycle delegate ties binding to the view lifecycle; attachToParent is false
        // because the fragment manager attaches the returned root itself.
        binding = SettingsFragmentFundingAccountsRefreshBinding.inflate(inflater, container, false)
        binding.layoutTitle.textViewTitle.text = getString(R.string.settings_funding_accounts_refresh_title)
        refreshInterface.configureToolBar()

        // A new adapter per view creation; events() subscribes to this instance's itemClick and
        // itemActionClick streams.
        fundingAccountsAdapter = FundingAccountsAdapter()
        binding.recyclerViewFundingAccounts.apply {
            adapter = fundingAccountsAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Adds a gap of the dp_16 dimension between rows.
            addItemDecoration(
                SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_16)),
            )
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the add, edit, verify or identity screens
        // reloads the list instead of showing stale data.
        presenter.dispatch(FundingAccountsAction.Refresh)
    }

    /**
     * Pairs with addObserver in onCreate so the presenter stops receiving lifecycle events of a
     * destroyed fragment.
     */
    override fun onDestroy() {
        // Stop the presenter from observing the fragment lifecycle
        lifecycle.removeObserver(presenter)

        // Free up memory
        fundingAccountsAdapter = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Braintree drop-in is launched with request code 543 in navigate; only results
        // carrying that code are read here.
        super.onActivityResult(requestCode, resultCode, data)

        // If the activity launched was Braintree's, we handle its result
        if (requestCode == 543) {
            // Null when data is null or the extra is absent, for instance when the drop-in closes
            // without a result.
            val braintreeResult = data?.getParcelableExtra<DropInResult>(
                DropInResult.EXTRA_DROP_IN_RESULT,
            )
            Timber.d("Braintree result: %s", braintreeResult)
            // Only a non-null nonce string is forwarded as NonceAcquired; every other outcome ends
            // here after the log line and dispatches nothing.
            braintreeResult?.paymentMethodNonce?.string?.let {
                presenter.dispatch(FundingAccountsAction.NonceAcquired(it))
            }
        }
    }
    // endregion

    // region MVI
    override fun events(): Observable<FundingAccountsAction> {
        // Merges the add button, row clicks, row action clicks and banner clicks into the single
        // action stream the presenter consumes.
        return Observable.merge<FundingAccountsAction>(
            listOf(
                binding.buttonAddFundingAccount.clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        // Runs as a side effect for each click that passes the throttle, so the
                        // button is already disabled before the presenter sees the action; two
                        // taps 100 ms apart emit one action, while a tap 400 ms after the first
                        // would emit again if the button were still enabled.
                        binding.buttonAddFundingAccount.isEnabled = false
                        // Approvers must verify their identity first when the toggle is on
                        if (activeParent.role == Role.APPROVER && featureToggleProvider.isFeatureToggleEnabled(
                                CommonFeatureToggle.verifySecondApproverIdentity,
                            )
                        ) {
                            // If a Verification.Success state follows, navigate dispatches
                            // ClickAddFundingAccount, joining the path other roles take directly.
                            FundingAccountsAction.CheckVerification
                        } else {
                            FundingAccountsAction.ClickAddFundingAccount
                        }
                    },
                fundingAccountsAdapter?.itemClick?.throttleFirst(300, TimeUnit.MILLISECONDS)?.map {
                    // Row clicks are throttled to one per 300 ms, like the add button; banner
                    // clicks below are not throttled.
                    FundingAccountsAction.ClickFundingAccount(it)
                },
                fundingAccountsAdapter?.itemActionClick?.throttleFirst(300, TimeUnit.MILLISECONDS)?.map { fundingAccountItem ->
                    FundingAccountsAction.ClickFundingAccountAdditionalAction(fundingAccountItem)
                },
                binding.bannerErrorView.clicks.map { FundingAccountsAction.ClickContactSupport },

            ),
        )
    }

    /**
     * Both render hooks do nothing; all view updates come through renderFromDataModel and
     * navigate.
     */
    override fun render(uiModel: FundingAccountsUiModel) = Unit
    override fun renderFromState(state: FundingAccountsState, uiModel: FundingAccountsUiModel) = Unit
    override fun renderFromDataModel(model: FundingAccountsDataModel) {
        when (model) {
            is FundingAccountsModel -> {
                // The whole list is replaced and redrawn, which is why the class suppresses the
                // NotifyDataSetChanged lint.
                fundingAccountsAdapter?.items = model.fundingAccounts
                fundingAccountsAdapter?.notifyDataSetChanged()
            }
            is FundingAvailabilityDataModel -> {
                // Rows also depend on availability, so the full list is redrawn when it changes.
                fundingAccountsAdapter?.isFundingAvailable = model.isFundingAvailable
                fundingAccountsAdapter?.notifyDataSetChanged()
                // The button is enabled exactly when funding is available, and the banner is shown
                // exactly when it is not; with isFundingAvailable false the button is disabled and
                // the banner is visible.
                binding.buttonAddFundingAccount.enableWhen(model.isFundingAvailable)
                binding.bannerErrorView.visibleWhen(model.isFundingAvailable.not())
                // Headline and copy are set only when maintenance is on; otherwise the banner
                // keeps whatever text it already had.
                if (model.isMaintenanceEnabled) {
                    binding.bannerErrorView.setHeadline(requireContext().getString(R.string.fly_up_vendor_down_title_maintenance))
                    binding.bannerErrorView.setCopy(requireContext().getString(R.string.fly_up_vendor_down_desc_maintenance))
                }
            }
        }
    }

    override fun navigate(state: FundingAccountsState) {
        // Each state produces a UI reaction; most branches first dispatch Navigated so the
        // presenter can move on from the navigation state.
        when (state) {
            is Refreshed -> {
                // Both Refreshed and Error hide the progress bar; no branch here shows it again.
                binding.progressBar.visibility = View.GONE
            }
            is Error -> {
                // The toast text is the throwable's localizedMessage, which can be null.
                refreshInterface.showToast(
                    ToastMessage.error(state.throwable.localizedMessage),
                )
                binding.progressBar.visibility = View.GONE
            }

            is OpenPromptAddFundingAccount -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                // Re-enables the button that the click handler in events() disabled.
                binding.buttonAddFundingAccount.isEnabled = true
                showFundingAccountPrompt(
                    achAllowed = state.achAllowed,
                    debitAllowed = state.debitAllowed,
                    pendingAch = state.pendingAch,
                    instantFundingAccountOptionSubtitle = state.instantFundingAccountOptionSubtitle,
                )
            }

            is OpenEditAchFundingAccount -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                // Each edit, verify and add screen is opened through the legacy navigation
                // controller under this fragment's TAG, and the new screen is built inside the
                // lambda.
                findLegacyNavigationController().openFragment(TAG) { EditAchAccountFragment.newInstance(state.achAccountInfo) }
            }
            is OpenEditDebitFundingAccount -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) { EditDebitAccountFragment.newInstance(state.debitAccountInfo) }
            }
            is OpenLegacyEditAchFundingAccount -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                // The legacy variants open the older edit screens with the same account info as
                // the non-legacy branches.
                findLegacyNavigationController().openFragment(TAG) { EditAchFragment.newInstance(state.achAccountInfo) }
            }
            is OpenLegacyEditDebitFundingAccount -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) { EditDebitFragment.newInstance(state.debitAccountInfo) }
            }
            is OpenVerifyAchAccount -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) { VerifyAchFragment.newInstance(state.fundingAccountItem) }
            }
            is OpenVerifyDebitAccount -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                // Only the debit verification screen receives isFirstAppOpen.
                findLegacyNavigationController().openFragment(TAG) { VerifyDebitFragment.newInstance(state.fundingAccountItem, isFirstAppOpen) }
            }
            is OpenAddPlaidAccount -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) { AddPlaidRefreshFragment.newInstance() }
            }
            is OpenUpgradeToPlaidAccount -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                // Opens the same screen as OpenAddPlaidAccount, but passes a fixed title string.
                findLegacyNavigationController().openFragment(TAG) { AddPlaidRefreshFragment.newInstance("Verify your bank") }
            }
            // Matched by equality rather than by type, unlike the other branches.
            OpenAddAchFundingAccount -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) { AddManualAchFragment.newInstance() }
            }
            is OpenAddDebitCard -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                // Start Braintree's Drop-In UI.
                val request = DropInRequest().apply {
                    cardholderNameStatus = 2
                    // All three wallet options are disabled, so the drop-in offers card entry
                    // only.
                    isGooglePayDisabled = true
                    isPayPalDisabled = true
                    isVenmoDisabled = true
                }
                // The state's token authorises the drop-in, and 543 is the request code that
                // onActivityResult checks.
                DropInClient(requireContext(), state.token, request)
                    .launchDropInForResult(activity, 543)
            }

            is OpenConfirmBilling -> {
                presenter.dispatch(FundingAccountsAction.Navigated)
                // The nonce obtained from the drop-in is handed to the billing confirmation
                // screen.
                findLegacyNavigationController().openFragment(TAG) { AddDebitAccountFragment.newInstance(state.nonce) }
            }

            is Verification.Prompt -> {
                // Double-check that this user is an Approver
                if (activeParent.role == Role.APPROVER) {
                    // A non-approver gets neither the dialog nor the Navigated acknowledgement for
                    // this state.
                    showKYCPrompt()
                    presenter.dispatch(FundingAccountsAction.Navigated)
                }
            }

            is Verification.Success -> {
                // All good, proceed to next state
                presenter.dispatch(FundingAccountsAction.ClickAddFundingAccount)
            }

            is StartKYC -> {
                // The identity screen is opened under its own TAG, not this fragment's.
                presenter.dispatch(FundingAccountsAction.Navigated)
                findLegacyNavigationController().openFragment(VerifyIdentityKycFragment.TAG) {
                    VerifyIdentityKycFragment.newInstance()
                }
            }

            is FundingAccountsState.ContactSupportClicked -> {
                // With the embedded web view toggle on, help opens in-app; otherwise an
                // ACTION_VIEW intent hands the same address to an external app. This branch
                // dispatches no Navigated.
                if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                    findLegacyNavigationController().openFragment {
                        GreenlightWebViewFragment.newInstance(htmlUrl = "https://help.familybank.example/")
                    }
                } else {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://help.familybank.example/"))
                    requireActivity().startActivity(intent)
                }
            }
            else -> {}
        }
    }
    // endregion

    // region UI components
    /**
     * Method to show a BottomSheetDialog with the options to add a funding account
     * @param achAllowed A Boolean indicating whether it is possible or not to create a new Ach account
     * @param debitAllowed A Boolean indicating whether it is possible or not to create a new Debit account
     * @param pendingAch A Boolean indicating whether there is or not a pending account
     * @param instantFundingAccountOptionSubtitle Subtitle for Banking (Instant) option
     */
    private fun showFundingAccountPrompt(
        achAllowed: Boolean,
        debitAllowed: Boolean,
        pendingAch: Boolean,
        instantFundingAccountOptionSubtitle: Int,
    ) {
        val inflater = requireActivity().layoutInflater
        // A null parent is used because the bottom sheet hosts the view, not a layout of this
        // fragment.
        val myView = SettingsBottomsheetDialogAddFundingAccountOptionsBinding.inflate(inflater, null, false)
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(myView.root)

        // This option row is hidden while the planBasedPlanZero toggle is on.
        myView.constraintLayoutOptionAddBankManual.goneWhen(featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.planBasedPlanZero))

        // This row is gated by debitAllowed and, when allowed, dispatches the debit-card analytics
        // action; in both cases the sheet is dismissed.
        myView.constraintLayoutOptionAddBankManual.setOnClickListener {
            if (debitAllowed.not()) {
                showCannotAddFundingAccountDialog()
            } else {
                presenter.dispatch(FundingAccountsAction.FundingAccountsAnalyticsAction.ClickAddDebitCard)
            }
            bottomSheetDialog.dismiss()
        }

        // The manual ACH row has no allowance check and always dispatches
        // OpenAddAchFundingAccount.
        myView.constraintLayoutOptionAddManualAch.setOnClickListener {
            presenter.dispatch(FundingAccountsAction.OpenAddAchFundingAccount)
            bottomSheetDialog.dismiss()
        }

        // Gated by achAllowed; when refused, pendingAch selects the dialog text, so a pending
        // account shows the pending message instead of the generic one.
        myView.constraintLayoutOptionAddBankInstant.setOnClickListener {
            if (achAllowed.not()) {
                showCannotAddFundingAccountDialog(pendingAch)
            } else {
                presenter.dispatch(FundingAccountsAction.FundingAccountsAnalyticsAction.ClickAddPlaidAccount)
            }
            bottomSheetDialog.dismiss()
        }

        // The subtitle arrives as a string resource id from the state.
        myView.textViewSubtitle.setText(instantFundingAccountOptionSubtitle)
        bottomSheetDialog.show()
    }

    /**
     * For example, isPendingAch = true shows the pending text; the default false, which the debit
     * row uses, shows the generic error text.
     */
    private fun showCannotAddFundingAccountDialog(isPendingAch: Boolean = false) {
        val message = when (isPendingAch) {
            true -> getString(R.string.settings_funding_account_error_dialog_is_pending)
            false -> getString(R.string.settings_funding_account_error_dialog_is_error)
        }
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(R.string.settings_funding_account_dialog_title),
                body = message,
                leftActionText = getString(android.R.string.ok),
            ),
        )
    }

    /**
     * OK dispatches StartKYC, and navigate's StartKYC branch opens the identity screen; OK does
     * not re-enable the add button.
     */
    private fun showKYCPrompt() {
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(R.string.onboarding_kyc_funding_accounts_popup_title),
                body = getString(R.string.onboarding_kyc_funding_accounts_popup_text),
                leftActionText = getString(android.R.string.ok),
                onLeftActionClicked = {
                    presenter.dispatch(FundingAccountsAction.StartKYC)
                },
                cancelable = true,
            ).apply {
                // The dialog is cancelable, so dismissing it by back press or outside tap runs
                // this listener, which acknowledges the state and re-enables the add button.
                setOnCancelListener {
                    presenter.dispatch(FundingAccountsAction.Navigated)
                    binding.buttonAddFundingAccount.isEnabled = true
                }
            },
        )
    } // endregion
}
