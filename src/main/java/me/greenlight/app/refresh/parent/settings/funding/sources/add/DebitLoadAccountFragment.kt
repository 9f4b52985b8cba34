/*
 * Shows a screen for choosing an amount to load from a newly added debit card, then submits that
 * amount together with the nonce given at creation. In onCreate a FundingAccountsPresenter is
 * built from the fragment's and the activity's models and bound to the lifecycle. The presenter
 * pulls user input from events() and calls back render() and navigate(). render() switches between
 * preset choices and the amount widget, and fills in balance and total. navigate() turns submit
 * results and back presses into toasts, the verify screen or a pop of the back stack.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.add

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.main.util.rxbinding.RxCompoundButtonGroup
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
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
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyDebitFragment
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.data.model.TokenizedCard
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.widget.CompoundButtonGroup
import me.greenlight.settings.parent.funding.sources.add.MoneyCalculationView
import timber.log.Timber
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Acts as the FundingAccountsView for its presenter, so the presenter drives every UI change
 * through the overrides below.
 */
class DebitLoadAccountFragment : RefreshFragment(), Injectable, FundingAccountsView {

    companion object {

        /**
         * Passed to TextView.textSize, whose setter reads the value as scaled pixels.
         */
        const val DEBIT_LOAD_CARD_TITLE_TEXT_SIZE = 24f
        private const val NONCE = "NONCE"

        private val TAG = DebitLoadAccountFragment::class.java.simpleName

        /**
         * Keeps the nonce in the arguments bundle so it is still there when the system recreates
         * the fragment.
         */
        fun newInstance(nonce: String) = DebitLoadAccountFragment().apply {
            arguments = Bundle().apply {
                putString(NONCE, nonce)
            }
        }
    }

    /**
     * These injected fields must be filled before onCreate, because the lazy view models and the
     * presenter read them there.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var analytics: GLAnalytics

    private val viewModel: FundingAccountsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FundingAccountsViewModel::class.java)
    }

    /**
     * Scoped to the activity, so this model is shared with whatever else in the activity asks for
     * RefreshViewModel.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    private lateinit var fundingAccountsPresenter: FundingAccountsPresenter

    private var tokenizedCard: TokenizedCard? = null
    /**
     * Read from the arguments once, on first access, and later used for ClickNext.
     */
    private val nonce: String by lazy { arguments?.getString(NONCE) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets this fragment as its view, which is why events(), render() and
        // navigate() must work whenever it calls them.
        fundingAccountsPresenter = FundingAccountsPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        // Ties the presenter to this lifecycle. onDestroy removes the observer again so the
        // presenter does not outlive the fragment.
        lifecycle.addObserver(fundingAccountsPresenter)
        // Dispatched once for each creation of the fragment. Wallet data arriving later reaches
        // render() and sets the balance.
        fundingAccountsPresenter.dispatch(FundingAccountsAction.StartWallet)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_debit_load_account_refresh, container, false)
        // Sets up the shared header with a back icon.
        refreshActivity.parentHeaderView(true, false, HeaderIcon.BACK.resource)
        view.findViewById<TextView>(R.id.title).apply {
            text = getString(R.string.add_debit_load_amount_title)
        }
        view.findViewById<TextView>(R.id.title).textSize = DEBIT_LOAD_CARD_TITLE_TEXT_SIZE
        view.findViewById<TextView>(R.id.title).setTypeface(view.findViewById<TextView>(R.id.title).typeface, Typeface.BOLD)
        view.findViewById<TextView>(R.id.top_sub_title).apply {
            text = getText(R.string.add_debit_title)
            visibility = VISIBLE
        }

        // The widget's own listeners have to be attached before its amount is read on continue.
        view.findViewById<MoneyCalculationView>(R.id.add_money_widget).initListeners()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(activity, "view-add-debit-account-load")
    }

    override fun onDestroy() {
        lifecycle.removeObserver(fundingAccountsPresenter)
        super.onDestroy()
    }

    /**
     * Uses requireView(), so the presenter may only call this after the view has been created.
     */
    override fun events(): Observable<FundingAccountsAction> {
        // Turns the checked preset into a fixed amount. For example, checking amount_option_two
        // emits ClickLoadAmount(75), and any other id becomes Noop.
        val clickLoadAmount = RxCompoundButtonGroup.checkedChanges(requireView().findViewById<CompoundButtonGroup>(R.id.new_funding_group))
            .map { id ->
                return@map when(id) {
                    R.id.amount_option_one ->  FundingAccountsAction.ClickLoadAmount(BigDecimal("50"))
                    R.id.amount_option_two -> FundingAccountsAction.ClickLoadAmount(BigDecimal("75"))
                    R.id.amount_option_three -> FundingAccountsAction.ClickLoadAmount(BigDecimal("100"))
                    R.id.amount_option_four -> FundingAccountsAction.ClickLoadAmount(BigDecimal("150"))
                    else -> {
                        // Don't do anything
                        FundingAccountsAction.Noop
                    }
                }
            }.doOnNext {
                // Only a real choice clears the group, so the same preset can be picked again, and
                // Noop emissions never trigger another clear.
                if (it != FundingAccountsAction.Noop) {
                    requireView().findViewById<CompoundButtonGroup>(R.id.new_funding_group).clearCheck()
                }
            }.retry()

        // retry() resubscribes after an error, so clicks keep arriving after a failure downstream.
        val customAmount = requireView().findViewById<LinearLayout>(R.id.enter_custom_amount).clicks()
            .map { FundingAccountsAction.ClickCustomAmount }
            .retry()
        val next = requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.continue_add_debit_load).clicks()
            .map {
                // The button is re-enabled first, so a rejected zero amount leaves it usable.
                requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.continue_add_debit_load).isEnabled = true
                // confirm button
                val amount = requireView().findViewById<MoneyCalculationView>(R.id.add_money_widget).getAmount()

                // compareTo is used instead of equals because BigDecimal equals also compares
                // scale: 0.00 equals ZERO is false, while compareTo gives 0.
                if (amount.compareTo(BigDecimal.ZERO) == 0) {
                    refreshActivity.showToast(toast = ToastMessage.error(String.format(getString(R.string.error_greater_than), 0)))
                    return@map FundingAccountsAction.Noop
                } else {
                    // Disabled while the submit is in flight to block double taps. A SubmitFailure
                    // in navigate() enables it again.
                    requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.continue_add_debit_load).isEnabled = false
                    return@map FundingAccountsAction.ClickNext(nonce, requireView().findViewById<MoneyCalculationView>(R.id.add_money_widget).getAmount())
                }
            }
            .retry()

        // Merges the three input streams into the single action stream the presenter consumes.
        return Observable.merge<FundingAccountsAction>(
            listOf(
                clickLoadAmount,
                customAmount,
                next)
        )

    }

    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) {

    }

    override fun renderFromState(state: FundingAccountsState, uiModel: FundingAccountsUiModel) {
    }

    override fun render(uiModel: FundingAccountsUiModel, mainUiModel: RefreshUiModel) {
        // The balance is only updated when a wallet is present, so an earlier balance stays in the
        // widget.
        uiModel.wallet?.let {
            requireView().findViewById<MoneyCalculationView>(R.id.add_money_widget).setBalance(it.balance())
        }

        val addingMoney = uiModel.addMoneyShowing
        // Exactly one of the two groups is visible at a time, chosen by addMoneyShowing.
        requireView().findViewById<LinearLayoutCompat>(R.id.add_money_view_group).visibility = if (addingMoney) VISIBLE else GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.choose_amount_view_group).visibility = if (addingMoney) GONE else VISIBLE


        // Shown on every render while the flag stays set. Each way out of the dialog dispatches
        // HideExitDialog to clear it.
        if (uiModel.showExitDialog) {
            showExitDialog()
        }

        // The total is the widget's balance plus the chosen amount. For example, a balance of 20
        // and an amount of 50 give a total of 70, so setBalance has to run before this.
        uiModel.amountToLoad?.let {
            requireView().findViewById<MoneyCalculationView>(R.id.add_money_widget).setAmount(it)
            requireView().findViewById<MoneyCalculationView>(R.id.add_money_widget).setTotal(requireView().findViewById<MoneyCalculationView>(R.id.add_money_widget).getBalance().add(it))
        }
    }

    override fun navigate(state: FundingAccountsState) {
        if (state is FundingAccountsState.SubmitSuccess.Verify) {
            // Reports the navigation to the presenter before acting on the Verify result.
            fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
            // The factory pops the back stack before it supplies the verify fragment, so backing
            // out of verification does not return to this screen.
            refreshActivity.openFragment(TAG, R.id.container) {
                activity?.popBackStack()
                VerifyDebitFragment.newInstance(state.debitAccountInfo)
            }
        } else if (state is FundingAccountsState.SubmitSuccess.Done) {
            fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
            refreshActivity.showToast(toast = ToastMessage.success(getString(R.string.debit_added_success)))
            activity?.popBackStack()
        }
        else if (state is FundingAccountsState.StartedLoad) {
            // Only shows an informational toast; no navigation happens for this state.
            refreshActivity.showToast(toast = ToastMessage.info(getString(R.string.add_debit_loading_toast)))

        }
        else if (state is FundingAccountsState.SubmitFailure) {
            // Restores the button disabled at submit so the user can try again.
            requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.continue_add_debit_load).isEnabled = true
            refreshActivity.showToast(toast = ToastMessage.error(message = state.throwable.getUserFriendlyApiError()))
        } else if (state is FundingAccountsState.BackPressed) {
            activity?.popBackStack()
        }
    }

    /**
     * Always returns false; the presenter handles the press, and any resulting BackPressed state
     * pops the stack in navigate().
     */
    fun allowBackPressed(): Boolean {
        fundingAccountsPresenter.handleBackPressed()
        return false
    }

    /**
     * Left keeps the user choosing an amount, right leaves through removeCard(). Both buttons and
     * a cancel dispatch HideExitDialog.
     */
    private fun showExitDialog() {
        refreshActivity.showDialog(GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
            body = getString(R.string.alert_abort_debit_challenge),
            leftActionText = getString(R.string.choose_amount),
            rightActionText = getString(R.string.remove_card),
            onLeftActionClicked = {
                fundingAccountsPresenter.dispatch(FundingAccountsAction.HideExitDialog)
            },
            onRightActionClicked = {
                removeCard()
                fundingAccountsPresenter.dispatch(FundingAccountsAction.HideExitDialog)
            },
            cancelable = true
        ).apply {
            setOnCancelListener { fundingAccountsPresenter.dispatch(FundingAccountsAction.HideExitDialog) }
        })
    }

    /**
     * Only logs and pops the back stack.
     */
    private fun removeCard() {
        Timber.d("removeCard: ")
        activity?.popBackStack()
    }
}
