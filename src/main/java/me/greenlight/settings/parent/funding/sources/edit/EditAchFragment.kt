/*
 * Shows one bank account passed in through the fragment arguments and lets the user make it
 * preferred, delete it or reconnect it. In onCreate a FundingAccountsPresenter is built around
 * this screen's view model and the activity-wide RefreshViewModel and tied to the fragment
 * lifecycle. Once the view exists, StartEditAchAccount is dispatched; the presenter then reads
 * user actions from events() and calls back into renderFromState and navigate. Fields are filled
 * only when an AchAccountUpdated state arrives, while navigate turns single-use states into
 * toasts, dialogs, a bottom sheet or a new screen.
 */
package me.greenlight.settings.parent.funding.sources.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.funding.AchAccountInfo
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.toToastMessage
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsBottomSheetReconnectBankBinding
import me.greenlight.settings.databinding.SettingsRefreshFragmentEditAchAccountBinding
import me.greenlight.settings.parent.funding.sources.FundingAccountsAction
import me.greenlight.settings.parent.funding.sources.FundingAccountsDataModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsPresenter
import me.greenlight.settings.parent.funding.sources.FundingAccountsState
import me.greenlight.settings.parent.funding.sources.FundingAccountsUiModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsView
import me.greenlight.settings.parent.funding.sources.FundingAccountsViewModel

@AndroidEntryPoint
@Deprecated(
    "Old implementation. Use EditAchAccountFragment instead - " +
            "https://tracker.example/browse/VNUS-1527"
)
class EditAchFragment :
    Hilt_EditAchFragment(),
    FundingAccountsView {

    // region VIEW MODEL AND PRESENTER
    // ================================================================================

    private val viewModel: FundingAccountsViewModel by viewModels()
    /**
     * Scoped to the activity rather than this fragment, so its state outlives this screen and is
     * handed to the presenter as mainModel.
     */
    private val mainViewModel: RefreshViewModel by activityViewModels()

    private lateinit var fundingAccountsPresenter: FundingAccountsPresenter
    /**
     * One sheet per view, created in onCreateView and reused each time a reconnect prompt is
     * shown; setContentView swaps its layout.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    // endregion

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    /**
     * Read once on first access; the !! throws if the fragment was created without newInstance or
     * the argument is missing.
     */
    private val achAccountInfo: AchAccountInfo by lazy {
        arguments?.getParcelable<AchAccountInfo>(ARG_ACH_ACCOUNT_INFO)!!
    }

    /**
     * Assigned in onCreateView and read by events() and populateFields, so those must not run
     * before the view is inflated.
     */
    private var binding: SettingsRefreshFragmentEditAchAccountBinding by viewLifecycle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so it exists before onViewCreated dispatches to it; it is removed as a
        // lifecycle observer again in onDestroy.
        fundingAccountsPresenter = FundingAccountsPresenter(
            schedulers = schedulers,
            model = viewModel,
            mainModel = mainViewModel,
            view = this
        )
        lifecycle.addObserver(fundingAccountsPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = SettingsRefreshFragmentEditAchAccountBinding.inflate(inflater, container, false)

        binding.layoutParentTitleView.textViewTitle.text =
            getString(R.string.settings_edit_funding_account_bank_account).replaceFirstChar {
                // Upper-cases only the first character with the default locale, so "bank account"
                // becomes "Bank account" and the rest is left unchanged.
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }

        refreshInterface.configureToolBar()
        // Needs a context, so it cannot be created at field initialisation; it is created again
        // each time the view is rebuilt.
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(EVENT_VIEW)

        // Dispatched after the binding exists, because the state it leads to is rendered through
        // populateFields, which writes to binding views.
        fundingAccountsPresenter.dispatch(FundingAccountsAction.StartEditAchAccount(achAccountInfo))
    }

    override fun onDestroy() {
        lifecycle.removeObserver(fundingAccountsPresenter)
        super.onDestroy()
    }

    override fun events(): Observable<FundingAccountsAction> {
        // throttleFirst passes the first click and drops any further clicks within 300 ms; taps at
        // 0, 100 and 350 ms emit at 0 and 350.
        val setAsPreferredEvents = binding.buttonSetAsPreferredAccount.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { FundingAccountsAction.SetPreferredAchAccount(achAccountInfo) }

        // Only asks for confirmation; the actual delete is dispatched from the dialog in
        // showConfirmDeleteDialog.
        val deleteFundingAccount = binding.buttonDeleteFundingAccount.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { FundingAccountsAction.ShowConfirmDelete }

        // Both click streams go to the presenter as one stream of actions.
        return Observable.merge(setAsPreferredEvents, deleteFundingAccount)
    }

    override fun render(uiModel: FundingAccountsUiModel) {
        // Do nothing
    }

    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) {
        // Do nothing
    }

    override fun renderFromState(
        state: FundingAccountsState,
        uiModel: FundingAccountsUiModel
    ) {
        // Every other state is ignored here; single-use states are handled in navigate instead.
        if (state is FundingAccountsState.AchAccountUpdated) {
            populateFields(state.account)
        }
    }

    private fun populateFields(info: AchAccountInfo) {
        binding.textViewBankTitle.text = info.bankName
        binding.textViewAccountNumber.text =
            getString(R.string.settings_funding_account_card_number_placeholder, info.accountNumberMask)
        // The preferred label and the set-as-preferred button are never visible together, because
        // they use opposite conditions.
        binding.textViewPreferred.visibleWhen(info.isDefault)
        binding.textViewConnectionLost.visibleWhen(info.loginRequired)
        binding.textViewVerify.visibleWhen(info.isPending)
        binding.buttonSetAsPreferredAccount.visibleWhen(!info.isDefault)
        // The delete button is shown for every account, whatever its flags.
        binding.buttonDeleteFundingAccount.visible()
    }

    override fun navigate(state: FundingAccountsState) {
        when (state) {
            FundingAccountsState.NavigateBack -> {
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                // The safe call skips the pop if the fragment is no longer attached to an
                // activity.
                activity?.popBackStack()
            }

            is FundingAccountsState.Error -> {
                // Unlike the navigation branches, errors and the progress and success toasts do
                // not dispatch Navigated.
                refreshInterface.showToast(state.throwable.toToastMessage())
            }

            FundingAccountsState.ShowConfirmDeleteFundingAccount -> {
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                showConfirmDeleteDialog()
            }

            is FundingAccountsState.SetAsPreferred.InProgress -> {
                refreshInterface.showToast(
                    ToastMessage.loading(getString(R.string.settings_setting_preferred_ach_account))
                )
            }

            is FundingAccountsState.SetAsPreferred.Success -> {
                refreshInterface.showToast(
                    ToastMessage.success(getString(R.string.settings_preferred_ach_account))
                )
            }

            is FundingAccountsState.OpenReconnectFundingAccountToPlaid -> {
                analytics.logEvent(EVENT_UPGRADE_TO_PLAID)
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)

                // The new screen is opened under this fragment's TAG and receives the token and
                // account id carried by the state.
                findLegacyNavigationController()
                    .openFragment(TAG) {
                        EditPlaidRefreshAccountFragment.newInstance(
                            state.publicToken,
                            state.accountId
                        )
                    }
            }

            is FundingAccountsState.ShowReconnectAchAccount -> {
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)

                // Shows the shared bottomSheetDialog after its content has been replaced with a
                // freshly inflated layout.
                getReconnectBankBottomSheet(
                    state.bankName,
                    state.bankNumberMask
                ).show()
            }

            else -> Unit
        }
    }

    private fun showConfirmDeleteDialog() {
        // The last lambda runs on the remove button and dispatches the delete; cancel gets no
        // callback.
        val fundingAccountDialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
            getString(R.string.settings_remove_funding_account_dialog_title),
            getString(R.string.settings_remove_funding_account_dialog_message),
            getString(R.string.cancel),
            getString(R.string.settings_edit_funding_account_remove_button),
            null,
            {
                // Deletes the account taken from the arguments, not the one from the latest
                // AchAccountUpdated state.
                fundingAccountsPresenter.dispatch(FundingAccountsAction.DeleteAchAccount(achAccountInfo))
            }
        )

        refreshInterface.showDialog(fundingAccountDialog)
    }

    private fun getReconnectBankBottomSheet(bankName: String, bankNumberMask: String): BottomSheetDialog {
        // Inflated with no parent because the sheet, not a view group, becomes its container.
        val dialogLayout = SettingsBottomSheetReconnectBankBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        ).apply {
            textViewSubtitle.text =
                getString(R.string.settings_bottomsheet_reconnect_subtitle, bankName, bankNumberMask)
            buttonReconnect.setOnClickListener {
                // The sheet is dismissed before the action is dispatched, so it is closed before
                // any reconnect screen opens.
                bottomSheetDialog.dismiss()
                fundingAccountsPresenter.dispatch(FundingAccountsAction.ClickReconnectFundingAccount(achAccountInfo))
            }
            buttonClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        }

        // Replaces whatever layout the shared sheet held from an earlier prompt.
        bottomSheetDialog.setContentView(dialogLayout.root)

        return bottomSheetDialog
    }

    companion object {
        private const val TAG = "EditAchFragment"
        private const val EVENT_VIEW = "view-edit-bank-account"

        private const val EVENT_UPGRADE_TO_PLAID = "click-open-upgrade-to-plaid"
        /**
         * Built from TAG, giving the key "EditAchFragment.AchAccountInfo", which the
         * achAccountInfo lazy property reads back.
         */
        val ARG_ACH_ACCOUNT_INFO = "$TAG.AchAccountInfo"

        /**
         * Creating the fragment this way guarantees that the argument exists for the !! in
         * achAccountInfo.
         */
        fun newInstance(achAccountInfo: AchAccountInfo): EditAchFragment {
            return EditAchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ACH_ACCOUNT_INFO, achAccountInfo)
                }
            }
        }
    }
}
