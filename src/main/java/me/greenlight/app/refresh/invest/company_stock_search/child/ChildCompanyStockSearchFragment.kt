/*
 * Shows a child-role stock search screen: a text field, a list of stock instruments and a link
 * that opens a web page of companies. Each edit to the field goes through onTextChanged to
 * queryCallBack, which dispatches a stock search to the presenter, and results come back through
 * renderFromDataModel into the shared etfSearchAdapter. Whenever the field is empty,
 * setDefaultStocks puts back a fixed list of instruments built from resources and sets isDefault,
 * which showCompaniesLink checks before revealing the link. Clicks on the link go out through
 * events(), and the presenter answers through navigate, which opens a custom tab. The headings
 * above the list hide while the field is in use and reappear when the keyboard closes.
 */
package me.greenlight.app.refresh.invest.company_stock_search.child

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver

import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_company_stock_search.view.*

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchAction
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchBaseFragment
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchDataModel
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchState
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchUiModel
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel

import me.greenlight.analytics.reporter.SegmentReporter

import timber.log.Timber

/**
 * Acts as its own TextWatcher, bottom-reached listener and keyboard visibility listener, so the
 * presenter, adapter and base class all call back into the overrides below.
 */
class ChildCompanyStockSearchFragment : CompanyStockSearchBaseFragment() {

    /**
     * The base onCreateView is still called, but its returned view is dropped and this screen's
     * own layout is inflated in its place.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_company_stock_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets up the shared activity header for a child screen, with the back icon as its header
        // icon.
        refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)

        // The adapter is attached here only if the base class has already created it;
        // setDefaultStocks attaches it again a few lines later in any case.
        etfSearchAdapter?.let {
            requireView().rv_stock_feeds.adapter = it
        }

        // Registering this fragment as the watcher means every edit runs onTextChanged and then
        // afterTextChanged, and both of them call setDefaultStocks when the text is empty, so
        // clearing the field rebuilds the default list twice.
        requireView().tieSearch.addTextChangedListener(this)
        // Only gaining focus hides the two headings here; losing focus does nothing, and
        // hideSoftKeyboard or onVisibilityChanged brings the headings back.
        requireView().tieSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().top_companies_text.gone()
                requireView().explore_the_market_text.gone()
            }
        }
        // Also hides the headings on a click, which covers a tap on a field that already has
        // focus, where the focus listener does not fire again.
        requireView().tieSearch.setOnClickListener {
            requireView().top_companies_text.gone()
            requireView().explore_the_market_text.gone()
        }

        // On the keyboard's search key, this closes the keyboard and shows the default list if the
        // field is empty; true consumes the action. Every other action returns false so the
        // field's default handling still runs.
        requireView().tieSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard(requireView().tieSearch)

                if (TextUtils.isEmpty(requireView().tieSearch.text.toString())) {
                    setDefaultStocks()
                }
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        // Every new view starts with the default list, so isDefault is true until a non-empty
        // search result arrives.
        setDefaultStocks()
        // Must run after the adapter exists; if etfSearchAdapter is null, no bottom-reached
        // listener is registered.
        etfSearchAdapter?.setOnBottomReachedListener(this)

        // Hands this fragment to the base class as the keyboard listener, so keyboard open and
        // close events reach onVisibilityChanged.
        keyboardVisibilityListener = this
    }

    /**
     * Besides closing the keyboard, this shows both headings again and clears the field's focus,
     * so the next tap triggers the focus listener and hides them once more.
     */
    private fun hideSoftKeyboard(view: View) {
        requireView().top_companies_text.visible()
        requireView().explore_the_market_text.visible()
        requireView().tieSearch?.clearFocus()
        // The cast is to a nullable type, so if the service lookup returns null, the hide call is
        // skipped instead of throwing.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Detaches the presenter from this fragment's lifecycle before the fragment is destroyed; the
     * cast throws ClassCastException if the presenter is not a LifecycleObserver.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(presenter as LifecycleObserver)
        super.onDestroy()
    }

    /**
     * Only clicks on the companies link become actions. throttleFirst forwards a tap and then
     * drops any tap in the next 300 ms, so taps at 0, 100 and 350 ms emit at 0 and 350. Merging a
     * one-item list gives the same stream; more action streams can be added to that list.
     */
    override fun events(): Observable<CompanyStockSearchAction> {
        val companiesEvents = requireView().tv_companies.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { CompanyStockSearchAction.CompaniesClick }

        return Observable.merge(listOf(companiesEvents))
    }

    /**
     * Navigated is dispatched before each result is rendered, the same way navigate does it.
     */
    override fun renderFromDataModel(dataModel: CompanyStockSearchDataModel) {
        when (dataModel) {
            is CompanyStockSearchDataModel.SearchQueryModel -> {
                presenter.dispatch(CompanyStockSearchAction.Navigated)
                // Results that arrive after the field has been cleared are dropped and the default
                // list is shown instead, so a slow reply cannot replace the defaults.
                if (requireView().tieSearch.text.isNotEmpty()) {
                    val searchQueryResultList = dataModel.searchQueryResultList
                    // A non-empty result replaces the list and hides the message. An empty result
                    // clears the list and shows the no-stocks message. Both set isDefault to
                    // false, which stops showCompaniesLink from revealing the link.
                    if (searchQueryResultList.isNotEmpty()) {
                        etfSearchAdapter?.setData(searchQueryResultList)
                        isDefault = false
                        requireView().tv_no_stocks_message.gone()
                    } else {
                        etfSearchAdapter?.setData(ArrayList())
                        isDefault = false
                        requireView().tv_no_stocks_message.visible()
                    }
                } else {
                    setDefaultStocks()
                }
            }
        }
    }

    /**
     * Only CompaniesClicked and Error are handled; any other state is ignored, and both handled
     * cases first dispatch Navigated.
     */
    override fun navigate(state: CompanyStockSearchState) {
        when (state) {
            is CompanyStockSearchState.CompaniesClicked -> {
                presenter.dispatch(CompanyStockSearchAction.Navigated)
                // Builds a custom tab with slide animations for entering and leaving and a dark
                // toolbar, then opens the companies_url string resource in it.
                try {
                    val builder = CustomTabsIntent.Builder()
                    builder.setStartAnimations(
                        requireContext(),
                        R.anim.enter_from_right,
                        R.anim.exit_to_left
                    )
                    builder.setExitAnimations(
                        requireContext(),
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                    builder.setToolbarColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.dark
                        )
                    )
                    val customTabsIntent = builder.build()
                    customTabsIntent.launchUrl(
                        requireContext(),
                        Uri.parse(getString(R.string.companies_url))
                    )
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            is CompanyStockSearchState.Error -> {
                presenter.dispatch(CompanyStockSearchAction.Navigated)
                // Reports a failed search as an error toast on the shared activity instead of
                // changing the list.
                refreshActivity.showToast(
                    ToastMessage.error(
                        getString(R.string.no_stocks_error_message)
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Reads the field itself rather than the Editable it is given, and restores the defaults when
     * the field is empty.
     */
    override fun afterTextChanged(s: Editable?) {
        if (TextUtils.isEmpty(requireView().tieSearch.text)) {
            setDefaultStocks()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    /**
     * Each non-empty change sends a query right away, with no debounce here, so typing "abc" sends
     * "a", "ab" and "abc" in turn.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (TextUtils.isEmpty(s.toString())) {
            setDefaultStocks()
        } else {
            queryCallBack(s.toString())
        }
    }

    /**
     * Every query from this screen carries the fixed type "stock" next to the search text.
     */
    override fun queryCallBack(searchString: String) {
        presenter.dispatch(
            CompanyStockSearchAction.SearchQueryAction(
                searchString, "stock"
            )
        )
    }

    /**
     * Does nothing; this screen renders through renderFromDataModel and navigate instead.
     */
    override fun render(uiModel: CompanyStockSearchUiModel, mainUiModel: RefreshUiModel) {

    }

    /**
     * Does nothing; state changes are handled in navigate.
     */
    override fun renderFromState(
        state: CompanyStockSearchState,
        uiModel: CompanyStockSearchUiModel
    ) {

    }

    /**
     * Nothing happens unless balance is non-null. When it is set, the search text is logged, which
     * is skipped if the text is empty, and the fund screen is opened for the chosen symbol and
     * title with the CHILD role name.
     */
    override fun etfItemClick(investmentItem: EtfSearchResponse.EtfSearchResponseItem.Instrument) {
        balance?.let {
            logStockSearchEvent("child", child.id, requireView().tieSearch.text.toString())
            // The fund fragment is created lazily in the lambda, so openFragment decides whether a
            // new instance is needed for CompanyStockFundFragment.TAG.
            refreshActivity.openFragment(
                CompanyStockFundFragment.TAG, com.plaid.link.R.id.container
            ) {
                CompanyStockFundFragment.newInstance(
                    investmentItem.symbol,
                    investmentItem.title,
                    false,
                    Role.CHILD.name
                )
            }
        }
    }

    /**
     * Builds the default list fresh on each call: 25 stock instruments, each made from its own
     * description, symbol, title and drawable resources, the shared stock type string, and two
     * empty strings. Because it calls getString and requireView, it needs the fragment to be
     * attached and its view to exist.
     */
    private fun setDefaultStocks() {
        val instrument =
            ArrayList<EtfSearchResponse.EtfSearchResponseItem.Instrument>()
        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.apple_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.apple_stock_symbol),
                getString(R.string.apple_stock_title),
                R.drawable.aapl
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.microsoft_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.microsoft_stock_symbol),
                getString(R.string.microsoft_stock_title),
                R.drawable.msft
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.amazon_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.amazon_stock_symbol),
                getString(R.string.amazon_stock_title),
                R.drawable.amzn
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.facebook_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.facebook_stock_symbol),
                getString(R.string.facebook_stock_title),
                R.drawable.fb
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.google_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.google_stock_symbol),
                getString(R.string.google_stock_title),
                R.drawable.googl
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.brk_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.brk_stock_symbol),
                getString(R.string.brk_stock_title),
                R.drawable.brkb
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.johnson_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.johnson_stock_symbol),
                getString(R.string.johnson_stock_title),
                R.drawable.jnj
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.visa_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.visa_stock_symbol),
                getString(R.string.visa_stock_title),
                R.drawable.v
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.pg_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.pg_stock_symbol),
                getString(R.string.pg_stock_title),
                R.drawable.pg
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.hd_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.hd_stock_symbol),
                getString(R.string.hd_stock_title),
                R.drawable.hd
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.jpm_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.jpm_stock_symbol),
                getString(R.string.jpm_stock_title),
                R.drawable.jpm
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.unh_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.unh_stock_symbol),
                getString(R.string.unh_stock_title),
                R.drawable.unh
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.nvda_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.nvda_stock_symbol),
                getString(R.string.nvda_stock_title),
                R.drawable.nvda
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.ma_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.ma_stock_symbol),
                getString(R.string.ma_stock_title),
                R.drawable.ma
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.vz_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.vz_stock_symbol),
                getString(R.string.vz_stock_title),
                R.drawable.vz
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.dis_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.dis_stock_symbol),
                getString(R.string.dis_stock_title),
                R.drawable.dis
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.pypl_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.pypl_stock_symbol),
                getString(R.string.pypl_stock_title),
                R.drawable.pypl
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.adbe_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.adbe_stock_symbol),
                getString(R.string.adbe_stock_title),
                R.drawable.adbe
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.mrk_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.mrk_stock_symbol),
                getString(R.string.mrk_stock_title),
                R.drawable.mrk
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.nflx_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.nflx_stock_symbol),
                getString(R.string.nflx_stock_title),
                R.drawable.nflx
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.pfe_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.pfe_stock_symbol),
                getString(R.string.pfe_stock_title),
                R.drawable.pfe
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.t_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.t_stock_symbol),
                getString(R.string.t_stock_title),
                R.drawable.t
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.intc_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.intc_stock_symbol),
                getString(R.string.intc_stock_title),
                R.drawable.intc
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.bac_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.bac_stock_symbol),
                getString(R.string.bac_stock_title),
                R.drawable.bac
            )
        )

        instrument.add(
            EtfSearchResponse.EtfSearchResponseItem.Instrument(
                getString(R.string.cmcsa_stock_description),
                getString(R.string.instrument_type_stock),
                "",
                "",
                getString(R.string.cmcsa_stock_symbol),
                getString(R.string.cmcsa_stock_title),
                R.drawable.cmcsa
            )
        )
        // Reassigns the adapter to the list after loading the data, so the defaults show even if
        // onViewCreated ran while the adapter was null.
        etfSearchAdapter?.setData(instrument)
        requireView().rv_stock_feeds.adapter = etfSearchAdapter
        requireView().tv_no_stocks_message.gone()
        // Set last, after the list is loaded, so showCompaniesLink sees true only while the
        // defaults are on screen.
        isDefault = true
    }

    /**
     * Shows the link only over the default list; after any search result it stays hidden until
     * setDefaultStocks runs again.
     */
    override fun showCompaniesLink() {
        if (isDefault) {
            requireView().tv_companies.visible()
        }
    }

    /**
     * Hides the link whatever isDefault is.
     */
    override fun hideCompaniesLink() {
        requireView().tv_companies.gone()
    }

    /**
     * Acts only when the keyboard closes. If the field is then empty, it restores the default list
     * and both headings; with text still in the field, the current results and hidden headings
     * stay as they are.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (!visible) {
            if (requireView().tieSearch != null) {
                if (TextUtils.isEmpty(requireView().tieSearch.text.toString())) {
                    setDefaultStocks()
                    requireView().top_companies_text.visible()
                    requireView().explore_the_market_text.visible()
                }
            }
        }
    }

    /**
     * Does nothing; a selected position is not tracked on this screen.
     */
    override fun setSelectedPosition(position: Int) {

    }

    /**
     * TAG is the class's simple name, used for logging in newInstance.
     */
    companion object {

        val TAG = ChildCompanyStockSearchFragment::class.java.simpleName
        const val ARG_BALANCE = "ARG_BALANCE"
        const val ROLE_TYPE = "ROLE_TYPE"
        /**
         * Packs the balance, role type and family plan into the arguments. The family plan
         * defaults to an empty string and is stored under the literal key "familyPlanType", not
         * under a constant.
         */
        fun newInstance(
            balance: String,
            roleType: String,
            familyPlan: String = ""
        ): ChildCompanyStockSearchFragment {
            Timber.tag(TAG).i("newInstance")
            val fragment = ChildCompanyStockSearchFragment()
            val args = Bundle()
            args.apply {
                putString(ARG_BALANCE, balance)
                putString(ROLE_TYPE, roleType)
                putString("familyPlanType", familyPlan)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns without logging when the search text is empty, so opening an item from the default
     * list records no event. Otherwise it sends the role, user id and search text as event
     * properties.
     */
    fun logStockSearchEvent(role: String, userId: Int, searchText: String) {
        if (searchText.isEmpty()) {
            return
        }
        this.analytics.logEvent(
            context,
            SegmentReporter.SegmentEvent.INVEST_STOCK_SEARCH_EVENT_CLICKED.event,
            mapOf("role" to role, "user_id" to userId, "search_text" to searchText)
        )
    }

    /**
     * Clears focus on each resume, so the next tap on the field regains focus and hides the
     * headings again through the focus listener.
     */
    override fun onResume() {
        super.onResume()
        requireView().tieSearch.clearFocus()
    }
}
