/*
 * Runs a bank-linking flow and turns its outcome into toasts, a fragment result and closing the
 * screen. onCreate builds a FundingAccountsPresenter from a fragment-scoped and an activity-scoped
 * view model and registers it as a lifecycle observer. The onSuccess callback dispatches the token
 * and account id to the presenter, whose states come back through navigate. Each close path checks
 * isStateSaved first; if state is already saved it sets shouldCloseScreen instead, and onResume
 * pops the back stack later.
 */
package me.greenlight.settings.parent.funding.sources.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.app.util.OnBackPressListener
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.plaid.PlaidSDKFragment
import me.greenlight.platform.refresh.segment.AnalyticProperties
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.toaster.ToastMessageHelper
import me.greenlight.settings.R
import me.greenlight.settings.parent.funding.sources.FundingAccountsAction
import me.greenlight.settings.parent.funding.sources.FundingAccountsDataModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsFragment
import me.greenlight.settings.parent.funding.sources.FundingAccountsPresenter
import me.greenlight.settings.parent.funding.sources.FundingAccountsState
import me.greenlight.settings.parent.funding.sources.FundingAccountsUiModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsView
import me.greenlight.settings.parent.funding.sources.FundingAccountsViewModel

import timber.log.Timber

@AndroidEntryPoint
class AddPlaidRefreshFragment :
    Hilt_AddPlaidRefreshFragment(),
    FundingAccountsView,
    PlaidSDKFragment.PlaidSDKCallback, OnBackPressListener {

    /**
     * Created in onCreate and removed as an observer in onDestroy, so using it before onCreate
     * throws.
     */
    private lateinit var fundingAccountsPresenter: FundingAccountsPresenter
    private val viewModel: FundingAccountsViewModel by viewModels()
    /**
     * Shared with the hosting activity, unlike viewModel, which belongs to this fragment alone.
     */
    private val mainViewModel: RefreshViewModel by activityViewModels()

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var toaster: Toaster

    /**
     * Overwritten in onCreate by the argument, or by the string resource when the argument is
     * absent or null.
     */
    private var fragmentTitle: String = "Add a Bank Account"

    /**
     * When true, a back press also opens FundingAccountsFragment after closing this screen.
     */
    private var isFromDeeplink: Boolean = false

    /**
     * Holds a close request made after state was saved, when popping the back stack is not
     * allowed; onResume acts on it.
     */
    private var shouldCloseScreen = false

    /**
     * Stays false in this class and is sent as the during-registration property of the manual ACH
     * analytics event.
     */
    override var registration = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fundingAccountsPresenter = FundingAccountsPresenter(
            schedulers,
            viewModel,
            mainViewModel,
            this,
        )
        // The presenter receives this fragment's lifecycle events until onDestroy removes it.
        lifecycle.addObserver(fundingAccountsPresenter)
        // newInstance passes a null title by default, so the getString fallback is used unless a
        // caller supplies one.
        fragmentTitle = arguments?.getString(ARG_FRAGMENT_TITLE)
            ?: getString(R.string.onboarding_registration_add_bank_account)

        isFromDeeplink = arguments?.getBoolean(ARG_IS_FROM_DEEPLINK) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_plaid, container, false)
        initConnection(this, false)
        return view
    }

    override fun onDestroy() {
        lifecycle.removeObserver(fundingAccountsPresenter)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (shouldCloseScreen) {
            closeScreen()
        }
    }

    override fun onDestroyView() {
        // Dismisses any toast still showing so it does not outlive this view.
        toaster.dismissIndefiniteToast()
        dialogManager.cleanUp()
        super.onDestroyView()
    }

    override fun renderFromState(state: FundingAccountsState, uiModel: FundingAccountsUiModel) {
        // noop
    }

    /**
     * Emits a single Noop and completes, so the presenter receives no user actions from this
     * screen.
     */
    override fun events(): Observable<FundingAccountsAction> = Observable.just(FundingAccountsAction.Noop)

    override fun render(uiModel: FundingAccountsUiModel) {
        // noop
    }

    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) {
        // noop
    }

    /**
     * Closes this screen, or defers the close, and then opens AddManualAchFragment under TAG.
     */
    private fun redirectToManualACH() {
        if (!isStateSaved) closeScreen()
        else {
            shouldCloseScreen = true
        }
        findLegacyNavigationController().openFragment(TAG) {
            AddManualAchFragment()
        }
    }

    /**
     * Only AddPlaidAccount states are handled. Error shows the throwable's message, or a generic
     * error if it has none, and pops back. Loading shows a loading toast. Success shows the
     * response message or a default, then publishes the result and closes. Every other state is
     * ignored.
     */
    override fun navigate(state: FundingAccountsState) {
        when (state) {
            is FundingAccountsState.AddPlaidAccount.Error -> {
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.error(
                        state.throwable.message ?: getString(R.string.generic_error),
                    ),
                )
                // Pops through the activity's supportFragmentManager, not closeScreen; a null
                // activity skips the pop.
                if (!isStateSaved) activity?.supportFragmentManager?.popBackStack()
                else {
                    shouldCloseScreen = true
                }
            }
            is FundingAccountsState.AddPlaidAccount.Loading ->
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.loading(getString(R.string.settings_add_ach_loading_toast)),
                )
            is FundingAccountsState.AddPlaidAccount.Success -> {
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.success(
                        state.response.message
                            ?: getString(R.string.settings_add_ach_success),
                    ),
                )
                // A listener registered for ADD_PLAID_ACCOUNT_REQUEST_KEY receives a bundle with
                // true under ADD_PLAID_ACCOUNT_RESULT_KEY.
                setFragmentResult(
                    ADD_PLAID_ACCOUNT_REQUEST_KEY,
                    bundleOf(ADD_PLAID_ACCOUNT_RESULT_KEY to true),
                )
                if (!isStateSaved) closeScreen()
                else {
                    shouldCloseScreen = true
                }
            }
            else -> {}
        }
    }

    override fun onSuccess(token: String, accountId: String) {
        // The outcome of adding the account arrives later through navigate.
        fundingAccountsPresenter.dispatch(FundingAccountsAction.AddPlaidAccount(token, accountId))
    }

    /**
     * Status strings are matched exactly. "institution_not_found" logs analytics and redirects to
     * manual ACH entry. The unexpected-error text shows an unable-to-add toast, closes and logs.
     * Any other status closes and logs without a toast.
     */
    override fun onExit(status: String) {
        when (status) {
            "institution_not_found" -> {
                analytics.logEvent(
                    SegmentEvent.ADD_MANUAL_ACH_CLICKED.event,
                    mapOf(AnalyticProperties.DURING_REGISTRATION.value() to registration),
                )
                redirectToManualACH()
            }
            "An unexpected error has occurred" -> {
                toaster.showToast(
                    requireActivity(),
                    ToastMessageHelper.error(
                        getString(R.string.onboarding_funding_source_legacy_unable_to_add),
                    ),
                )
                if (!isStateSaved) closeScreen()
                else {
                    shouldCloseScreen = true
                }
                Timber.e(status)
            }
            else -> {
                if (!isStateSaved) closeScreen()
                else {
                    shouldCloseScreen = true
                }
                Timber.e(status)
            }
        }
    }

    /**
     * Every call closes or defers the close itself and returns false.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        if (!isStateSaved) closeScreen()
        else {
            shouldCloseScreen = true
        }
        if (isFromDeeplink) {
            findLegacyNavigationController().openFragment(TAG) {
                FundingAccountsFragment()
            }
        }
        return false
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    private fun closeScreen() {
        activity?.popBackStack()
    }

    companion object {
        private const val ARG_FRAGMENT_TITLE = "fragment_title"
        private const val ARG_IS_FROM_DEEPLINK = "from_deeplink"
        val TAG: String = AddPlaidRefreshFragment::class.java.simpleName

        /**
         * Callers listen for the fragment result under this key.
         */
        const val ADD_PLAID_ACCOUNT_REQUEST_KEY = "CREDIT_MAKE_A_PAYMENT"
        const val ADD_PLAID_ACCOUNT_RESULT_KEY = "PLAID_SUCCESS"

        /**
         * A null isFromDeepLink is stored as false, and a null title is stored as is, which leads
         * onCreate to its fallback.
         */
        fun newInstance(
            fragmentTitle: String? = null,
            isFromDeepLink: Boolean? = false,
        ): AddPlaidRefreshFragment {
            val fragment = AddPlaidRefreshFragment()
            val args = Bundle()
            args.putString(ARG_FRAGMENT_TITLE, fragmentTitle)
            args.putBoolean(ARG_IS_FROM_DEEPLINK, isFromDeepLink ?: false)
            fragment.arguments = args
            return fragment
        }
    }
}
