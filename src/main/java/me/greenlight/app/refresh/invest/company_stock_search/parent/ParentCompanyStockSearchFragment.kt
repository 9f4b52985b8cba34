/*
 * Drives a stock search screen that starts with a fixed list of default stocks and swaps in
 * results from the presenter as the user types. Text typed into tieSearch is sent to the presenter
 * as a search action. Results come back through renderFromDataModel, and navigation or error
 * states come back through navigate. Whenever the field is empty, whether after typing, a search
 * key press or the keyboard closing, the default list and its headings come back. The isDefault
 * flag is shared state: it records whether the default list is on screen and gates the companies
 * link.
 */
package me.greenlight.app.refresh.invest.company_stock_search.parent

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

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_company_stock_search.view.*

import me.greenlight.R
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchAction
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchBaseFragment
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchDataModel
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchState
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchUiModel
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel

import timber.log.Timber

class ParentCompanyStockSearchFragment : CompanyStockSearchBaseFragment() {

    /**
     * The base class's view is discarded; this fragment's view is always its own inflated search
     * layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_company_stock_search, container, false)
    }

    /**
     * Listeners are wired up before setDefaultStocks runs, so the first default list is shown with
     * the adapter already attached and the text watcher in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        refreshActivity.childHeaderView(true, showPic = true, showName = true,
                icon = HeaderIcon.BACK.resource)
        // The adapter is only attached when the base class has created one; setDefaultStocks
        // attaches it again later in this method.
        etfSearchAdapter?.let { requireView().rv_stock_feeds.adapter = it }
        // The fragment itself is the text watcher; its onTextChanged and afterTextChanged methods
        // below turn each edit into a query or a reset to defaults.
        requireView().tieSearch.addTextChangedListener(this)

        // Only gaining focus hides the two headings. Losing focus leaves them alone, and they come
        // back only through hideSoftKeyboard or onVisibilityChanged.
        requireView().tieSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().top_companies_text.gone()
                requireView().explore_the_market_text.gone()
            }
        }

        // Tapping a field that already has focus does not fire the focus listener, so the click
        // listener hides the headings in that case too.
        requireView().tieSearch.setOnClickListener {
            requireView().top_companies_text.gone()
            requireView().explore_the_market_text.gone()
        }

        // Returning true for the search action consumes it, so the keyboard is closed here and the
        // default IME handling does not run. Any other action returns false and is left to the
        // system.
        requireView().tieSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard(requireView().tieSearch)
                // A search pressed with an empty field restores the default list. A non-empty
                // field needs no work here, because each keystroke has already sent a query.
                if (TextUtils.isEmpty(requireView().tieSearch.text.toString())) {
                    setDefaultStocks()
                }
                true
            } else {
                false
            }
        }

        setDefaultStocks()
        // The fragment receives both bottom-of-list callbacks from the adapter and keyboard show
        // or hide callbacks, the latter through onVisibilityChanged.
        etfSearchAdapter?.setOnBottomReachedListener(this)
        setKeyboardVisibilityListener(this)
    }

    /**
     * The headings are shown again and focus is cleared before the keyboard is hidden. The window
     * token comes from the view passed in, not from the root view.
     */
    private fun hideSoftKeyboard(view: View) {
        requireView().top_companies_text.visible()
        requireView().explore_the_market_text.visible()
        requireView().tieSearch?.clearFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The presenter is detached from the lifecycle before super.onDestroy, so it gets no further
     * lifecycle callbacks from this fragment.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(presenter as LifecycleObserver)
        super.onDestroy()
    }

    /**
     * Only companies-link taps reach the presenter as a stream. throttleFirst keeps the first tap
     * and drops the rest for 300 ms, so a tap at 0 ms and another at 200 ms yield one
     * CompaniesClick.
     */
    override fun events(): Observable<CompanyStockSearchAction> {
        val companiesClick = requireView().tv_companies.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { CompanyStockSearchAction.CompaniesClick }
        return Observable.merge<CompanyStockSearchAction>(listOf(companiesClick))
    }

    /**
     * Navigated is sent to the presenter on every search result, whatever the outcome.
     */
    override fun renderFromDataModel(dataModel: CompanyStockSearchDataModel) {
        if (dataModel is CompanyStockSearchDataModel.SearchQueryModel) {

            presenter.dispatch(CompanyStockSearchAction.Navigated)
            // The field is checked again when results arrive. If the user has cleared it
            // meanwhile, the results are dropped and the default list is restored.
            if (requireView().tieSearch.text.isNotEmpty()) {
                if (dataModel.searchQueryResultList.isNotEmpty()) {
                    etfSearchAdapter?.setData(dataModel.searchQueryResultList)
                    isDefault = false
                    requireView().tv_no_stocks_message.gone()
                } else {
                    etfSearchAdapter?.setData(arrayListOf())
                    isDefault = false
                    requireView().tv_no_stocks_message.visible()
                }
            } else {
                setDefaultStocks()
            }
        }
    }

    /**
     * Both handled states first send Navigated to the presenter. Any other state is ignored.
     */
    override fun navigate(state: CompanyStockSearchState) {
        if (state is CompanyStockSearchState.CompaniesClicked) {
            presenter.dispatch(CompanyStockSearchAction.Navigated)
            // The companies page opens in a Custom Tab with slide animations and a dark toolbar.
            // The URL comes from a string resource.
            try {
                val builder = CustomTabsIntent.Builder()
                builder.setStartAnimations(requireContext(), R.anim.enter_from_right, R.anim.exit_to_left)
                builder.setExitAnimations(requireContext(), R.anim.enter_from_left, R.anim.exit_to_right)
                builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.dark))
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(requireContext(), Uri.parse(getString(R.string.companies_url)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } else if (state is CompanyStockSearchState.Error) {
            presenter.dispatch(CompanyStockSearchAction.Navigated)

            // An Error state is shown as an error toast through the hosting activity, using a
            // fixed message.
            refreshActivity.showToast(ToastMessage.error(getString(R.string.no_stocks_error_message)))
        }
    }

    /**
     * This duplicates the empty check in onTextChanged, so clearing the field can rebuild the
     * default list twice for one edit.
     */
    override fun afterTextChanged(s: Editable?) {
        if (TextUtils.isEmpty(requireView().tieSearch.text)) {
            setDefaultStocks()
        }
    }

    /**
     * Every non-empty change sends a query straight away; this method does no debouncing, so
     * typing "ab" sends one query for "a" and another for "ab".
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (TextUtils.isEmpty(s.toString())) {
            setDefaultStocks()
        } else {
            queryCallBack(s.toString())
        }
    }

    /**
     * The search is always sent with the literal instrument type "stock".
     */
    override fun queryCallBack(searchString: String) {
        presenter.dispatch(CompanyStockSearchAction.SearchQueryAction(searchString, "stock"))
    }

    /**
     * Intentionally empty; position changes from the base class are ignored here.
     */
    override fun setSelectedPosition(position: Int) {

    }

    /**
     * Nothing happens unless balance is non-null. The event is logged with role "child" and the id
     * from child, and the fund screen opens in the container with isBuy set to false.
     */
    override fun etfItemClick(investmentItem: EtfSearchResponse.EtfSearchResponseItem.Instrument) {
        balance?.let {
            val userId = child.id
            logStockSearchEvent("child", userId, requireView().tieSearch.text.toString())
            // The fund fragment is built lazily from the tapped item's symbol and title.
            refreshActivity.openFragment(CompanyStockFundFragment.TAG, R.id.container) {
                CompanyStockFundFragment.newInstance(investmentItem.symbol, investmentItem.title,
                        isBuy = false)
            }
        }
    }

    /**
     * Builds the 25 default entries from string and drawable resources. Each entry has a
     * description, the stock type, two empty strings, a symbol, a title and a logo drawable.
     */
    private fun setDefaultStocks() {
        val stockList: ArrayList<EtfSearchResponse.EtfSearchResponseItem.Instrument> = arrayListOf()
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.apple_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.apple_stock_symbol), getString(R.string.apple_stock_title), R.drawable.aapl))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.microsoft_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.microsoft_stock_symbol), getString(R.string.microsoft_stock_title), R.drawable.msft))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.amazon_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.amazon_stock_symbol), getString(R.string.amazon_stock_title), R.drawable.amzn))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.facebook_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.facebook_stock_symbol), getString(R.string.facebook_stock_title), R.drawable.fb))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.google_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.google_stock_symbol), getString(R.string.google_stock_title), R.drawable.googl))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.brk_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.brk_stock_symbol), getString(R.string.brk_stock_title), R.drawable.brkb))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.johnson_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.johnson_stock_symbol), getString(R.string.johnson_stock_title), R.drawable.jnj))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.visa_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.visa_stock_symbol), getString(R.string.visa_stock_title), R.drawable.v))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.pg_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.pg_stock_symbol), getString(R.string.pg_stock_title), R.drawable.pg))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.hd_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.hd_stock_symbol), getString(R.string.hd_stock_title), R.drawable.hd))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.jpm_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.jpm_stock_symbol), getString(R.string.jpm_stock_title), R.drawable.jpm))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.unh_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.unh_stock_symbol), getString(R.string.unh_stock_title), R.drawable.unh))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.nvda_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.nvda_stock_symbol), getString(R.string.nvda_stock_title), R.drawable.nvda))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.ma_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.ma_stock_symbol), getString(R.string.ma_stock_title), R.drawable.ma))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.vz_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.vz_stock_symbol), getString(R.string.vz_stock_title), R.drawable.vz))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.dis_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.dis_stock_symbol), getString(R.string.dis_stock_title), R.drawable.dis))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.pypl_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.pypl_stock_symbol), getString(R.string.pypl_stock_title), R.drawable.pypl))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.adbe_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.adbe_stock_symbol), getString(R.string.adbe_stock_title), R.drawable.adbe))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.mrk_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.mrk_stock_symbol), getString(R.string.mrk_stock_title), R.drawable.mrk))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.nflx_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.nflx_stock_symbol), getString(R.string.nflx_stock_title), R.drawable.nflx))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.pfe_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.pfe_stock_symbol), getString(R.string.pfe_stock_title), R.drawable.pfe))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.t_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.t_stock_symbol), getString(R.string.t_stock_title), R.drawable.t))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.intc_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.intc_stock_symbol), getString(R.string.intc_stock_title), R.drawable.intc))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.bac_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.bac_stock_symbol), getString(R.string.bac_stock_title), R.drawable.bac))
        stockList.add(EtfSearchResponse.EtfSearchResponseItem.Instrument(getString(R.string.cmcsa_stock_description),
                getString(R.string.instrument_type_stock), "", "",
                getString(R.string.cmcsa_stock_symbol), getString(R.string.cmcsa_stock_title), R.drawable.cmcsa))

        // The adapter is set again after loading the data, so the list shows the defaults even if
        // the adapter was not attached earlier. Setting isDefault last lets showCompaniesLink
        // display the link.
        etfSearchAdapter?.setData(stockList)
        requireView().rv_stock_feeds.adapter = etfSearchAdapter
        requireView().tv_no_stocks_message.gone()
        isDefault = true
    }

    /**
     * The companies link is shown only while the default list is on screen. Once search results
     * replace it, a show request is ignored.
     */
    override fun showCompaniesLink() {
        if (isDefault) {
            requireView().tv_companies.visible()
        }
    }

    override fun hideCompaniesLink() {
        requireView().tv_companies.gone()
    }

    /**
     * Runs when keyboard visibility changes. Only a close with an empty field brings back the
     * default list and both headings; a close with text in the field keeps the current results.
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
     * Empty search text means no event, so tapping a default stock without having typed anything
     * is not logged. The event carries role, user id and search text as properties.
     */
    fun logStockSearchEvent(role: String, userId: Int, searchText: String) {
        if (searchText.isEmpty()) {
            return
        }
        analytics.logEvent(context, SegmentReporter.SegmentEvent.INVEST_STOCK_SEARCH_EVENT_CLICKED.event,
                mapOf("role" to role,
                        "user_id" to userId,
                        "search_text" to searchText
                )
        )
    }

    /**
     * Rendering from the UI model is not used by this screen; all updates come through
     * renderFromDataModel and navigate.
     */
    override fun render(uiModel: CompanyStockSearchUiModel, mainUiModel: RefreshUiModel) {}

    /**
     * Required by the text watcher interface; nothing is needed before a change.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun renderFromState(state: CompanyStockSearchState, uiModel: CompanyStockSearchUiModel) {
        // no-op
    }

    /**
     * Focus is cleared on every resume, so coming back to the screen does not leave the field
     * focused.
     */
    override fun onResume() {
        super.onResume()
        requireView().tieSearch.clearFocus()
    }

    /**
     * The companion holds the argument key, the log and fragment tag, and the factory.
     */
    companion object {

        const val ARG_BALANCE = "ARG_BALANCE"

        /**
         * The class's simple name serves as both the log tag and the fragment tag.
         */
        val TAG: String = ParentCompanyStockSearchFragment::class.java.simpleName

        /**
         * The balance is stored under ARG_BALANCE and the plan type under the literal key
         * "familyPlanType". The plan type defaults to an empty string when not given.
         */
        fun newInstance(balance: String, familyPlanType: String = ""): ParentCompanyStockSearchFragment {
            Timber.tag(TAG).i("newInstance")
            return ParentCompanyStockSearchFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_BALANCE, balance)
                    putString("familyPlanType", familyPlanType)
                }
            }
        }
    }
}
