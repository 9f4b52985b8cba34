/*
 * Screen where the user types a bank routing number and account details to add a manual ACH
 * funding account. In onCreate the fragment builds a FundingAccountsPresenter from both view
 * models and itself, so the presenter can read user actions from events() and call render and
 * navigate back. A finished routing number is dispatched as a bank-name lookup, and the returned
 * name is written into the bank account view. The add button sends either the entered account or a
 * validation failure. A created account that needs verification opens a micro-deposit dialog,
 * which dispatches Navigated and pops the back stack when closed.
 */
package me.greenlight.settings.parent.funding.sources.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.drameza.ui.view.utils.linkify
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.DateExt
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.toToastMessage
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsRefreshFragmentAddManualAchBinding
import me.greenlight.settings.parent.funding.sources.BankAccountView
import me.greenlight.settings.parent.funding.sources.FundingAccountsAction
import me.greenlight.settings.parent.funding.sources.FundingAccountsDataModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsPresenter
import me.greenlight.settings.parent.funding.sources.FundingAccountsState
import me.greenlight.settings.parent.funding.sources.FundingAccountsUiModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsView
import me.greenlight.settings.parent.funding.sources.FundingAccountsViewModel
import timber.log.Timber

@AndroidEntryPoint
class AddManualAchFragment : Hilt_AddManualAchFragment(), FundingAccountsView {

    private var binding: SettingsRefreshFragmentAddManualAchBinding by viewLifecycle()
    private lateinit var fundingAccountsPresenter: FundingAccountsPresenter

    /**
     * Scoped to this fragment, so the presenter's screen state lives only as long as the fragment
     * does.
     */
    private val viewModel: FundingAccountsViewModel by viewModels()
    /**
     * Scoped to the host activity, so it is the same instance that other fragments in that
     * activity get.
     */
    private val mainViewModel: RefreshViewModel by activityViewModels()

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, before any view exists, because it needs the injected schedulers and
        // both view models.
        fundingAccountsPresenter = FundingAccountsPresenter(schedulers, viewModel, mainViewModel, this)
        // Registering it lets the presenter follow this fragment's lifecycle; the matching removal
        // happens in onDestroy.
        lifecycle.addObserver(fundingAccountsPresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view returned by super is ignored; the inflated binding root is what this method
        // returns.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = SettingsRefreshFragmentAddManualAchBinding.inflate(inflater, container, false).apply {
            layoutTitleView.textViewTitle.text = getString(R.string.onboarding_registration_add_bank_account)
            // Turns the authorization text into tappable links.
            textViewAuthorizeGreenlight.linkify()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.bankAccountView.apply {
            // Fires once the routing number is complete; the bank name comes back later through
            // render as uiModel.bankAccountName.
            onRoutingNumberCompletedListener = BankAccountView.OnRoutingNumberCompletedListener {
                fundingAccountsPresenter.dispatch(FundingAccountsAction.BankName(it))
            }

            // Errors reported by the bank account view are shown as error toasts and are not sent
            // to the presenter.
            onErrorListener = BankAccountView.OnErrorListener { message ->
                refreshInterface.showToast(
                    ToastMessage.error(message)
                )
            }
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(fundingAccountsPresenter)
        super.onDestroy()
    }

    override fun events(): Observable<FundingAccountsAction> {
        // With throttleFirst, a click passes and later clicks within 500 ms are dropped. For
        // example, clicks at 0, 200 and 600 ms let only the 0 and 600 ms clicks through.
        val clickEvents = binding.buttonAddAchAccount.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .flatMap {
                // Validation runs on each click that gets through, and it reads the field values
                // at that moment.
                if (binding.bankAccountView.validate()) {
                    Observable.just(
                        FundingAccountsAction.AddManualAchAccount(
                            binding.bankAccountView.bankAccountValue()
                        )
                    )
                } else {
                    Observable.just(FundingAccountsAction.FailedValidation)
                }
            }

        return clickEvents
    }

    override fun renderFromState(state: FundingAccountsState, uiModel: FundingAccountsUiModel) {

    }

    override fun render(uiModel: FundingAccountsUiModel) {
        // A null name leaves the bank name already shown unchanged.
        uiModel.bankAccountName?.let {
            binding.bankAccountView.setBankName(it)
        }

        // The dialog opens only when an account was created, needsVerify is exactly true (null
        // counts as false), and funding is non-null.
        uiModel.createdAccount?.let { account ->
            if (account.needsVerify == true) {
                account.funding?.let {
                    showSecurityMessage()
                }
            }
        }

        // Disabling the button while loading is another guard against sending the account twice.
        binding.buttonAddAchAccount.isEnabled = !uiModel.loading
    }

    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) {

    }

    private fun showSecurityMessage() {
        // The dialog cannot be cancelled and does not dismiss itself, so the only way out is the
        // onAny handler. That handler dismisses the dialog, dispatches Navigated and leaves the
        // screen.
        val dialog = MaterialDialog.Builder(requireActivity())
            .customView(R.layout.settings_dialog_micro_deposit_dialog, true)
            .autoDismiss(false)
            .title(R.string.settings_verify_manual_ach_title)
            .positiveColorRes(R.color.text_link)
            .cancelable(false)
            .positiveText(getString(R.string.ok))
            .onAny { dialog, _ ->
                dialog.dismiss()
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                activity?.popBackStack()
            }
            .build()
        val layout = dialog.customView

        val accountInfo = layout?.findViewById<TextView>(R.id.account_info)
        // The account info line of the shared dialog layout is hidden on this screen.
        accountInfo?.visibility = View.GONE

        // The wording depends on the time: before the ACH cutoff the deposits are described as
        // arriving in one business day, and after it in two.
        val business2days = if (DateExt.nowBeforeAchCutOff()) {
            getString(R.string.settings_alert_security_message_registration_ach_business_day)
        } else {
            getString(R.string.settings_alert_security_message_registration_ach_two_business_days)
        }

        val message = layout?.findViewById<TextView>(R.id.message)
        // The chosen day phrase is passed as the format argument of the security message.
        message?.text =
            getString(R.string.settings_alert_security_message_registration_ach, business2days)
        dialog.show()
    }

    override fun navigate(state: FundingAccountsState) {
        when (state) {
            // Navigated is dispatched before the back press so the presenter is told the
            // navigation has been handled.
            FundingAccountsState.NavigateBack -> {
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                activity?.onBackPressed()
            }
            is FundingAccountsState.AddAchAccount.Loading -> {
                refreshInterface.showToast(
                    ToastMessage.loading(
                        getString(R.string.settings_add_ach_loading_toast)
                    )
                )
            }
            is FundingAccountsState.AddAchAccount.Failure -> {
                // Failures are logged with Timber and also shown to the user as a toast built from
                // the error.
                Timber.e("error ${state.error}")
                refreshInterface.showToast(
                    state.error.toToastMessage()
                )
            }
            is FundingAccountsState.AddAchAccount.Success -> {
                refreshInterface.showToast(
                    ToastMessage.success(
                        getString(R.string.settings_add_ach_success)
                    )
                )
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Evaluates to the simple class name, AddManualAchFragment.
         */
        private val TAG = AddManualAchFragment::class.java.simpleName
        fun getTAG(): String = TAG

        @Deprecated(
            message = "Use [FundingSourcesMigrationHandler] for external usage",
            replaceWith = ReplaceWith(
                expression = "openAddFundingSourceBottomSheet(fragment, tag)",
                imports = [
                    "import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler"
                ]
            )
        )
        /**
         * Creates the fragment with no arguments; the presenter and its listeners are set up later
         * in the lifecycle callbacks.
         */
        fun newInstance(): AddManualAchFragment {
            return AddManualAchFragment()
        }
    }
}
