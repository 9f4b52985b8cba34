/*
 * Shows a screen where a parent picks an amount to load onto a newly added debit account, either
 * from four preset buttons or a custom entry, and then submits it together with the nonce it was
 * created with. onCreate builds a FundingAccountsPresenter from the fragment-scoped and
 * activity-scoped view models and this view, registers it with the lifecycle and dispatches
 * StartWallet. Preset choices are dispatched directly to the view model, while custom-amount and
 * continue clicks are exposed through events(). render updates the balance, amount, total, card
 * visibility and exit dialog, and navigate reacts to submit results and back presses.
 */
package me.greenlight.settings.parent.funding.sources.add

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.enable
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentDebitLoadAccountRefreshBinding
import me.greenlight.settings.parent.funding.sources.FundingAccountsAction
import me.greenlight.settings.parent.funding.sources.FundingAccountsDataModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsPresenter
import me.greenlight.settings.parent.funding.sources.FundingAccountsState
import me.greenlight.settings.parent.funding.sources.FundingAccountsUiModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsView
import me.greenlight.settings.parent.funding.sources.FundingAccountsViewModel
import me.greenlight.settings.parent.funding.sources.verify.VerifyDebitFragment
import timber.log.Timber

@AndroidEntryPoint
class DebitLoadAccountFragment : Hilt_DebitLoadAccountFragment(), FundingAccountsView {

    companion object {
        private val TAG = DebitLoadAccountFragment::class.java.simpleName

        /**
         * Bundle key under which newInstance stores the nonce and from which the lazy nonce
         * property reads it back.
         */
        private const val NONCE = "NONCE"

        /**
         * Arguments survive fragment recreation, so the nonce is still available later when
         * ClickNext is built.
         */
        fun newInstance(nonce: String): DebitLoadAccountFragment {
            val args = Bundle()
            args.putString(NONCE, nonce)
            val fragment = DebitLoadAccountFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Assigned through TextView.textSize, which treats the value as scaled pixels.
         */
        const val DEBIT_LOAD_CARD_TITLE_TEXT_SIZE = 24F
    }

    @Inject
    lateinit var analytics: Analytics

    /**
     * Scoped to this fragment, while mainViewModel is scoped to the hosting activity and shared
     * with other fragments there.
     */
    private val viewModel: FundingAccountsViewModel by viewModels()
    private val mainViewModel: RefreshViewModel by activityViewModels()
    /**
     * Assigned in onCreate, so onDestroy, navigate and the dialog callbacks must not run before
     * it.
     */
    private lateinit var fundingAccountsPresenter: FundingAccountsPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Bound to the view lifecycle, so binding is only valid between onCreateView and view
     * destruction; events() and render read it.
     */
    private var binding by viewLifecycle<SettingsFragmentDebitLoadAccountRefreshBinding>()
    /**
     * Falls back to an empty string when the fragment was created without arguments or without the
     * key.
     */
    private val nonce: String by lazy {
        arguments?.getString(NONCE) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before it is added as an observer and receives StartWallet;
        // Hilt has already filled the injected schedulers by this point.
        fundingAccountsPresenter = FundingAccountsPresenter(schedulers, viewModel, mainViewModel, this)
        lifecycle.addObserver(fundingAccountsPresenter)
        fundingAccountsPresenter.dispatch(FundingAccountsAction.StartWallet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = SettingsFragmentDebitLoadAccountRefreshBinding.inflate(inflater, container, false)
        refreshInterface.configureToolBar()
        binding.layoutTitleView.textViewTitle.text =
            getString(R.string.settings_add_debit_load_amount_title)
        binding.layoutTitleView.textViewTitle.textSize = DEBIT_LOAD_CARD_TITLE_TEXT_SIZE
        // Passing the current typeface keeps its family and only adds the bold style.
        with(binding.layoutTitleView.textViewTitle) { setTypeface(typeface, Typeface.BOLD) }
        with(binding.layoutTitleView.textParentTitleViewTopSubtitle) {
            text = getText(R.string.settings_add_debit_title)
            visible()
        }
        binding.moneyCalculationViewAddMoney.initListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, including when the view is recreated after returning from
        // the back stack.
        analytics.logEvent("view-add-debit-account-load")
        with(binding.buttonGroupNewFundingGroup) {
            // Maps each preset button to a fixed amount, for example button_amountOptionTwo to 75;
            // any other id, including "nothing checked", becomes Noop.
            setOnCheckedChangeListener { _, checkedId ->
                val action = when (checkedId) {
                    R.id.button_amountOptionOne -> FundingAccountsAction.ClickLoadAmount(
                        amount = BigDecimal("50")
                    )
                    R.id.button_amountOptionTwo -> FundingAccountsAction.ClickLoadAmount(
                        amount = BigDecimal("75")
                    )
                    R.id.button_amountOptionThree -> FundingAccountsAction.ClickLoadAmount(
                        amount = BigDecimal("100")
                    )
                    R.id.button_amountOptionFour -> FundingAccountsAction.ClickLoadAmount(
                        amount = BigDecimal("150")
                    )
                    else -> FundingAccountsAction.Noop
                }
                // Clearing the selection lets the same preset be tapped again; if the clear fires
                // the listener again with no checked id, that call maps to Noop and does not clear
                // again.
                if (action != FundingAccountsAction.Noop) {
                    binding.buttonGroupNewFundingGroup.clearCheck()
                }
                // Noop is dispatched as well; preset amounts go to the view model directly rather
                // than through the presenter.
                viewModel.dispatch(action)
            }
        }
    }

    override fun onDestroy() {
        // Detaches the presenter before the lifecycle ends so it is not kept by this fragment's
        // lifecycle.
        lifecycle.removeObserver(fundingAccountsPresenter)
        super.onDestroy()
    }

    override fun events(): Observable<FundingAccountsAction> {
        val observables = ArrayList<Observable<FundingAccountsAction>>()
        // retry() resubscribes to the click stream after an error, so one failure does not stop
        // later clicks from producing actions.
        observables += binding.textViewEnterCustomAmount
            .clicks()
            .map<FundingAccountsAction> {
                FundingAccountsAction.ClickCustomAmount
            }
            .retry()

        // compareTo is used so that 0 and 0.00 both count as zero (equals would treat them as
        // different because of scale); a zero amount shows an error toast and yields Noop instead
        // of submitting.
        observables += binding.buttonContinueAddDebitLoad.clicks().map {
            binding.buttonContinueAddDebitLoad.isEnabled = true
            if (binding.moneyCalculationViewAddMoney.getAmount().compareTo(BigDecimal.ZERO) == 0) {
                // The format string is filled with 0 as the lower bound mentioned in the error.
                val hint = getString(R.string.settings_error_greater_than)
                refreshInterface.showToast(
                    ToastMessage.error(
                        message = String.format(
                            hint,
                            0
                        )
                    )
                )
                FundingAccountsAction.Noop
            } else {
                // Disabled while the submit runs; the SubmitFailure branch of navigate enables it
                // again.
                binding.buttonContinueAddDebitLoad.isEnabled = false
                FundingAccountsAction.ClickNext(nonce, binding.moneyCalculationViewAddMoney.getAmount())
            }
        }.retry()

        return Observable.merge(observables)
    }

    override fun render(uiModel: FundingAccountsUiModel) {
        // A null wallet leaves the displayed balance unchanged.
        uiModel.wallet?.let {
            binding.moneyCalculationViewAddMoney.setBalance(it.balance)
        }
        // The add-money card and the choose-amount layout are mutually exclusive, so exactly one
        // of them is visible.
        val showAddMoneyChallengeCard = uiModel.addMoneyShowing
        binding.layoutAddMoney.visibleWhen(showAddMoneyChallengeCard)
        binding.layoutChooseAmount.goneWhen(showAddMoneyChallengeCard)

        // Every render with the flag set opens the dialog again, which is why each way of closing
        // it dispatches HideExitDialog.
        if (uiModel.showExitDialog) {
            showExitDialog()
        }
        uiModel.amountToLoad?.let {
            binding.moneyCalculationViewAddMoney.setAmount(it)
            // The total is the balance read back from the view plus the chosen amount, for example
            // 20 + 50 = 70.
            binding.moneyCalculationViewAddMoney.setTotal(binding.moneyCalculationViewAddMoney.getBalance().add(it))
        }
    }

    override fun navigate(state: FundingAccountsState) {
        when (state) {
            is FundingAccountsState.SubmitSuccess.Verify -> {
                // Navigated is dispatched before leaving so the presenter can clear the submit
                // state.
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    // Runs inside the fragment factory, so this screen is popped before
                    // VerifyDebitFragment is built with the returned account info.
                    activity?.popBackStack()
                    VerifyDebitFragment.newInstance(state.debitAccountInfo)
                }
            }
            is FundingAccountsState.SubmitSuccess.Done -> {
                fundingAccountsPresenter.dispatch(FundingAccountsAction.Navigated)
                refreshInterface.showToast(
                    ToastMessage.success(
                        message = getString(R.string.settings_debit_added_success)
                    )
                )
                activity?.popBackStack()
            }
            is FundingAccountsState.StartedLoad -> {
                refreshInterface.showToast(
                    ToastMessage.info(
                        message = getString(R.string.settings_add_debit_loading_toast)
                    )
                )
            }
            is FundingAccountsState.SubmitFailure -> {
                // Undoes the disable from the continue click so the user can retry after the error
                // toast.
                binding.buttonContinueAddDebitLoad.enable()
                refreshInterface.showToast(
                    ToastMessage.error(getUserFriendlyApiError(state.throwable))
                )
            }
            is FundingAccountsState.BackPressed -> {
                activity?.popBackStack()
            }
            else -> {}
        }
    }

    /**
     * Both data-model and state rendering callbacks do nothing on this screen; all UI comes from
     * render and navigate.
     */
    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) {
    }

    override fun renderFromState(state: FundingAccountsState, uiModel: FundingAccountsUiModel) {
    }

    /**
     * Hands the back press to the presenter and always returns false; when navigate receives
     * BackPressed, it pops the screen.
     */
    fun allowBackPressed(): Boolean {
        fundingAccountsPresenter.handleBackPressed()
        return false
    }

    /**
     * Whether the dialog is closed by the right action, the left action or a cancel, it dispatches
     * HideExitDialog; only the right action also removes the card.
     */
    private fun showExitDialog() {
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                body = getString(R.string.settings_alert_abort_debit_challenge),
                rightActionText = getString(R.string.settings_remove_card),
                leftActionText = getString(R.string.settings_choose_amount),
                onRightActionClicked = {
                    removeCard()
                    fundingAccountsPresenter.dispatch(FundingAccountsAction.HideExitDialog)
                },
                onLeftActionClicked = {
                    fundingAccountsPresenter.dispatch(FundingAccountsAction.HideExitDialog)
                },
                cancelable = true
            ).apply {
                setOnCancelListener {
                    fundingAccountsPresenter.dispatch(FundingAccountsAction.HideExitDialog)
                }
            }
        )
    }

    /**
     * Only logs and pops this screen through the activity; no account call is made here.
     */
    private fun removeCard() {
        Timber.d("removeCard: ")
        activity?.popBackStack()
    }
}
