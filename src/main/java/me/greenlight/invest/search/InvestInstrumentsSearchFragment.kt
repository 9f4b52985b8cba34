/*
 * A search screen for stocks or ETFs that lists matching instruments, then either opens a detail
 * screen or hands the picked instrument back to the previous screen. The companion factories fix
 * three arguments: instrument type, reward mode and whether this is parent invest; these choose
 * the texts, analytics values and destination screens. User input becomes actions sent to the view
 * model through dispatch. The view model answers through render, which shows the list, the
 * skeleton or the empty label, and through handleSideEffect, which navigates, sets the toolbar or
 * returns a result. Search text is debounced before it is sent, and its subscription lives in
 * compositeDisposable from onCreateView until onDestroyView.
 */
package me.greenlight.invest.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.visibleWhen
import com.jakewharton.rxbinding3.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.invest.R
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.companystockfunds.ChildInvestCompanyStockFundFragment
import me.greenlight.invest.companystockfunds.ParentInvestCompanyStockFundFragment
import me.greenlight.invest.databinding.InvestFragmentSearchInvestInstrumentsBinding
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.etffunds.ChildInvestETFFundFragment
import me.greenlight.invest.etffunds.ParentInvestETFFundFragment
import me.greenlight.invest.utils.showSkeletonWhen
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findLegacyNavigationController
import timber.log.Timber

/**
 * Hilt base class typed on the view binding, user actions, view state and side effects this screen
 * exchanges with its view model.
 */
@AndroidEntryPoint
class InvestInstrumentsSearchFragment :
    Hilt_InvestInstrumentsSearchFragment<
            InvestFragmentSearchInvestInstrumentsBinding,
            InvestInstrumentSearchUserAction,
            InvestInstrumentSearchViewState,
            InvestInstrumentSearchSideEffect>(
    ) {

    @Inject lateinit var settings: Settings
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var familyManager: FamilyManagerInterface
    @Inject lateinit var refreshInterface: RefreshActivityInterfaceDependency
    /**
     * Holds the search text subscription made in inflateBinding; it must exist before
     * inflateBinding runs and is cleared in onDestroyView.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * Set in inflateBinding and read by render, so render must not run before the binding is
     * inflated.
     */
    private lateinit var investInstrumentsAdapter: InvestInstrumentsAdapter

    override val viewModel: InvestInstrumentsSearchViewModel by viewModels()

    /**
     * A missing key reads as false, so a bundle without it means non-reward and non-parent mode;
     * requireArguments throws if no bundle was set at all.
     */
    private val isReward by lazy { requireArguments().getBoolean(ARG_IS_REWARD) }
    private val isParentInvest by lazy { requireArguments().getBoolean(ARG_IS_PARENT_INVEST) }
    /**
     * Kept as the stored Serializable and compared against InvestInstrumentType values; a missing
     * argument fails on first access.
     */
    private val instrument by lazy { requireArguments().getSerializable(ARG_INSTRUMENT) ?: throw IllegalStateException("Instrument can't be null") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created here, before the base view creation, because inflateBinding adds the text change
        // subscription to it.
        compositeDisposable = CompositeDisposable()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackViewScreen()
        setStaticContent()
        // Asks the view model for the initial, unfiltered content after the static texts are set.
        viewModel.dispatch(InvestInstrumentSearchUserAction.ViewScreen)
    }

    override fun render(viewState: InvestInstrumentSearchViewState) {
        investInstrumentsAdapter.submitList(viewState.instruments)
        // The empty label needs both conditions; an empty list while loading is still hidden, so
        // it does not flash before results arrive.
        binding.textViewNoSearchResults.visibleWhen(viewState.showLoading.not() && viewState.instruments.isEmpty())
        binding.recyclerViewInstruments.showSkeletonWhen(viewState.showLoading, R.layout.invest_item_investment_skeleton)
    }

    override fun handleSideEffect(sideEffect: InvestInstrumentSearchSideEffect) {
        when (sideEffect) {
            is InvestInstrumentSearchSideEffect.NavigateToStockDetails -> {
                findLegacyNavigationController().openFragment {
                    // Parent invest opens the parent stock screen, with buy and sell buttons
                    // hidden in reward mode; otherwise the child screen, which takes no reward
                    // flag.
                    if (isParentInvest) {
                        ParentInvestCompanyStockFundFragment.newInstance(
                            symbol = sideEffect.symbol, title = sideEffect.title, shouldShowBuySellButtons = !isReward
                        )
                    } else {
                        ChildInvestCompanyStockFundFragment.newInstance(symbol = sideEffect.symbol, title = sideEffect.title)
                    }
                }
            }
            is InvestInstrumentSearchSideEffect.NavigateToEtfDetails -> {
                findLegacyNavigationController().openFragment {
                    if (isParentInvest) {
                        ParentInvestETFFundFragment.newInstance(symbol = sideEffect.symbol, showBuySellButtons = !isReward)
                    } else {
                        // The child ETF screen is opened as not coming from individual holdings.
                        ChildInvestETFFundFragment.newInstance(sideEffect.symbol, false)
                    }
                }
            }
            InvestInstrumentSearchSideEffect.ConfigureChildToolbar -> refreshInterface.configureActiveChildToolBar()
            InvestInstrumentSearchSideEffect.ConfigureRegularToolbar -> refreshInterface.configureToolBar()
            is InvestInstrumentSearchSideEffect.NavigateBackWithInstrument -> {
                // The selected instrument goes into a bundle under a key the receiving screen has
                // to read with the same string.
                val bundle = Bundle()
                bundle.putParcelable("CreditInvestmentOptionsFragment/SelectedInstrumentKey", sideEffect.instrument)
                // The result is set before popping, so the caller's listener gets it once it is
                // back on screen.
                setFragmentResult(SELECT_INSTRUMENT_REQUEST_RESULT, bundle)
                requireActivity().popBackStack()
            }
        }
    }

    override fun handleError(error: Throwable) {
        // Every error becomes the same generic toast; the throwable itself is not shown or logged
        // here.
        refreshInterface.showToast(Toaster.ToastMessage.error(getString(R.string.oops_generic_error)))
    }

    override fun onDestroyView() {
        // Clearing stops the debounced search so no action is dispatched after the view is gone.
        compositeDisposable.clear()
        // Detaching the adapter lets the RecyclerView drop it, since the adapter field outlives
        // this view.
        binding.recyclerViewInstruments.adapter = null
        super.onDestroyView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): InvestFragmentSearchInvestInstrumentsBinding {
        val binding = InvestFragmentSearchInvestInstrumentsBinding.inflate(inflater, container, false)
        // The first callback handles a row tap: it logs analytics and dispatches ClickItem. The
        // second handles the select button and dispatches ClickSelectButton with the whole item
        // and the reward flag.
        investInstrumentsAdapter = InvestInstrumentsAdapter(isReward, true, { item ->
            trackStockClicked(item.symbol, item.instrumentType)
            viewModel.dispatch(
                InvestInstrumentSearchUserAction.ClickItem(
                    item.symbol,
                    item.title,
                    item.instrumentType))
        }, { item ->
            viewModel.dispatch(InvestInstrumentSearchUserAction.ClickSelectButton(instrument = item, isReward = isReward))
        })
        binding.recyclerViewInstruments.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = investInstrumentsAdapter
        }
        val decoration = DividerItemDecoration(binding.recyclerViewInstruments.context, DividerItemDecoration.VERTICAL)
        // If the divider drawable can't be resolved, no decoration is added at all and the list
        // has no dividers.
        ContextCompat.getDrawable(
            binding.recyclerViewInstruments.context,
            R.drawable.invest_divider_with_padding)?.let {
            decoration.setDrawable(it)
            binding.recyclerViewInstruments.addItemDecoration(decoration)
        }
        // Hide the header texts once the user starts searching
        binding.editTextSearch.setOnFocusChangeListener { _, isFocused ->
            if (isFocused || binding.editTextSearch.text.isNotEmpty()) {
                // The headers are only hidden, never shown again, even if the field later loses
                // focus while empty.
                this@InvestInstrumentsSearchFragment.binding.run {
                    textViewHeader.gone()
                    textViewTitle.gone()
                    textViewInstrumentsSearchSubtitle.gone()
                }
            }
        }
        // textChanges emits the current text on subscribe, so an empty field also dispatches
        // ViewScreen after the first debounce. Debounce waits for 500 ms without typing: typing
        // "ap" then "apple" quickly sends one search, for "apple".
        compositeDisposable.add(binding.editTextSearch.textChanges()
            .debounce(DEBOUNCE, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.main())
            .subscribe {
                // Text made only of spaces counts as blank and reloads the default list instead of
                // searching.
                if (it.isNotBlank()) {
                    viewModel.dispatch(
                        InvestInstrumentSearchUserAction.SearchInstrument(
                            searchString = binding.editTextSearch.text.toString()
                        )
                    )
                } else {
                    viewModel.dispatch(InvestInstrumentSearchUserAction.ViewScreen)
                }
            })
        return binding
    }

    private fun setStaticContent() {
        // An instrument type other than STOCK or ETF leaves the layout's default texts in place.
        if (instrument == InvestInstrumentType.STOCK) {
            binding.run {
                textViewHeader.text = resources.getString(R.string.invest_dashboard_company_stock_title)
                textViewTitle.text = resources.getString(R.string.explore_the_market)
                editTextSearch.hint = resources.getString(R.string.invest_company_stock_hint)
            }
        } else if (instrument == InvestInstrumentType.ETF) {
            binding.run {
                textViewHeader.text = resources.getString(R.string.invest_dashboard_etf_title)
                textViewTitle.text = resources.getString(R.string.invest_etf_search_explore_header)
                editTextSearch.hint = resources.getString(R.string.invest_etf_search_hint)
                // Only the ETF variant hides the subtitle; the stock variant keeps it until the
                // search field hides it.
                textViewInstrumentsSearchSubtitle.gone()
            }
        }
    }

    private fun trackStockClicked(symbol: String, type: InvestInstrumentType) {
        // Any type other than ETF is logged as a stock navigation with the stock search referrer.
        if (type == InvestInstrumentType.ETF) {
            analytics.logEvent("ETF Navigation Performed",
                mapOf("symbol" to symbol,
                    "referrer" to InvestBaseAnalytics.InvestmentReferrer.ETF_SEARCH,
                    "gl_product" to if (isParentInvest) InvestBaseAnalytics.Product.PARENT_INVEST else InvestBaseAnalytics.Product.INVEST))
        } else {
            analytics.logEvent("Stock Navigation Performed",
                mapOf("symbol" to symbol,
                    "referrer" to InvestBaseAnalytics.InvestmentReferrer.STOCK_SEARCH,
                    "gl_product" to if (isParentInvest) InvestBaseAnalytics.Product.PARENT_INVEST else InvestBaseAnalytics.Product.INVEST))
        }
    }

    private fun trackViewScreen() {
        // Only ETF gets the ETF screen name; every other type is logged as stock search.
        val screenNameIdentifier = if (instrument == InvestInstrumentType.ETF) {
            "Credit Invest ETF Search"
        } else {
            "Credit Invest Stock Search"
        }
        analytics.logEvent(
            screenNameIdentifier,
            mapOf(
                "gl_product" to if (isParentInvest) InvestBaseAnalytics.Product.PARENT_INVEST else InvestBaseAnalytics.Product.INVEST,
                "credit_freq" to InvestBaseAnalytics.CreditFrequency.RECURRING.freq,
                "role" to if (settings.getUserRole() == Role.CHILD) Role.CHILD else Role.PARENT,
                "user_id" to getUserId(),
            ),
        )
    }

    /**
     * Reads the active child or parent id according to the role; when there is no active member,
     * toString on the null id gives the text "null".
     */
    private fun getUserId() = if (settings.getUserRole() == Role.CHILD) {
        familyManager.activeChild?.id
    } else {
        familyManager.activeParent?.id
    }.toString()

    companion object {
        const val ARG_IS_REWARD = "ARG_IS_REWARD"
        const val ARG_IS_PARENT_INVEST = "ARG_IS_PARENT_INVEST"
        const val ARG_INSTRUMENT = "ARG_INSTRUMENT"
        const val SELECT_INSTRUMENT_REQUEST_RESULT = "SELECTED_INSTRUMENT_REQUEST_RESULT"
        // Debounce interval for search input, in milliseconds.
        const val DEBOUNCE = 500L
        val TAG: String = InvestInstrumentsSearchFragment::class.java.simpleName

        // Each factory sets all three arguments; the four factories cover stock or ETF, each with
        // or without reward mode.
        fun newInvestStockSearchInstance(isParentInvest: Boolean): InvestInstrumentsSearchFragment {
            // The tag is truncated to fit log tag length limits; every factory logs the same
            // message.
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return InvestInstrumentsSearchFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_REWARD, false)
                    putBoolean(ARG_IS_PARENT_INVEST, isParentInvest)
                    putSerializable(ARG_INSTRUMENT, InvestInstrumentType.STOCK)
                }
            }
        }

        fun newInvestStockForRewardSearchInstance(isParentInvest: Boolean): InvestInstrumentsSearchFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return InvestInstrumentsSearchFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_REWARD, true)
                    putBoolean(ARG_IS_PARENT_INVEST, isParentInvest)
                    putSerializable(ARG_INSTRUMENT, InvestInstrumentType.STOCK)
                }
            }
        }

        fun newInvestEtfSearchInstance(isParentInvest: Boolean): InvestInstrumentsSearchFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return InvestInstrumentsSearchFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_REWARD, false)
                    putBoolean(ARG_IS_PARENT_INVEST, isParentInvest)
                    putSerializable(ARG_INSTRUMENT, InvestInstrumentType.ETF)
                }
            }
        }

        fun newInvestEtfForRewardSearchInstance(isParentInvest: Boolean): InvestInstrumentsSearchFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return InvestInstrumentsSearchFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_REWARD, true)
                    putBoolean(ARG_IS_PARENT_INVEST, isParentInvest)
                    putSerializable(ARG_INSTRUMENT, InvestInstrumentType.ETF)
                }
            }
        }
    }
}
