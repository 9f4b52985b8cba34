package me.greenlight.app.refresh.parent.settings.funding.autofunding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.enums.AutoFundingType
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.funding.autofunding.help.AutofundingHelpFragment
import me.greenlight.app.refresh.parent.settings.funding.autofunding.help.BackupSourceHelpFragment
import me.greenlight.app.refresh.parent.settings.funding.autofunding.ui.bottomsheet.FundingAccountsBottomSheetList
import me.greenlight.app.refresh.parent.settings.funding.autofunding.ui.bottomsheet.FundingAccountsBottomSheetListAdapter
import me.greenlight.app.refresh.parent.settings.funding.autofunding.ui.bottomsheet.FundingAccountsBottomSheetModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.app.main.util.toast.ToastMessage
import timber.log.Timber

/**
 * The parent wallet's auto funding: how the wallet is refilled (before each allowance, when the
 * balance falls below a trigger amount, or not at all), the amount added, the funding accounts and
 * a backup funding source for the children's payments.
 */
class AutofundingFragment : RefreshFragment(), Injectable, AutofundingView {

    companion object {
        val TAG: String = AutofundingFragment::class.java.simpleName

        fun newInstance(): AutofundingFragment {
            Timber.tag(TAG).i("newInstance")
            return AutofundingFragment()
        }
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var activeParent: ActiveParent

    private val viewModel: AutofundingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AutofundingViewModel::class.java)
    }

    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    private lateinit var presenter: AutofundingPresenter

    private val backupSourceAdapter = FundingAccountsBottomSheetListAdapter()
    private var backupSourceBottomSheet: FundingAccountsBottomSheetList? = null
    private val toggledTriggers = PublishSubject.create<AutofundingAction>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = AutofundingPresenter(
            schedulers = schedulers,
            model = viewModel.model,
            mainModel = mainViewModel.model,
            view = this
        )
        lifecycle.addObserver(presenter)
        // The wallet holds the current auto funding settings; initView runs once it is loaded.
        presenter.dispatch(AutofundingAction.StartWallet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_autofunding_refresh, container, false)
        refreshActivity.parentHeaderView(
            true,
            icon = HeaderIcon.BACK.resource,
            headerText = getString(R.string.autofunding_title)
        )
        view.findViewById<RadioGroup>(R.id.autofunding_options).setOnCheckedChangeListener { _, checkedId ->
            val type = when (checkedId) {
                R.id.autofunding_option_allowance -> AutoFundingType.ALLOWANCE
                R.id.autofunding_option_trigger -> AutoFundingType.TRIGGER
                R.id.autofunding_option_none -> AutoFundingType.NONE
                else -> null
            }
            type?.let { toggledTriggers.onNext(AutofundingAction.ToggleTrigger(it)) }
        }
        backupSourceBottomSheet = FundingAccountsBottomSheetList(view.context).apply {
            bottomSheetRecyclerView.layoutManager = LinearLayoutManager(context)
            bottomSheetRecyclerView.adapter = backupSourceAdapter
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(context, "view-autofunding")
    }

    override fun onDestroyView() {
        backupSourceBottomSheet?.bottomSheetDialog?.dismiss()
        backupSourceBottomSheet = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<AutofundingAction> {
        val view = requireView()
        val infoClicks = Observable.create<AutofundingAction> { emitter ->
            view.findViewById<ImageView>(R.id.autofunding_info).setOnClickListener {
                emitter.onNext(AutofundingAction.ClickParentWalletAutofundingInfo)
            }
            view.findViewById<ImageView>(R.id.autofunding_backup_info).setOnClickListener {
                emitter.onNext(AutofundingAction.ClickChildPaymentAutofundingInfo)
            }
            view.findViewById<TextView>(R.id.autofunding_funding_accounts).setOnClickListener {
                emitter.onNext(AutofundingAction.ClickFundingAccounts)
            }
            view.findViewById<TextView>(R.id.autofunding_backup_account).setOnClickListener {
                backupSourceBottomSheet?.bottomSheetDialog?.show()
            }
            view.findViewById<SwitchCompat>(R.id.autofunding_backup_switch).setOnCheckedChangeListener { _, checked ->
                emitter.onNext(AutofundingAction.ToggleBackupAutofunding(checked))
            }
            view.findViewById<AppCompatButton>(R.id.autofunding_save).setOnClickListener {
                val uiModel = viewModel.model.uiModel()
                val wallet = uiModel.wallet ?: return@setOnClickListener
                emitter.onNext(
                    AutofundingAction.ClickSaveAutofunding(
                        wallet = wallet,
                        amount = view.findViewById<EditText>(R.id.autofunding_amount_input).text,
                        triggerAmount = view.findViewById<EditText>(R.id.autofunding_trigger_amount_input).text
                            .takeIf { uiModel.selectedAutofundingType == AutoFundingType.TRIGGER },
                        type = uiModel.selectedAutofundingType,
                        walletAutofundingEnabled = uiModel.selectedAutofundingType != AutoFundingType.NONE,
                        autofundingEnabled = view.findViewById<SwitchCompat>(R.id.autofunding_backup_switch).isChecked,
                        autofundingAccountType = uiModel.autofundingAccountType,
                        autofundingAccountId = uiModel.autofundingAccountId
                    )
                )
            }
        }
        val backupSourceClicks = backupSourceAdapter.publishSubject.map<AutofundingAction> {
            backupSourceBottomSheet?.bottomSheetDialog?.dismiss()
            AutofundingAction.BottomSheetClickEvent(it)
        }
        return Observable.merge(infoClicks, toggledTriggers, backupSourceClicks)
    }

    override fun initView(type: AutoFundingType, amount: BigDecimal?, triggerAmount: BigDecimal?) {
        val view = view ?: return
        val checkedId = when (type) {
            AutoFundingType.ALLOWANCE -> R.id.autofunding_option_allowance
            AutoFundingType.TRIGGER -> R.id.autofunding_option_trigger
            else -> R.id.autofunding_option_none
        }
        view.findViewById<RadioButton>(checkedId).isChecked = true
        view.findViewById<EditText>(R.id.autofunding_amount_input).setText(amount?.toPlainString().orEmpty())
        view.findViewById<EditText>(R.id.autofunding_trigger_amount_input).setText(triggerAmount?.toPlainString().orEmpty())
    }

    override fun render(uiModel: AutofundingUiModel, mainUiModel: RefreshUiModel) {
        val view = view ?: return
        view.findViewById<ProgressBar>(R.id.progress).visibility = if (uiModel.loading) View.VISIBLE else View.GONE
        // The wallet's current settings fill the form once, when the wallet first arrives.
        val wallet = uiModel.wallet
        if (wallet != null && !uiModel.initialized) {
            presenter.dispatch(
                AutofundingAction.InitAutofunding(
                    wallet.autoFundingType() ?: AutoFundingType.NONE,
                    wallet.autoFundingAmount(),
                    wallet.autoFundingBelow()
                )
            )
        }
        val selected = uiModel.selectedAutofundingType
        view.findViewById<EditText>(R.id.autofunding_trigger_amount_input).visibility =
            if (selected == AutoFundingType.TRIGGER) View.VISIBLE else View.GONE
        view.findViewById<EditText>(R.id.autofunding_amount_input).visibility =
            if (selected == AutoFundingType.NONE) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.autofunding_backup_account).text =
            listOfNotNull(uiModel.accountTitle, uiModel.accountSubTitle).joinToString("\n")
        view.findViewById<AppCompatButton>(R.id.autofunding_save).isEnabled = uiModel.initialized && !uiModel.loading
    }

    override fun renderFromDataModel(dataModel: AutofundingDataModel) {
        // AutofundingDataModel has no cases, and AutofundingUiModel has no data-model subjects.
    }

    override fun renderFromState(state: AutofundingState, uiModel: AutofundingUiModel) {
        when (state) {
            is AutofundingState.ChildPaymentsAutofundingSourcesLoaded.Success -> {
                backupSourceAdapter.items = FundingAccountsBottomSheetModel.accountList(
                    requireContext(),
                    uiModel.autofundingAccountId,
                    state.fundingSources.sources
                )
                backupSourceAdapter.notifyDataSetChanged()
            }
            is AutofundingState.BackupFundingSourceSet -> {
                backupSourceAdapter.items.getOrNull(state.position)?.let {
                    presenter.dispatch(AutofundingAction.BottomSheetClickEvent(it))
                }
            }
            else -> {}
        }
    }

    override fun navigate(state: AutofundingState) {
        when (state) {
            is AutofundingState.SaveAutofunding.Saving -> {
                refreshActivity.showToast(ToastMessage.loading(getString(R.string.autofunding_saving)))
            }
            is AutofundingState.SaveAutofunding.Success -> {
                presenter.dispatch(AutofundingAction.Navigated)
                refreshActivity.showToast(ToastMessage.success(getString(R.string.autofunding_saved)))
                activity?.popBackStack()
            }
            is AutofundingState.SaveAutofunding.Error -> {
                presenter.dispatch(AutofundingAction.Navigated)
                refreshActivity.showToast(ToastMessage.error(state.error.message ?: getString(R.string.generic_error)))
            }
            is AutofundingState.Error -> {
                presenter.dispatch(AutofundingAction.Navigated)
                refreshActivity.showToast(ToastMessage.error(state.throwable.message ?: getString(R.string.generic_error)))
            }
            is AutofundingState.ErrorMessage -> {
                presenter.dispatch(AutofundingAction.Navigated)
                refreshActivity.showToast(ToastMessage.error(getString(state.stringRes)))
            }
            is AutofundingState.GenericError -> {
                presenter.dispatch(AutofundingAction.Navigated)
                refreshActivity.showToast(ToastMessage.error(getString(R.string.generic_error)))
            }
            is AutofundingState.ParentWalletAutofundingInfoClicked -> {
                presenter.dispatch(AutofundingAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) { AutofundingHelpFragment.newInstance() }
            }
            is AutofundingState.ChildPaymentAutofundingInfoClicked -> {
                presenter.dispatch(AutofundingAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) { BackupSourceHelpFragment.newInstance() }
            }
            is AutofundingState.FundingAccountsClicked -> {
                presenter.dispatch(AutofundingAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) { FundingAccountsFragment.newInstance() }
            }
            is AutofundingState.NavigateBack -> {
                presenter.dispatch(AutofundingAction.Navigated)
                activity?.popBackStack()
            }
            else -> {}
        }
    }
}
