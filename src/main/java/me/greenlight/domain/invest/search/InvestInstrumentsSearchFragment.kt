/*
 * Shows a searchable list of stocks or ETFs; the instrument type, reward mode and parent-invest
 * mode come from the arguments set by the companion factories. Text typed in the search field is
 * debounced and sent to the view model as a search action, or as ViewScreen when the field is
 * blank. The view model answers through render, which draws the list, loading skeleton and
 * no-results text, and through handleSideEffect, which opens detail screens, sets the toolbar or
 * returns a chosen instrument to the caller. inflateBinding builds the adapter and the search
 * subscription, which is held in the CompositeDisposable assigned in onCreateView and cleared in
 * onDestroyView.
 */
package me.greenlight.domain.invest.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.drameza.ui.view.gone
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.databinding.FragmentSearchInvestInstrumentsBinding
import me.greenlight.domain.invest.company_stock_funds.ChildInvestCompanyStockFundFragment
import me.greenlight.domain.invest.company_stock_funds.ParentInvestCompanyStockFundFragment
import me.greenlight.domain.invest.etf_funds.ChildInvestETFFundFragment
import me.greenlight.domain.invest.etf_funds.ParentInvestETFFundFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentEvents
import me.greenlight.platform.refresh.util.showSkeletonWhen
import timber.log.Timber

@AndroidEntryPoint
class InvestInstrumentsSearchFragment :
    Hilt_InvestInstrumentsSearchFragment<
            FragmentSearchInvestInstrumentsBinding,
            InvestInstrumentSearchUserAction,
            InvestInstrumentSearchViewState,
            InvestInstrumentSearchSideEffect>() {

    companion object {
        /**
         * Log tag from the simple class name; the factories pass it through truncateLongTag before
         * logging.
         */
        val TAG: String = InvestInstrumentsSearchFragment::class.java.simpleName
        const val ARG_IS_REWARD = "ARG_IS_REWARD"
        const val ARG_IS_PARENT_INVEST = "ARG_IS_PARENT_INVEST"
        const val ARG_INSTRUMENT = "ARG_INSTRUMENT"
        /**
         * A caller listening for the selected instrument must register under this request key; the
         * bundle key inside the result is the literal string in handleSideEffect.
         */
        const val SELECT_INSTRUMENT_REQUEST_RESULT = "SELECTED_INSTRUMENT_REQUEST_RESULT"
        /**
         * Milliseconds of quiet typing before a query is dispatched; typing "AAPL" quickly sends
         * one search about 500 ms after the last keystroke.
         */
        const val DEBOUNCE = 500L

        /**
         * The four factories differ only in the reward flag and the instrument type; this one is
         * stock search outside reward mode.
         */
        fun newInvestStockSearchInstance(isParentInvest: Boolean): InvestInstrumentsSearchFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return InvestInstrumentsSearchFragment().apply {
                val args = Bundle()
                args.putBoolean(ARG_IS_REWARD, false)
                args.putBoolean(ARG_IS_PARENT_INVEST, isParentInvest)
                args.putSerializable(ARG_INSTRUMENT, InvestInstrumentType.STOCK)
                this.arguments = args
            }
        }

        /**
         * Stock search in reward mode, where parent detail screens hide buy and sell buttons and
         * the adapter is built with isRewards set.
         */
        fun newInvestStockForRewardSearchInstance(isParentInvest: Boolean): InvestInstrumentsSearchFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return InvestInstrumentsSearchFragment().apply {
                val args = Bundle()
                args.putBoolean(ARG_IS_REWARD, true)
                args.putBoolean(ARG_IS_PARENT_INVEST, isParentInvest)
                args.putSerializable(ARG_INSTRUMENT, InvestInstrumentType.STOCK)
                this.arguments = args
            }
        }

        /**
         * ETF search outside reward mode.
         */
        fun newInvestEtfSearchInstance(isParentInvest: Boolean): InvestInstrumentsSearchFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return InvestInstrumentsSearchFragment().apply {
                val args = Bundle()
                args.putBoolean(ARG_IS_REWARD, false)
                args.putBoolean(ARG_IS_PARENT_INVEST, isParentInvest)
                args.putSerializable(ARG_INSTRUMENT, InvestInstrumentType.ETF)
                this.arguments = args
            }
        }

        /**
         * ETF search in reward mode.
         */
        fun newInvestEtfForRewardSearchInstance(isParentInvest: Boolean): InvestInstrumentsSearchFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return InvestInstrumentsSearchFragment().apply {
                val args = Bundle()
                args.putBoolean(ARG_IS_REWARD, true)
                args.putBoolean(ARG_IS_PARENT_INVEST, isParentInvest)
                args.putSerializable(ARG_INSTRUMENT, InvestInstrumentType.ETF)
                this.arguments = args
            }
        }
    }

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    private lateinit var investInstrumentsAdapter: InvestInstrumentsAdapter
    /**
     * inflateBinding adds the search subscription to this, so it must be assigned before any call
     * to inflateBinding; a new instance is made for each view.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var analytics: Analytics

    /**
     * Lazy reads through requireArguments, so a fragment made without arguments throws on first
     * use; a missing flag reads as false.
     */
    private val isRewardArg by lazy { requireArguments().getBoolean(ARG_IS_REWARD) }
    private val isParentInvestArg by lazy { requireArguments().getBoolean(ARG_IS_PARENT_INVEST) }
    /**
     * Kept as Serializable, so setStaticContent compares it with the enum constants; a missing
     * value throws here rather than later.
     */
    private val instrumentArg: Serializable by lazy {
        requireArguments().getSerializable(ARG_INSTRUMENT)
            ?: throw IllegalStateException("Instrument can't be null")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Replaced on each view creation because onDestroyView clears the previous one.
        compositeDisposable = CompositeDisposable()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Analytics and static texts come before the ViewScreen dispatch, which asks the view model
     * for the initial state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackViewScreen()
        setStaticContent()
        viewModel.dispatch(InvestInstrumentSearchUserAction.ViewScreen)
    }

    override val viewModel: InvestInstrumentsSearchViewModel by viewModels()

    /**
     * The no-results text shows only when loading has finished and the list is empty; while
     * loading, an empty list shows the skeleton instead.
     */
    override fun render(viewState: InvestInstrumentSearchViewState) = with(binding) {
        investInstrumentsAdapter.submitList(viewState.instruments)
        textViewNoSearchResults.visibleWhen(!viewState.showLoading && viewState.instruments.isEmpty())
        recyclerViewInstruments.showSkeletonWhen(
            viewState.showLoading,
            R.layout.item_investment_skeleton
        )
    }

    /**
     * Opens detail screens, swaps the toolbar, or returns a chosen instrument to the caller.
     */
    override fun handleSideEffect(sideEffect: InvestInstrumentSearchSideEffect) {
        when (sideEffect) {
            is InvestInstrumentSearchSideEffect.NavigateToStockDetails -> {
                findLegacyNavigationController().openFragment {
                    // Parent detail screens show buy and sell buttons only outside reward mode;
                    // child screens get no reward flag.
                    if (isParentInvestArg) ParentInvestCompanyStockFundFragment.newInstance(
                        sideEffect.symbol, sideEffect.title, showBuySellButtons = !isRewardArg
                    )
                    else ChildInvestCompanyStockFundFragment.newInstance(
                        sideEffect.symbol, sideEffect.title
                    )
                }
            }
            is InvestInstrumentSearchSideEffect.NavigateToEtfDetails -> {
                findLegacyNavigationController().openFragment {
                    // The child ETF screen always gets false as its second argument.
                    if (isParentInvestArg) ParentInvestETFFundFragment.newInstance(
                        sideEffect.symbol, showBuySellButtons = !isRewardArg
                    )
                    else ChildInvestETFFundFragment.newInstance(sideEffect.symbol, false)
                }
            }
            // Toolbar setup is chosen by the view model and carried out by the hosting activity
            // interface.
            InvestInstrumentSearchSideEffect.ConfigureChildToolbar -> {
                refreshInterface.configureActiveChildToolBar()
            }
            InvestInstrumentSearchSideEffect.ConfigureRegularToolbar -> {
                refreshInterface.configureToolBar()
            }
            is InvestInstrumentSearchSideEffect.NavigateBackWithInstrument -> {
                // The instrument is stored under a literal key, and the result is set before
                // popping so the listener gets it once this screen is gone.
                val result = Bundle()
                result.putParcelable(
                    "InvestmentOptionsFragment/SelectedInstrumentKey", sideEffect.instrument
                )
                setFragmentResult(SELECT_INSTRUMENT_REQUEST_RESULT, result)
                activity?.popBackStack()
            }
        }
    }

    /**
     * Every error is shown as the same generic toast; the throwable itself is neither shown nor
     * logged.
     */
    override fun handleError(error: Throwable) {
        val errorMessage = getString(R.string.oops_generic_error)
        refreshInterface.showToast(
            ToastMessage.error(message = errorMessage)
        )
    }

    override fun onDestroyView() {
        // Clearing stops the debounced search stream, so text changes no longer dispatch actions
        // once the view is gone.
        compositeDisposable.clear()
        // Detaching the adapter lets the RecyclerView drop its reference to the adapter and its
        // click lambdas; both steps run before super while binding is still in use.
        binding.recyclerViewInstruments.adapter = null
        super.onDestroyView()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSearchInvestInstrumentsBinding {
        // All view wiring lives here: the adapter with its click callbacks, list layout and
        // divider, the focus listener and the search stream.
        val inflatedBinding = FragmentSearchInvestInstrumentsBinding
            .inflate(inflater, container, false)
            .also { viewBinding ->
                viewBinding.recyclerViewInstruments.apply {
                    // An item click logs analytics and then dispatches ClickItem; the select
                    // button dispatches ClickSelectButton with the reward flag.
                    investInstrumentsAdapter = InvestInstrumentsAdapter(
                        isRewards = isRewardArg,
                        isFromInstrumentsSearch = true,
                        onItemClicked = { instrument ->
                            trackStockClicked(instrument.symbol, instrument.instrumentType)
                            viewModel.dispatch(
                                InvestInstrumentSearchUserAction.ClickItem(
                                    instrument.symbol, instrument.title, instrument.instrumentType
                                )
                            )
                        },
                        onSelectButtonClicked = {
                            viewModel.dispatch(
                                InvestInstrumentSearchUserAction
                                    .ClickSelectButton(it, isRewardArg)
                            )
                        }
                    )
                    // Vertical, not reversed.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    adapter = investInstrumentsAdapter
                    val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    // The divider is only added when its drawable is available
                    ContextCompat.getDrawable(context, R.drawable.divider_with_padding)
                        ?.let { drawable ->
                            decoration.setDrawable(drawable)
                            // Inside the let, so no decoration is added when the drawable lookup
                            // returns null.
                            addItemDecoration(decoration)
                        }
                }

                // Headers stay visible only while the field is unfocused and empty
                viewBinding.editTextSearch.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus && viewBinding.editTextSearch.text.isEmpty()) {
                        // Losing focus with an empty field changes nothing: headers that were
                        // already hidden stay hidden.
                        return@setOnFocusChangeListener
                    } else {
                        // Gaining focus, or losing it with text present, hides the header, title
                        // and subtitle; nothing in this screen shows them again.
                        with(binding) {
                            textViewHeader.gone()
                            textViewTitle.gone()
                            textViewInstrumentsSearchSubtitle.gone()
                        }
                    }
                }

                // RxBinding's textChanges emits the field's current text on subscribe, so an empty
                // field yields a ViewScreen dispatch about 500 ms after setup; debounce emits off
                // the main thread, hence observeOn before touching the view model.
                compositeDisposable.add(
                    viewBinding.editTextSearch.textChanges()
                        .debounce(DEBOUNCE, TimeUnit.MILLISECONDS)
                        .observeOn(schedulers.main())
                        .subscribe {
                            // Whitespace-only text such as "  " is treated as empty and goes back
                            // to ViewScreen; a real query is read from the field at emission time
                            // and sent untrimmed.
                            if (it.isNotBlank()) {
                                viewModel.dispatch(
                                    InvestInstrumentSearchUserAction.SearchInstrument(
                                        viewBinding.editTextSearch.text.toString()
                                    )
                                )
                            } else {
                                viewModel.dispatch(InvestInstrumentSearchUserAction.ViewScreen)
                            }
                        }
                )
            }

        return inflatedBinding
    }

    /**
     * Sets header, title and hint for the instrument type; only the ETF branch hides the subtitle,
     * and a value matching neither constant leaves the texts unset.
     */
    private fun setStaticContent() {
        when (instrumentArg) {
            InvestInstrumentType.STOCK -> {
                with(binding) {
                    textViewHeader.text = resources.getString(
                        R.string.invest_dashboard_company_stock_title
                    )
                    textViewTitle.text = resources.getString(
                        R.string.explore_the_market
                    )
                    editTextSearch.hint = resources.getString(
                        R.string.invest_company_stock_hint
                    )
                }
            }
            InvestInstrumentType.ETF -> {
                with(binding) {
                    textViewHeader.text = resources.getString(
                        R.string.invest_dashboard_etf_title
                    )
                    textViewTitle.text = resources.getString(
                        R.string.invest_etf_search_explore_header
                    )
                    editTextSearch.hint = resources.getString(
                        R.string.invest_etf_search_hint
                    )
                    textViewInstrumentsSearchSubtitle.gone()
                }
            }
        }
    }

    /**
     * ETF clicks log the ETF navigation event with the ETF search referrer; every other type logs
     * the stock event with the stock referrer.
     */
    private fun trackStockClicked(symbol: String, type: InvestInstrumentType) {
        if (type == InvestInstrumentType.ETF) {
            analytics.logEvent(
                SegmentEvent.INVEST_ETF_NAVIGATION_PERFORMED.event,
                mapOf(
                    "symbol" to symbol,
                    "referrer" to SegmentEvents.InvestmentReferrer.ETF_SEARCH,
                    "gl_product" to when (isParentInvestArg) {
                        // gl_product separates parent-invest screens from regular invest screens.
                        true -> SegmentEvents.Product.PARENT_INVEST
                        false -> SegmentEvents.Product.INVEST
                    }
                )
            )
        } else {
            analytics.logEvent(
                SegmentEvent.INVEST_STOCK_NAVIGATION_PERFORMED.event,
                mapOf(
                    "symbol" to symbol,
                    "referrer" to SegmentEvents.InvestmentReferrer.STOCK_SEARCH,
                    "gl_product" to when (isParentInvestArg) {
                        true -> SegmentEvents.Product.PARENT_INVEST
                        false -> SegmentEvents.Product.INVEST
                    }
                )
            )
        }
    }

    /**
     * Logs the ETF search event for ETF and the stock search event for any other type, with
     * product, role and user id.
     */
    private fun trackViewScreen() {
        analytics.logEvent(
            when (instrumentArg) {
                InvestInstrumentType.ETF ->
                    SegmentEvent.CREDIT_INVEST_ETF_SEARCH.event
                else ->
                    SegmentEvent.CREDIT_INVEST_STOCK_SEARCH.event
            },
            mapOf(
                "gl_product" to when (isParentInvestArg) {
                    true -> SegmentEvents.Product.PARENT_INVEST
                    false -> SegmentEvents.Product.INVEST
                },
                "credit_freq" to SegmentEvents.CreditFrequency.RECURRING.freq,
                "role" to (if (settings.getUserRole() == Role.CHILD) {
                    SegmentEvents.Role.CHILD
                } else {
                    SegmentEvents.Role.PARENT
                }).role,
                "user_id" to userId
            )
        )
    }

    /**
     * A child user is identified by the active child's id; any other role uses the active parent's
     * id, turned into a String by the template.
     */
    private val userId: String
        get() = "${if (settings.getUserRole() == Role.CHILD) {
            familyManager.activeChild.id
        } else {
            familyManager.activeParent.id
        }}"
}
