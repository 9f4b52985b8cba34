/*
 * Shows one ACH bank account passed in the fragment arguments and lets the user set it as
 * preferred, remove it, or upgrade it. The fragment is the view side of a
 * FundingAccountsPresenter, which is built in onCreate from this screen's view model and the
 * activity-wide RefreshViewModel. The presenter reads button clicks from events() and answers
 * through render and navigate. onStart seeds the presenter with the account from the arguments,
 * and each later render redraws the fields from the ui model.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.AchAccountInfo
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshFragment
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
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.toToastMessage
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.openFragment
import me.greenlight.next.util.ext.popBackStack

class EditAchFragment : RefreshFragment(), Injectable, FundingAccountsView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Scoped to this fragment, so each screen gets its own model, while mainViewModel is scoped to
     * the activity and shared with other fragments it hosts.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FundingAccountsViewModel::class.java)
    }

    private val mainViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(RefreshViewModel::class.java)
    }

    /**
     * Read lazily on first use, which is the populateFields call in onCreateView; the !! throws
     * there if the fragment was not created through newInstance.
     */
    private val achAccountInfo by lazy {
        arguments?.getParcelable<AchAccountInfo>(ARG_ACH_ACCOUNT_INFO)!!
    }

    private lateinit var fundingAccountsPresenter: FundingAccountsPresenter

    companion object {
        private val TAG = EditAchFragment::class.java.simpleName

        /**
         * Built from the class simple name, giving "EditAchFragment.AchAccountInfo".
         */
        val ARG_ACH_ACCOUNT_INFO = "$TAG.AchAccountInfo"

        fun newInstance(achAccountInfo: AchAccountInfo): EditAchFragment {
            return EditAchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ACH_ACCOUNT_INFO, achAccountInfo)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolving both lazy view models here needs the injected factory and an attached
        // activity.
        fundingAccountsPresenter =
            FundingAccountsPresenter(schedulers, viewModel.model, mainViewModel.model, this)

        // Observing the lifecycle lets the presenter follow the fragment's lifecycle; it is
        // removed again in onDestroy.
        lifecycle.addObserver(fundingAccountsPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val layout = inflater.inflate(
            R.layout.refresh_fragment_edit_ach_account,
            container,
            false
        )

        refreshActivity.parentHeaderView(true)
        // capitalize() upper-cases only the first character of the string resource.
        layout.findViewById<TextView>(R.id.title).text = getString(R.string.bank_account).capitalize()

        populateFields(achAccountInfo, layout)

        return layout
    }

    override fun onStart() {
        // Runs on every start, so returning to this screen re-seeds the presenter with the
        // argument account.
        fundingAccountsPresenter.dispatch(FundingAccountsAction.SetAchAccountInfo(achAccountInfo))

        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(context, "view-edit-bank-account")
    }

    override fun onDestroy() {
        lifecycle.removeObserver(fundingAccountsPresenter)
        super.onDestroy()
    }

    override fun events(): Observable<FundingAccountsAction> {
         // Uses view!!, so this must only be called while the view exists. Each button is
         // throttled to its first click per 300 ms: taps at 0, 200 and 350 ms yield actions at 0
         // and 350.
         return Observable.merge<FundingAccountsAction>(listOf(
            view!!.findViewById<AppCompatButton>(R.id.set_as_preferred_account).clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { FundingAccountsAction.SetPreferredAchAccount(achAccountInfo) },
            view!!.findViewById<AppCompatButton>(R.id.delete_funding_account).clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    // Delete does not delete directly; it asks for a confirmation state, which
                    // navigate turns into a dialog.
                    FundingAccountsAction.ShowConfirmDelete
                },
            view!!.findViewById<Button>(R.id.upgrade_account_button).clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { FundingAccountsAction.ClickUpgradeFundingAccount}
        ))
    }

    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) {
        // no-op
    }

    override fun renderFromState(state: FundingAccountsState, uiModel: FundingAccountsUiModel) {
        // no-op
    }

    override fun render(uiModel: FundingAccountsUiModel, mainUiModel: RefreshUiModel) {
        // A render that arrives after the view is gone is skipped.
        view?.let {
            populateFields(uiModel.achAccountInfo, it)
        }
    }

    override fun navigate(state: FundingAccountsState) {
        when (state) {
            FundingAccountsState.NavigateBack -> {
                // Tells the presenter the state was handled before leaving the screen.
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                activity?.popBackStack()
            }
            is FundingAccountsState.Error -> {
                // Errors only show a toast and do not dispatch Navigated.
                refreshActivity.showToast(state.throwable.toToastMessage())
            }
            FundingAccountsState.ShowConfirmDeleteFundingAccount -> {
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                // Navigated is sent before the dialog opens, and deletion happens only if the user
                // picks the dialog's right action.
                showConfirmDeleteDialog()
            }
            is FundingAccountsState.SetAsPreferred.InProgress -> {
                refreshActivity.showToast(
                    ToastMessage.loading(getString(R.string.setting_preferred_ach_account))
                )
            }
            is FundingAccountsState.SetAsPreferred.Success -> {
                refreshActivity.showToast(
                    ToastMessage.success(getString(R.string.preferred_ach_account))
                )
            }
            is FundingAccountsState.OpenUpgradeFundingAccountToPlaid -> {
                analytics.logEvent(activity, "click-open-upgrade-to-plaid")
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                // Opens the Plaid add flow with TAG as its name, inside the activity's container
                // view.
                activity?.openFragment(TAG, R.id.container) {
                    AddPlaidRefreshFragment.newInstance("Verify your bank")
                }
            }
            else -> {}
        }
    }

    /**
     * A null account leaves every field as inflated, with the buttons in whatever visibility the
     * layout gives them.
     */
    private fun populateFields(achAccountInfo: AchAccountInfo?, view: View) {
        achAccountInfo?.let {
            // Reads as the bank name followed by the account mask in parentheses.
            view.findViewById<TextView>(R.id.ach_title).text = "${it.bankName()} (${it.accountNumberMask()})"

            view.findViewById<AppCompatButton>(R.id.set_as_preferred_account).visibility = View.VISIBLE

            view.findViewById<AppCompatButton>(R.id.delete_funding_account).visibility = View.VISIBLE

            // GONE rather than INVISIBLE, so the upgrade row takes no space when the account
            // cannot be upgraded.
            val upgradeButtonVisibility =
                if (it.isUpgradeSupported()) View.VISIBLE else View.GONE
            view.findViewById<LinearLayout>(R.id.upgrade_account_layout).visibility =
                upgradeButtonVisibility
        }
    }

    private fun showConfirmDeleteDialog() {
        // Only the right action dispatches anything. The delete uses the argument account, not the
        // one from the latest ui model.
        val dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
            title = getString(R.string.remove_funding_account_dialog_title),
            body = getString(R.string.remove_funding_account_dialog_message),
            leftActionText = getString(R.string.cancel),
            rightActionText = getString(R.string.remove),
            onRightActionClicked = {
                fundingAccountsPresenter.dispatch(FundingAccountsAction.DeleteAchAccount(achAccountInfo))
            }
        )
        refreshActivity.showDialog(dialog)
    }
}
