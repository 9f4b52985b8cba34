/*
 * Fragment for setting a parent-paid interest rate on savings: it inflates the layout, turns
 * button clicks and rate edits into SaveAction events for a SavePresenter, and draws what the
 * presenter sends back. The presenter is built in onCreate from the scoped SaveViewModel model and
 * the activity-wide RefreshViewModel model, then attached as a lifecycle observer until onDestroy.
 * Data models from the presenter fill savingsRuleId and totalSavingsBalance, which later save and
 * calculate events read.
 */
package me.greenlight.app.refresh.save.parentpaidinterest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.Observable

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.save.SaveAction
import me.greenlight.app.refresh.save.SaveDataModel
import me.greenlight.app.refresh.save.SavePresenter
import me.greenlight.app.refresh.save.SaveState
import me.greenlight.app.refresh.save.SaveUiModel
import me.greenlight.app.refresh.save.SaveView
import me.greenlight.app.refresh.save.SaveViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.util.extensions.formatToPercentage

/**
 * Abstract, so a subclass supplies injection; the injected fields must be set before onCreate,
 * because the lazy view models there use viewModelFactory.
 */
abstract class ParentPaidInterestFragment(
    override val scope: String = "SAVE_SCOPE"
) : RefreshFragment(), SaveView, ScopedViewModelFragment {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var activeChild: ActiveChild
    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var analytics: GLAnalytics
    @Inject
    lateinit var featureToggle: FeatureToggle

    lateinit var savePresenter: SavePresenter

    /**
     * Scoped to getScopedViewModelOwner() rather than to this fragment, so its model is shared
     * with whatever else uses that owner.
     */
    private val viewModel: SaveViewModel by lazy {
        ViewModelProvider(
            getScopedViewModelOwner(),
            viewModelFactory
        ).get(SaveViewModel::class.java)
    }

    /**
     * Keyed to the activity, so every fragment of that activity gets the same RefreshViewModel.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )
            .get(RefreshViewModel::class.java)
    }
    /**
     * requireArguments throws if no arguments were set, and Bundle.getInt gives 0 when the key is
     * absent, so only an explicit -1 counts as "no id" below.
     */
    private val generalSavingsId: Int by lazy { requireArguments().getInt(GENERAL_SAVINGS_KEY) }
    /**
     * -1 until a GeneralSavingsDataModel supplies an id.
     */
    private var savingsRuleId: Int = -1
    private var totalSavingsBalance: BigDecimal = BigDecimal.ZERO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes this fragment as the view, so the presenter can call events, render and navigate
        // on it.
        savePresenter = SavePresenter(
            schedulers,
            viewModel.getModel(),
            mainViewModel.model,
            this
        )
        lifecycle.addObserver(savePresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_parent_paid_interest, container, false)
        view.findViewById<TextView>(R.id.title).text = getString(R.string.parent_paid_interest)
        view.findViewById<TextView>(R.id.interest_percentage)
            .text = BigDecimal.ZERO.formatToPercentage()
        // Logged on each view creation, including recreations.
        analytics.logEvent(context, SegmentReporter.SegmentEvent.SET_INTEREST_RATE_VIEWED.event)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(savePresenter)
    }

    /**
     * Calls requireView, so it is only valid after onCreateView has returned a view.
     */
    override fun events(): Observable<SaveAction> {
        return Observable.merge(
            listOf(
                (requireView().findViewById<View>(R.id.save)).clicks()
                    .map {
                        // A passed-in id wins over the one from the data model: argument 7 with
                        // data-model id 3 saves against 7.
                        if (generalSavingsId != -1) {
                            savingsRuleId = generalSavingsId
                        }
                        // Sends the field's raw text, including any formatting written into it at
                        // 139.
                        SaveAction.ClickSaveParentPaidInterest(savingsRuleId, requireView().findViewById<EditText>(R.id.interest_percentage).text.toString()) as SaveAction
                    },
                (requireView().findViewById<View>(R.id.how_interest_works)).clicks()
                    .map { SaveAction.ClickHowInterestWorks as SaveAction },
                (requireView().findViewById<EditText>(R.id.interest_percentage)).textChanges()
                    .filter { !it.contains("%") }
                    .map { SaveAction.CalculateInterest(it.toString(), totalSavingsBalance.toString()) as SaveAction }
            )
        )
    }

    override fun render(uiModel: SaveUiModel, mainUiModel: RefreshUiModel) {
        // Only the loading flag of the UI model is drawn here.
        val loadingSpinner: ProgressBar = requireView().findViewById(R.id.loading_spinner)
        loadingSpinner.visibleWhen(uiModel.loading)
    }

    override fun renderFromDataModel(dataModel: SaveDataModel) {
        when (dataModel) {
            is SaveDataModel.GeneralSavingsDataModel -> {
                // A missing general savings record resets the id to -1.
                savingsRuleId = dataModel.generalSavings?.id
                    ?: -1
                totalSavingsBalance = dataModel.totalBalance
                requireView().findViewById<EditText>(R.id.interest_percentage)
                    .setText(dataModel.interestRate.formatToPercentage())
                savePresenter.dispatch(
                    SaveAction.CalculateInterest(
                        dataModel.interestRate.formatToPercentage(),
                        totalSavingsBalance.toString()
                    )
                )
            }
            is SaveDataModel.ParentPaidInterestDataModel -> {
                // Fills the statement with the newly calculated amount and the total savings
                // balance.
                requireView().findViewById<TextView>(R.id.interest_statement)
                    .text =
                    getString(
                        R.string.savings_interest_statement,
                        dataModel.newInterestCalculatedAmount,
                        dataModel.savingsTotalBalance
                    )
            }
            else -> {}
        }
    }

    /**
     * Errors show as a toast, using the generic message when the throwable has none.
     */
    override fun renderFromState(state: SaveState, model: SaveUiModel?) {
        when (state) {
            is SaveState.Error -> {
                (state.throwable.message
                    ?: getString(R.string.generic_error))
                        .let { refreshActivity.showToast(ToastMessage.error(it)) }
            }
            else -> {}
        }
    }

    /**
     * Does nothing for any state.
     */
    override fun navigate(state: SaveState) {
    }

    companion object {
        const val GENERAL_SAVINGS_KEY = "GENERAL_SAVINGS_KEY"
    }
}
