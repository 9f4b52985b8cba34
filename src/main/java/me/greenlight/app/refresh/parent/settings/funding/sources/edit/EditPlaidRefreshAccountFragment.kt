/*
 * Fragment that re-links or re-syncs one existing Plaid bank account by acting on the Plaid SDK's
 * callbacks. onCreate reads the account id and builds a FundingAccountsPresenter from this
 * screen's view model, the activity-wide RefreshViewModel and the fragment itself, tied to the
 * lifecycle until onDestroy. The Plaid callbacks dispatch EditAccount, SyncPlaidAccount or
 * DeletePlaidAccountId through that presenter. The resulting states come back through navigate,
 * which shows toasts, logs analytics, and either leaves the screen or opens
 * AddPlaidRefreshFragment. The resync flag links reSync to onExit so the screen is not closed
 * before the sync result arrives.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.main.PlaidSDKFragment
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshActivityInterface
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsAction
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsDataModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsPresenter
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsState
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsUiModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsView
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsViewModel
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddPlaidRefreshFragment
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack

class EditPlaidRefreshAccountFragment : PlaidSDKFragment(), FundingAccountsView,
    PlaidSDKFragment.PlaidSDKCallback, Injectable {

    companion object {
        const val ARG_ACCOUNT_ID = "ARG_ACCOUNT_ID"
        const val ARG_PUBLIC_TOKEN = "ARG_PUBLIC_TOKEN"
        private val TAG = EditPlaidRefreshAccountFragment::class.java.simpleName

        /**
         * Both values go into the arguments bundle; onCreate reads only ARG_ACCOUNT_ID from it.
         */
        fun newInstance(
                publicToken: String,
                accountId: Int
        ) = EditPlaidRefreshAccountFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_ACCOUNT_ID, accountId)
                putString(ARG_PUBLIC_TOKEN, publicToken)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var glAnalytics: GLAnalytics

    /**
     * Assigned only in onAttach when the host implements RefreshActivityInterface; navigate uses
     * it without a check, so the host must implement that interface.
     */
    lateinit var refreshActivity: RefreshActivityInterface

    /**
     * Stays -1 when no arguments are set; if arguments exist without the key, Bundle.getInt yields
     * 0.
     */
    var accountId = -1

    private lateinit var fundingAccountsPresenter: FundingAccountsPresenter

    /**
     * Scoped to this fragment. It is first resolved in onCreate, so viewModelFactory must already
     * be injected by then.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(FundingAccountsViewModel::class.java)
    }

    /**
     * Scoped to the activity, so its model is the same instance other fragments of that activity
     * get from the factory.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
                .get(RefreshViewModel::class.java)
    }

    /**
     * Set by reSync so that a later onExit does not pop the screen; navigate pops it once the sync
     * finishes.
     */
    private var resync = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is RefreshActivityInterface) {
            refreshActivity = context as RefreshActivityInterface
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            accountId = getInt(ARG_ACCOUNT_ID)
        }

        fundingAccountsPresenter =
                FundingAccountsPresenter(
                        schedulers,
                        viewModel.model,
                        mainViewModel.model,
                        this
                )

        // The presenter observes this lifecycle; the observer is removed in onDestroy.
        lifecycle.addObserver(fundingAccountsPresenter)
    }

    override fun title(): CharSequence {
        return "Update Bank Account"
    }

    override fun collapsibleTitle(): Boolean {
        return false
    }

    override fun expandedTitle(): Boolean {
        return false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(
                inflater,
                container,
                savedInstanceState
        )

        val view = inflater.inflate(
                R.layout.fragment_plaid,
                container,
                false
        )

        // Starts the Plaid connection with this fragment as the callback, so onReconnectSuccess,
        // reSync and onExit below receive the SDK's results.
        initConnection(this, true)
        return view
    }

    override fun onDestroy() {
        lifecycle.removeObserver(fundingAccountsPresenter)
        super.onDestroy()
    }

    /**
     * Left empty: this screen shows only the Plaid layout and reacts to states in navigate.
     */
    override fun render(
            uiModel: FundingAccountsUiModel,
            mainUiModel: RefreshUiModel
    ) {
    }

    /**
     * Sends a single Noop because no user input is produced here; all real actions are dispatched
     * directly from the Plaid callbacks.
     */
    override fun events(): Observable<FundingAccountsAction> = Observable.just(FundingAccountsAction.Noop)

    override fun navigate(state: FundingAccountsState) {
        when (state) {
            is FundingAccountsState.EditAccount.Error -> {
                // On failure, the error message is shown and the screen is removed through the
                // activity's fragment manager.
                refreshActivity.showToast(ToastMessage.error(state.throwable.message.toString()))
                activity?.supportFragmentManager?.popBackStack()
            }
            is FundingAccountsState.EditAccount.Loading -> {
                refreshActivity.showToast(ToastMessage.loading(getString(R.string.add_ach_loading_toast)))
            }
            is FundingAccountsState.EditAccount.Success -> {
                refreshActivity.showToast(ToastMessage.success(
                        state.response.message ?: getString(R.string.add_ach_success)
                ))
                // On success, after the toast, re-auth is recorded as its own analytics event
                // before leaving the screen.
                glAnalytics.logEvent(context, AnalyticEvent.RE_AUTH_INSTANT_BANK_ACCOUNT.value())
                activity?.run {
                    popBackStack()
                }
            }
            is FundingAccountsState.SyncPlaidAccount.Error -> {
                refreshActivity.showToast(ToastMessage.error(state.throwable.message.toString()))
                activity?.supportFragmentManager?.popBackStack()
            }
            is FundingAccountsState.SyncPlaidAccount.Loading -> {
                refreshActivity.showToast(ToastMessage.loading(getString(R.string.add_ach_loading_toast)))
            }
            is FundingAccountsState.SyncPlaidAccount.Success -> {
                refreshActivity.showToast(ToastMessage.success(
                        state.message ?: getString(R.string.add_ach_success)
                ))
                glAnalytics.logEvent(context, AnalyticEvent.RE_SYNC_INSTANT_BANK_ACCOUNT.value())
                activity?.run {
                    popBackStack()
                }
            }
            is FundingAccountsState.DeletedPlaidAccountId -> {
                // After the stored Plaid account is deleted, the add-account flow replaces this
                // one, so the user can link the bank again.
                refreshActivity?.run {
                    openFragment(TAG, com.plaid.link.R.id.container) {
                        AddPlaidRefreshFragment.newInstance()
                    }
                }
            }
            else -> {}
        }
    }

    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) {}

    override fun renderFromState(
            state: FundingAccountsState,
            uiModel: FundingAccountsUiModel
    ) {
    }

    override fun onReconnectSuccess(token: String) {
        super.onReconnectSuccess(token)
        // Pairs the fragment's Int account id with the new Plaid token to update the existing
        // account.
        fundingAccountsPresenter.dispatch(FundingAccountsAction.EditAccount(accountId, token))
    }

    /**
     * Intentionally empty: a new link is not handled on this edit screen, only a reconnect is.
     */
    override fun onSuccess(token: String, accountId: String) {}

    override fun redirectToManualACH() {
        super.redirectToManualACH()
    }

    override fun reSync() {
        resync = true
        // Syncs the account without a new token; the outcome arrives as the SyncPlaidAccount
        // states in navigate.
        fundingAccountsPresenter.dispatch(FundingAccountsAction.SyncPlaidAccount(accountId))
    }

    override fun onExit(status: String) {
        // The linked credentials changed: drop the stored Plaid account so it can be linked again
        if (status == INVALID_UPDATED_USERNAME){
            fundingAccountsPresenter.dispatch(FundingAccountsAction.DeletePlaidAccountId(accountId))
        } else if (!resync) {
            // Any other exit closes the screen, unless a re-sync is in progress whose result will
            // close it instead.
            activity?.run { popBackStack() }
        }
    }

    /**
     * Returns false for the PlaidSDKFragment registration flag used by this screen.
     */
    override fun getRegistration(): Boolean = false
}
