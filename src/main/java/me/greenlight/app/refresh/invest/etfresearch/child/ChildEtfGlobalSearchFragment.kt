/*
 * Runs a child-role fund search screen. When the search box is empty it shows a fixed list of
 * twelve instruments built from string and drawable resources. Typed text reaches the presenter as
 * a search action 200 ms after each edit, and the returned results or a no-data message are
 * rendered back into the list. Focus, tap, editor-action and keyboard-visibility callbacks decide
 * when the header is hidden and when the default list comes back. Tapping an item logs an
 * analytics event and opens the fund detail screen. The presenter is created and attached as a
 * lifecycle observer in onCreate and detached in onDestroy.
 */
package me.greenlight.app.refresh.invest.etfresearch.child

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_global_etf_search.view.*
import me.greenlight.R
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse.EtfSearchResponseItem.Instrument
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment
import me.greenlight.app.refresh.invest.etfresearch.EtfAdapter
import me.greenlight.app.refresh.invest.etfresearch.EtfGlobalSearchBaseFragment
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchActions
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchDataModel
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchPresenter
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchState
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchUiModel
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel
import timber.log.Timber
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class ChildEtfGlobalSearchFragment : EtfGlobalSearchBaseFragment() {

    companion object {
        val TAG: String = ChildEtfGlobalSearchFragment::class.java.simpleName
        const val ROLE_TYPE = "ROLE_TYPE"
        const val ARG_BALANCE = "ARG_BALANCE"

        /**
         * Stores balance, role and family plan type in the arguments Bundle. The family plan key
         * is a literal rather than a companion constant. When the caller omits that argument, an
         * empty string is stored, not null.
         */
        fun newInstance(
            balance: String,
            roleType: String,
            familyPlanType: String? = ""
        ): ChildEtfGlobalSearchFragment {
            Timber.tag(TAG).i("newInstance")
            return ChildEtfGlobalSearchFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_BALANCE, balance)
                    putString(ROLE_TYPE, roleType)
                    putString("family_plan_type", familyPlanType)
                }
            }
        }
    }

    /**
     * Lifecycle methods
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter =
            EtfSearchPresenter(
                schedulers,
                viewModel.model,
                mainViewModel.model,
                this
            )
        // The page-view event fires each time onCreate runs, so a recreated fragment logs it
        // again.
        logEvent("child", child.id)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_global_etf_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshActivity.childHeaderView(
            true,
            true,
            true,
            HeaderIcon.BACK.resource
        )
        // A new adapter is built on every view creation, so a recreated view gets a fresh adapter
        // rather than one bound to the old RecyclerView.
        activity?.apply {
            etfSearchAdapter = EtfAdapter(
                this,
                this@ChildEtfGlobalSearchFragment
            )
        }
        requireView().rvEtfFeeds.adapter = etfSearchAdapter

        // The fragment itself is the TextWatcher, so every edit goes through the three search box
        // callbacks at the end of the class.
        requireView().tieSearch.addTextChangedListener(this)

        // Gaining focus or tapping the field hides the header. It becomes visible again only
        // through hideSoftKeyboard, or through onVisibilityChanged when the keyboard closes with
        // empty text.
        requireView().tieSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) requireView().tvHeader.gone()
        }
        requireView().tieSearch.setOnClickListener {
            requireView().tvHeader.gone()
        }

        // The Search key only closes the keyboard and dispatches nothing, because queries are
        // already sent from onTextChanged. Returning true consumes that action; any other action
        // returns false so the default handling still runs.
        requireView().tieSearch.setOnEditorActionListener { _, actionID, _ ->
            if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard(requireView().tieSearch)
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        // Fills the list before anything has been typed. It must come after the adapter is created
        // above, because setDefaultEtfs writes into it.
        setDefaultEtfs()
        setKeyboardVisibilityListener(this)
    }

    /**
     * Closes the keyboard and shows the header again
     *
     * @param view: View element of screen
     */
    private fun hideSoftKeyboard(view: View) {
        requireView().tvHeader.visible()
        // Clearing focus here means the next tap or focus gain fires the listeners above again and
        // hides the header once more.
        requireView().tieSearch?.clearFocus()
        // The window token is taken from the view passed in. The flags value 0 requests no special
        // hide behaviour.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Custom methods
     */

    override fun events(): Observable<EtfSearchActions> {
        // Emits a single Noop and completes, so this screen feeds the presenter only through its
        // direct dispatch calls.
        return Observable.just(EtfSearchActions.Noop)
    }

    /**
     * Only search query results are handled; every other data model is ignored. The text field is
     * checked at render time, so results that arrive after the user cleared the box are dropped
     * and the default list is restored. For example, for "go" with three results the adapter gets
     * those three and the message is hidden. With zero results the adapter gets an empty list and
     * the message is shown.
     */
    override fun renderFromDataModel(model: EtfSearchDataModel) {
        when (model) {
            is EtfSearchDataModel.EtfSearchQueryModel -> {
                // Navigated is dispatched before rendering, on every query result model.
                presenter.dispatch(EtfSearchActions.Navigated)
                if (requireView().tieSearch.text.isNotEmpty().and(true)) {
                    val etfList = model.searchQueryResultList
                    if (etfList.isNotEmpty().and(true)) {
                        etfSearchAdapter.setData(etfList)
                        requireView().tv_no_data_message.gone()
                    } else {
                        etfSearchAdapter.setData(ArrayList())
                        requireView().tv_no_data_message.visible()
                    }
                } else {
                    requireView().tv_no_data_message.gone()
                    etfSearchAdapter.setData(ArrayList())
                    setDefaultEtfs()
                }
            }
            else -> {}
        }
    }

    /**
     * Back press is always allowed on this screen.
     */
    override fun allowBackPressed(): Boolean = true

    override fun navigate(state: EtfSearchState) {
    }

    override fun render(uiModel: EtfSearchUiModel, mainUiModel: RefreshUiModel) {
    }

    /**
     * call-back when user types in searchDataBox
     * @param searchString : String entered by user
     */
    override fun queryCallBack(searchString: String) {
        // Every query is tagged with the search type "etf".
        presenter.dispatch(EtfSearchActions.EtfSearchQueryAction(searchString, "etf"))
    }

    /**
     * Nothing happens unless balance is non-null. The balance is then passed on to the fund screen
     * as the second argument. The logged search text is whatever the field holds at tap time, so a
     * tap on a default item logs an empty string.
     */
    override fun etfItemClick(investmentItem: Instrument) {
        balance?.let {
            child.id.let { it1 ->
                requireView().tieSearch.let { it2 ->
                    logEtfSearchEvent(
                        "child", it1, it2.text.toString()
                    )
                }
            }
            // The keyboard is closed and the header restored before the fund screen opens.
            hideSoftKeyboard(requireView().tieSearch)
            refreshActivity.openFragment(FundsFragment.TAG, R.id.container) {
                FundsFragment.newInstance(
                    investmentItem.symbol, it, true, Role.CHILD.name
                )
            }
        }
    }

    override fun setSelectedPosition(position: Int) {
        selectedpos = position
    }

    /**
     * Builds the default list from resources. The third field is empty for all twelve entries, and
     * every entry uses the same instrument type string. Risk labels are growth for nine entries,
     * moderate for two and conservative for one. It needs a live view because of requireView at
     * the end, so it can only run between onViewCreated and view destruction.
     */
    private fun setDefaultEtfs() {
        val list: ArrayList<Instrument> = ArrayList()
        list.add(
            Instrument(
                getString(R.string.voo_etf_description),
                getString(R.string.instrument_type_etf),
                "",
                getString(R.string.etf_risk_growth),
                getString(R.string.voo_etf_symbol),
                getString(R.string.voo_etf_title),
                R.drawable.ic_bigcompaniesicon,
                getString(R.string.voo_etf_friendly_name)
            )
        )
        list.add(
            Instrument(
                getString(R.string.gvi_etf_description),
                getString(R.string.instrument_type_etf),
                "",
                getString(R.string.etf_risk_conservative),
                getString(R.string.gvi_etf_symbol),
                getString(R.string.gvi_etf_title),
                R.drawable.ic_bondsicon,
                getString(R.string.gvi_etf_friendly_name)
            )
        )
        list.add(
            Instrument(
                getString(R.string.ihak_etf_description),
                getString(R.string.instrument_type_etf),
                "",
                getString(R.string.etf_risk_moderate),
                getString(R.string.ihak_etf_symbol),
                getString(R.string.ihak_etf_title),
                R.drawable.ic_cybersecurityicon,
                getString(R.string.ihak_etf_friendly_name)
            )
        )
        list.add(
            Instrument(
                getString(R.string.gamr_etf_description),
                getString(R.string.instrument_type_etf),
                "",
                getString(R.string.etf_risk_moderate),
                getString(R.string.gamr_etf_symbol),
                getString(R.string.gamr_etf_title),
                R.drawable.ic_gamingicon,
                getString(R.string.gamr_etf_friendly_name)
            )
        )
        list.add(
            Instrument(
                getString(R.string.iau_etf_description),
                getString(R.string.instrument_type_etf),
                "",
                getString(R.string.etf_risk_growth),
                getString(R.string.iau_etf_symbol),
                getString(R.string.iau_etf_title),
                R.drawable.ic_goldicon,
                getString(R.string.iau_etf_friendly_name)
            )
        )
        list.add(
            Instrument(
                getString(R.string.icln_etf_description),
                getString(R.string.instrument_type_etf),
                "",
                getString(R.string.etf_risk_growth),
                getString(R.string.icln_etf_symbol),
                getString(R.string.icln_etf_title),
                R.drawable.ic_greenenergyicon,
                getString(R.string.icln_etf_friendly_name)
            )
        )
        list.add(
            Instrument(
                getString(R.string.fhlc_etf_description),
                getString(R.string.instrument_type_etf),
                "",
                getString(R.string.etf_risk_growth),
                getString(R.string.fhlc_etf_symbol),
                getString(R.string.fhlc_etf_title),
                R.drawable.ic_healthcareicon,
                getString(R.string.fhlc_etf_friendly_name)
            )
        )
        list.add(
            Instrument(
                getString(R.string.ibuy_etf_description),
                getString(R.string.instrument_type_etf),
                "",
                getString(R.string.etf_risk_growth),
                getString(R.string.ibuy_etf_symbol),
                getString(R.string.ibuy_etf_title),
                R.drawable.ic_overseasgrowthmarketicon,
                getString(R.string.ibuy_etf_friendly_name)
            )
        )
        list.add(
            Instrument(
                getString(R.string.sche_etf_description),
                getString(R.string.instrument_type_etf),
                "",
                getString(R.string.etf_risk_growth),
                getString(R.string.sche_etf_symbol),
                getString(R.string.sche_etf_title),
                R.drawable.ic_onlineshoppingfavsicon,
                getString(R.string.sche_etf_friendly_name)
            )
        )
        list.add(
            Instrument(
                getString(R.string.usrt_etf_description),
                getString(R.string.instrument_type_etf),
                "",
                getString(R.string.etf_risk_growth),
                getString(R.string.usrt_etf_symbol),
                getString(R.string.usrt_etf_title),
                R.drawable.ic_realestateicon,
                getString(R.string.usrt_etf_friendly_name)
            )
        )
        list.add(
            Instrument(
                getString(R.string.ftec_etf_description),
                getString(R.string.instrument_type_etf),
                "",
                getString(R.string.etf_risk_growth),
                getString(R.string.ftec_etf_symbol),
                getString(R.string.ftec_etf_title),
                R.drawable.ic_technologyicon,
                getString(R.string.ftec_etf_friendly_name)
            )
        )
        list.add(
            Instrument(
                getString(R.string.futy_etf_description),
                getString(R.string.instrument_type_etf),
                "",
                getString(R.string.etf_risk_growth),
                getString(R.string.futy_etf_symbol),
                getString(R.string.futy_etf_title),
                R.drawable.ic_utilitiesicon,
                getString(R.string.futy_etf_friendly_name)
            )
        )

        // Replaces the adapter contents, then assigns the adapter to the RecyclerView again.
        etfSearchAdapter.setData(list)
        requireView().rvEtfFeeds.adapter = etfSearchAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the same header settings as onViewCreated, so the back-icon header is set
        // again whenever the screen resumes, for example on returning from the fund screen.
        refreshActivity.childHeaderView(
            true,
            true,
            true,
            HeaderIcon.BACK.resource
        )
    }

    /**
     * Page-view event carrying the role and user id.
     */
    fun logEvent(role: String, userId: Int) {
        analytics.logEvent(
            context,
            "view-invest-fund-search-page-viewed",
            mapOf(
                "role" to role,
                "user_id" to userId
            )
        )
    }

    /**
     * Item-tap event; it adds the search text to the role and user id.
     */
    fun logEtfSearchEvent(role: String, userId: Int, searchText: String) {
        analytics.logEvent(
            context,
            SegmentReporter.SegmentEvent.INVEST_ETF_SEARCH_EVENT_CLICKED.event,
            mapOf(
                "role" to role,
                "user_id" to userId,
                "search_text" to searchText
            )
        )
    }

    /**
     * Searchbox callbacks
     */

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * An edit that empties the field also takes the empty branch of onTextChanged, so
     * setDefaultEtfs runs twice for that edit.
     */
    override fun afterTextChanged(s: Editable?) {
        if (TextUtils.isEmpty(requireView().tieSearch.text)) {
            setDefaultEtfs()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // An empty box clears the list, drops focus and shows the default list without sending any
        // query.
        if (TextUtils.isEmpty(s.toString())) {
            etfSearchAdapter.setData(ArrayList())
            requireView().tieSearch?.clearFocus()
            setDefaultEtfs()
        } else {
            // Each non-empty edit gets its own single-thread executor, which runs queryCallBack
            // 200 ms later on that worker thread. Earlier scheduled queries are not cancelled, so
            // quickly typing "abc" sends queries for "a", "ab" and "abc" in turn.
            val searchScheduler = Executors.newSingleThreadScheduledExecutor()
            searchScheduler.schedule({
                queryCallBack(s.toString())
            }, 200, TimeUnit.MILLISECONDS)
            // the delayed query still runs; the worker thread ends afterwards
            searchScheduler.shutdown()
        }
    }

    /**
     * Only the keyboard closing with an empty search box restores the default list and the header.
     * Opening the keyboard, or closing it while text remains, changes nothing.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (!visible) {
            if (requireView().tieSearch != null) {
                if (TextUtils.isEmpty(requireView().tieSearch.text.toString())) {
                    setDefaultEtfs()
                    requireView().tvHeader.visible()
                }
            }
        }
    }
}
