/*
 * Hosts the Plaid bank-linking flow for adding a funding account, reusing the funding-accounts
 * presenter and view contract. onCreate builds the presenter from the fragment's own view model,
 * the activity-wide refresh view model and this fragment, then reads the title and deep-link flag
 * from arguments. onCreateView starts the Plaid connection with this fragment as callback. A Plaid
 * success becomes an AddPlaidAccount action for the presenter, and the resulting states reach
 * navigate, which shows toasts and leaves the screen. A Plaid exit either falls back to manual
 * account entry or just leaves.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.app.auth.DeviceAuthentication
import me.greenlight.app.main.PlaidSDKFragment
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshActivityInterface
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsAction
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsDataModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsPresenter
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsState
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsUiModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsView
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsViewModel
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment
import me.greenlight.next.util.ext.popBackStack

import timber.log.Timber

class AddPlaidRefreshFragment :
    PlaidSDKFragment(),
    Injectable,
    FundingAccountsView,
    PlaidSDKFragment.PlaidSDKCallback,
    BackPressedListener {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deviceAuthentication: DeviceAuthentication

    /**
     * Assigned only in onAttach when the host implements RefreshActivityInterface, so navigate
     * needs such a host before it shows any toast.
     */
    lateinit var refreshActivity: RefreshActivityInterface

    /**
     * Scoped to this fragment and built on first access in onCreate, so viewModelFactory must
     * already be injected by then.
     */
    private val viewModel: FundingAccountsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FundingAccountsViewModel::class.java)
    }

    /**
     * Scoped to the activity, so fragments of the same activity that request RefreshViewModel from
     * it get the same instance.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    private lateinit var fundingAccountsPresenter: FundingAccountsPresenter
    /**
     * Replaced in onCreate by the argument or by the string resource.
     */
    private var fragmentTitle = "Add a Bank Account"
    private var isFromDeeplink = false
    private var registration = false

    override fun getRegistration(): Boolean {
        return registration
    }

    override fun title(): CharSequence {
        return fragmentTitle
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RefreshActivityInterface) {
            refreshActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter gets this fragment as its view, which is how states come back to navigate.
        fundingAccountsPresenter =
            FundingAccountsPresenter(
                schedulers,
                viewModel.model,
                mainViewModel.model,
                this
            )
        // Removed again in onDestroy so the presenter does not keep observing a destroyed
        // fragment.
        lifecycle.addObserver(fundingAccountsPresenter)

        // newInstance always stores the title key, holding null when no title was passed, and that
        // null falls through to the resource string.
        fragmentTitle = arguments?.getString(ARG_FRAGMENT_TITLE)
            ?: getString(R.string.reg_add_bank_account)
        // getBoolean already yields false for a missing key; the elvis covers only a missing
        // arguments bundle.
        isFromDeeplink = arguments?.getBoolean(ARG_IS_FROM_DEEPLINK) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_plaid, container, false)
        initConnection(this, false)
        return view
    }

    override fun onDestroy() {
        lifecycle.removeObserver(fundingAccountsPresenter)
        super.onDestroy()
    }

    override fun events(): Observable<FundingAccountsAction> {
        // Emits a single Noop; the real add request is dispatched directly from onSuccess instead
        // of through this stream.
        return Observable.just<FundingAccountsAction>(FundingAccountsAction.Noop)
    }

    /**
     * Pops this fragment first, then opens manual entry in the same container.
     */
    override fun redirectToManualACH() {
        activity?.popBackStack()
        activity?.openFragment(TAG, R.id.container) {
            AddManualAchFragment()
        }
    }

    /**
     * All render hooks are empty; this screen's only feedback is the toasts shown in navigate.
     */
    override fun render(uiModel: FundingAccountsUiModel, mainUiModel: RefreshUiModel) {}

    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) {}

    override fun renderFromState(
        state: FundingAccountsState,
        uiModel: FundingAccountsUiModel
    ) {}

    /**
     * Only AddPlaidAccount states are handled; any other state is ignored. Error and Success each
     * show a toast and leave the screen, while Loading only shows a toast.
     */
    override fun navigate(state: FundingAccountsState) {
        if (state is FundingAccountsState.AddPlaidAccount.Error) {
            // Uses the throwable's message when present, otherwise the generic error text.
            refreshActivity.showToast(
                toast = ToastMessage.error(
                    state.throwable.message ?: getString(R.string.generic_error)
                )
            )
            activity?.supportFragmentManager?.popBackStack()
        } else if (state is FundingAccountsState.AddPlaidAccount.Loading) {
            refreshActivity.showToast(
                toast = ToastMessage.loading(
                    getString(R.string.add_ach_loading_toast)
                )
            )
        } else if (state is FundingAccountsState.AddPlaidAccount.Success) {
            // Prefers the server response message over the default success text.
            refreshActivity.showToast(
                toast = ToastMessage.success(
                    state.response.message ?: getString(R.string.add_ach_success)
                )
            )
            activity?.popBackStack()
        }
    }

    /**
     * Plaid's public token and the chosen account id are forwarded unchanged to the presenter.
     */
    override fun onSuccess(token: String, accountId: String) {
        fundingAccountsPresenter.dispatch(FundingAccountsAction.AddPlaidAccount(token, accountId))
    }

    override fun onExit(status: String) {
        // Institution not found in Plaid: fall back to adding the account manually
        if (status == STATUS_INS_NOT_FOUND) {
            analytics.logEvent(
                activity,
                "choose-add-funding-manually",
                mapOf(AnalyticProperties.DURING_REGISTRATION.value() to registration)
            )
            redirectToManualACH()
        } else {
            // Any other exit status leaves the screen and is logged as an error.
            activity?.popBackStack()
            Timber.e(status)
        }
    }

    /**
     * Always returns false after doing its own navigation; with a deep link the accounts list is
     * opened after this screen is popped.
     */
    override fun allowBackPressed(): Boolean {
        activity?.popBackStack()
        // When opened from a deep link there is no list underneath, so show it
        if (isFromDeeplink) {
            activity?.openFragment(TAG, R.id.container) {
                FundingAccountsFragment()
            }
        }
        return false
    }

    companion object {
        private const val ARG_FRAGMENT_TITLE = "fragment_title"
        private const val ARG_IS_FROM_DEEPLINK = "from_deeplink"
        /**
         * Tag passed to openFragment for both manual entry and the accounts list.
         */
        private val TAG: String = AddPlaidRefreshFragment::class.java.simpleName

        fun newInstance(
            fragmentTitle: String? = null,
            isFromDeepLink: Boolean? = false
        ): AddPlaidRefreshFragment =
            AddPlaidRefreshFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_FRAGMENT_TITLE, fragmentTitle)
                    // A null isFromDeepLink is stored as false.
                    putBoolean(ARG_IS_FROM_DEEPLINK, isFromDeepLink ?: false)
                }
            }
    }
}
