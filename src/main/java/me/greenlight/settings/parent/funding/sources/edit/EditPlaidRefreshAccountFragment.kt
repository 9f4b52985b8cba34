/*
 * Drives the reconnect and resync of an existing linked bank account and has no visible UI of its
 * own. Plaid SDK callbacks turn into actions sent to a FundingAccountsPresenter, which is built
 * from this screen's view model and the activity-scoped RefreshViewModel. The presenter reports
 * results through navigate, which shows toasts, logs analytics and closes the screen. A close that
 * arrives after instance state is saved is held in shouldCloseScreen and carried out in the next
 * onResume.
 */
package me.greenlight.settings.parent.funding.sources.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.plaid.PlaidSDKFragment
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.segment.AnalyticEvent
import me.greenlight.settings.R
import me.greenlight.settings.parent.funding.sources.FundingAccountsAction
import me.greenlight.settings.parent.funding.sources.FundingAccountsDataModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsPresenter
import me.greenlight.settings.parent.funding.sources.FundingAccountsState
import me.greenlight.settings.parent.funding.sources.FundingAccountsUiModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsView
import me.greenlight.settings.parent.funding.sources.FundingAccountsViewModel
import me.greenlight.settings.parent.funding.sources.add.AddPlaidRefreshFragment

@AndroidEntryPoint
class EditPlaidRefreshAccountFragment() : Hilt_EditPlaidRefreshAccountFragment(),
    FundingAccountsView, PlaidSDKFragment.PlaidSDKCallback {

    private lateinit var fundingAccountsPresenter: FundingAccountsPresenter

    private val viewModel by viewModels<FundingAccountsViewModel>()
    private val mainViewModel by activityViewModels<RefreshViewModel>()

    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var glAnalytics: Analytics
    @Inject lateinit var toaster: Toaster

    /**
     * Read from the arguments in onCreate and passed with every action this screen dispatches; -1
     * means no arguments were supplied.
     */
    var accountId: Int = -1
    /**
     * Required by the Plaid callback interface; this class never sets it to true.
     */
    override var registration = false
        private set
    /**
     * Set by reSync so that a later onExit leaves closing the screen to the sync result.
     */
    private var resync = false
    /**
     * Pending close recorded while instance state is saved, performed by onResume.
     */
    private var shouldCloseScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so -1 results only when arguments is null.
        accountId = arguments?.getInt(ARG_ACCOUNT_ID) ?: -1
        // Built here rather than at field initialisation because it needs the injected schedulers
        // and both view models.
        fundingAccountsPresenter = FundingAccountsPresenter(
            schedulers, viewModel, mainViewModel, this
        )
        // Registering as a lifecycle observer lets the presenter follow this fragment's lifecycle;
        // onDestroy removes it again.
        lifecycle.addObserver(fundingAccountsPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_plaid, container, false)
        initConnection(this, true)
        return view
    }

    override fun onDestroy() {
        lifecycle.removeObserver(fundingAccountsPresenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        dialogManager.cleanUp()
        toaster.dismissIndefiniteToast()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Finishes a close that navigate or onExit deferred because a result arrived while state
        // was saved.
        if (shouldCloseScreen) {
            closeScreen()
        }
    }

    /**
     * Emits a single Noop; real actions reach the presenter through dispatch from the SDK
     * callbacks.
     */
    override fun events(): Observable<FundingAccountsAction> = Observable.just(FundingAccountsAction.Noop)

    /**
     * There is no visible UI to update, so the render methods are empty and only navigate reacts
     * to state.
     */
    override fun render(uiModel: FundingAccountsUiModel) {}

    override fun renderFromState(
        state: FundingAccountsState, uiModel: FundingAccountsUiModel) {}

    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) {}

    override fun navigate(state: FundingAccountsState) {
        when (state) {
            is FundingAccountsState.EditAccount.Error -> {
                toaster.showToast(requireActivity(),
                    Toaster.ToastMessage.error("${state.throwable.message}")
                )
                // A back stack pop after onSaveInstanceState can fail, so the close is deferred to
                // onResume in that case.
                if (!isStateSaved) closeScreen()
                else shouldCloseScreen = true
            }
            is FundingAccountsState.EditAccount.Loading -> {
                toaster.showToast(requireActivity(),
                    Toaster.ToastMessage.loading(getString(R.string.settings_reconnect_ach_loading_toast))
                )
            }

            is FundingAccountsState.EditAccount.Success -> {
                // Falls back to the generic success string when the server response carries no
                // message.
                toaster.showToast(requireActivity(),
                    Toaster.ToastMessage.success(
                        state.response.message
                            ?: getString(R.string.settings_add_ach_success)
                    )
                )
                // The analytics event is logged only after a successful edit, not on errors.
                glAnalytics.logEvent(AnalyticEvent.RE_AUTH_INSTANT_BANK_ACCOUNT.value())
                if (!isStateSaved) closeScreen()
                else shouldCloseScreen = true
            }
            is FundingAccountsState.SyncPlaidAccount.Error -> {
                toaster.showToast(requireActivity(),
                    Toaster.ToastMessage.error("${state.throwable.message}")
                )
                // A sync error pops the activity's fragment manager directly, with the same
                // isStateSaved deferral used by the other results.
                if (!isStateSaved) activity?.supportFragmentManager?.popBackStack()
                else shouldCloseScreen = true
            }
            is FundingAccountsState.SyncPlaidAccount.Loading -> {
                toaster.showToast(requireActivity(),
                    Toaster.ToastMessage.loading(getString(R.string.settings_reconnect_ach_loading_toast))
                )
            }

            is FundingAccountsState.SyncPlaidAccount.Success -> {
                toaster.showToast(requireActivity(),
                    Toaster.ToastMessage.success(
                        state.message
                            ?: getString(R.string.settings_add_ach_success)
                    )
                )
                glAnalytics.logEvent(AnalyticEvent.RE_SYNC_INSTANT_BANK_ACCOUNT.value())
                if (!isStateSaved) closeScreen()
                else shouldCloseScreen = true
            }

            is FundingAccountsState.DeletedPlaidAccountId -> {
                // Reached after onExit reports INVALID_UPDATED_USERNAME, which dispatches the
                // deletion; the user is then sent to the add-account flow.
                findLegacyNavigationController().openFragment(tag = TAG) {
                    AddPlaidRefreshFragment.newInstance()
                }
            }
            else -> {}
        }
    }

    /**
     * New-account results are ignored because this screen only reconnects an existing account.
     */
    override fun onSuccess(token: String, accountId: String) {}

    override fun onReconnectSuccess(token: String) {
        super.onReconnectSuccess(token)
        // Sends the stored integer account id together with the token from the reconnect.
        fundingAccountsPresenter.dispatch(FundingAccountsAction.EditAccount(accountId, token))
    }

    override fun onExit(status: String) {
        // This exit status deletes the stored account instead of closing, and the resulting
        // DeletedPlaidAccountId state opens the add flow.
        if (status == "INVALID_UPDATED_USERNAME") {
            fundingAccountsPresenter.dispatch(
                FundingAccountsAction.DeletePlaidAccountId(
                    accountId,
                )
            )
        } else {
            // For example, after reSync has set resync, an exit with any other status does nothing
            // here, and SyncPlaidAccount success or error closes the screen instead.
            if (!resync) {
                if (!isStateSaved) {
                    closeScreen()
                } else shouldCloseScreen = true
            }
        }
    }

    override fun reSync() {
        resync = true
        fundingAccountsPresenter.dispatch(FundingAccountsAction.SyncPlaidAccount(accountId))
    }

    private fun closeScreen() {
        // Safe call, so nothing happens when the fragment is no longer attached to an activity.
        activity?.popBackStack()
    }

    companion object {
        private const val TAG = "EditPlaidRefreshAccountFragment"
        private const val ARG_ACCOUNT_ID = "ARG_ACCOUNT_ID"
        private const val ARG_PUBLIC_TOKEN = "ARG_PUBLIC_TOKEN"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment EditPlaidRefreshAccountFragment.
         */
        fun newInstance(publicToken: String, accountId: Int): EditPlaidRefreshAccountFragment {
            // Values go into the arguments Bundle, so they are available again when the system
            // recreates the fragment.
            return EditPlaidRefreshAccountFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ACCOUNT_ID, accountId)
                    putString(ARG_PUBLIC_TOKEN, publicToken)
                }
            }
        }
    }
}
