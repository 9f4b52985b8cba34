/*
 * Shows the parent's ETF search screen: a search box above a list that starts with twelve built-in
 * ETFs and switches to server results as the user types. Each non-empty edit schedules a query 200
 * ms later through queryCallBack, which dispatches an EtfSearchQueryAction to the presenter.
 * Results come back through renderFromDataModel, which fills the shared adapter or shows the
 * no-data message. Clearing the text, or hiding the keyboard while the box is empty, brings back
 * the built-in list. Tapping an item logs an event and opens FundsFragment with its symbol and the
 * balance.
 */
package me.greenlight.app.refresh.invest.etfresearch.parent

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import io.reactivex.Observable
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import me.greenlight.R
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse
import me.greenlight.app.refresh.invest.company_stock_search.OnKeyboardVisibilityListener
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment
import me.greenlight.app.refresh.invest.etfresearch.EtfAdapter
import me.greenlight.app.refresh.invest.etfresearch.EtfGlobalSearchBaseFragment
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchActions
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchDataModel
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchPresenter
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchQueryCallBack
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchState
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchUiModel
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchView
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel
import timber.log.Timber

class ParentEtfGlobalSearchFragment : EtfGlobalSearchBaseFragment(), TextWatcher,
  OnKeyboardVisibilityListener, EtfSearchQueryCallBack, EtfSearchView {

  companion object {
    /**
     * Used as the Timber tag in newInstance.
     */
    val TAG = ParentEtfGlobalSearchFragment::class.java.simpleName

    /**
     * Bundle key for the balance string; the plan type is stored under the literal key
     * "family_plan_type".
     */
    const val ARG_BALANCE = "ARG_BALANCE"

    /**
     * familyPlanType defaults to an empty string, so the plan-type key is stored even when a
     * caller passes only a balance.
     */
    fun newInstance(balance: String, familyPlanType: String = ""): ParentEtfGlobalSearchFragment {
      Timber.tag(TAG)
          .i("newInstance")
      val fragment = ParentEtfGlobalSearchFragment()
      val bundle = Bundle()
      bundle.putString(ARG_BALANCE, balance)
      bundle.putString("family_plan_type", familyPlanType)
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The presenter gets this fragment as its view and is called through dispatch. It must exist
    // before onViewCreated wires the text listeners, because those send queries to it.
    presenter = EtfSearchPresenter(schedulers, viewModel.model, mainViewModel.model, this)
    // Logs the page-viewed event on each creation, with the role fixed to "child" and the child's
    // id.
    logEvent("child", child.id)
    // As a lifecycle observer the presenter follows this fragment's lifecycle until onDestroy
    // removes it.
    this.lifecycle.addObserver(presenter)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The base result is discarded; the view always comes from this layout.
    super.onCreateView(inflater, container, savedInstanceState)
    return inflater.inflate(R.layout.fragment_global_etf_search, container, false)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)

    activity?.let {
      // EtfAdapter receives this fragment as its callback.
      etfSearchAdapter = EtfAdapter(it, this)
    }
    requireView().findViewById<RecyclerView>(R.id.rvEtfFeeds).adapter = etfSearchAdapter
    // This fragment, as the TextWatcher, drives searching through onTextChanged and
    // afterTextChanged.
    requireView().findViewById<EditText>(R.id.tieSearch).addTextChangedListener(this)
    // The header is hidden on focus or click; hideSoftKeyboard and onVisibilityChanged show it
    // again.
    requireView().findViewById<EditText>(R.id.tieSearch)
        .setOnFocusChangeListener { v, hasFocus ->
          if (hasFocus) {
            requireView().findViewById<TextView>(R.id.tvHeader)
                .gone()
          }
        }
    requireView().findViewById<EditText>(R.id.tieSearch)
        .setOnClickListener {
          requireView().findViewById<TextView>(R.id.tvHeader)
              .gone()
        }
    // The keyboard's search key only closes the keyboard, because onTextChanged has already sent
    // the query. Returning true consumes that action, and any other action falls through to
    // default handling.
    requireView().findViewById<EditText>(R.id.tieSearch)
        .setOnEditorActionListener { _, actionId, event ->
          if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideSoftKeyboard(requireView().findViewById<EditText>(R.id.tieSearch))
            true
          } else {
            false
          }
        }
    // Shows the built-in ETFs before anything has been typed.
    setDefaultEtfs()
    // Keyboard show and hide changes arrive in onVisibilityChanged.
    setKeyboardVisibilityListener(this)
  }

  /**
   * Restores the header, takes focus off the search box and hides the keyboard for the given
   * view's window. The flag 0 adds no extra hide conditions.
   */
  private fun hideSoftKeyboard(view: View) {
    requireView().findViewById<TextView>(R.id.tvHeader)
        .visible()
    requireView().findViewById<EditText>(R.id.tieSearch)?.clearFocus()
    val inputMethodManager = view.context.getSystemService(
        Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    if (inputMethodManager != null) {
      inputMethodManager.hideSoftInputFromWindow(
          view.windowToken,
          0
      )
    }
  }

  override fun onDestroy() {
    this.lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  /**
   * Emits a single Noop and completes; searches go through presenter.dispatch rather than this
   * stream.
   */
  override fun events(): Observable<EtfSearchActions> {
    return Observable.just(EtfSearchActions.Noop)
  }

  /**
   * Navigation and UI-model rendering do nothing here; results arrive only through
   * renderFromDataModel.
   */
  override fun navigate(state: EtfSearchState) {

  }

  override fun render(
    uiModel: EtfSearchUiModel,
    mainUiModel: RefreshUiModel
  ) {

  }

  override fun renderFromDataModel(model: EtfSearchDataModel) {
    // Only query results are handled, and Navigated is dispatched before they are shown.
    if (model is EtfSearchDataModel.EtfSearchQueryModel) {
      presenter.dispatch(EtfSearchActions.Navigated)
      // A delayed query can finish after the box has been cleared. In that case its results are
      // dropped and the built-in list is shown instead.
      if (requireView().findViewById<EditText>(R.id.tieSearch).text.length > 0) {
        val result: List<EtfSearchResponse.EtfSearchResponseItem.Instrument> =
          model.searchQueryResultList
        // A query that returns no instruments empties the list and shows the no-data message; any
        // other result hides the message.
        if (result.isNotEmpty()) {
          etfSearchAdapter.setData(result)
          requireView().findViewById<AppCompatTextView>(R.id.tv_no_data_message).gone()
        } else {
          etfSearchAdapter.setData(ArrayList())
          requireView().findViewById<AppCompatTextView>(R.id.tv_no_data_message).visible()
        }
      } else {
        requireView().findViewById<AppCompatTextView>(R.id.tv_no_data_message).gone()
        etfSearchAdapter.setData(ArrayList())
        // Replaces the empty list just set with the built-in ETFs.
        setDefaultEtfs()
      }
    }
  }

  override fun queryCallBack(searchString: String) {
    // Passes "etf" alongside the typed text as the search type.
    presenter.dispatch(EtfSearchActions.EtfSearchQueryAction(searchString, "etf"))
  }

  override fun etfItemClick(investmentItem: EtfSearchResponse.EtfSearchResponseItem.Instrument) {
    // If balance is null, a tap does nothing: no event is logged, the keyboard stays open and
    // there is no navigation.
    balance?.let {
      // search_text is whatever the box holds at tap time, so tapping a built-in ETF with an empty
      // box logs an empty string.
      logEtfSearchEvent("child", child.id, requireView().findViewById<EditText>(R.id.tieSearch).text.toString())
      hideSoftKeyboard(requireView().findViewById<EditText>(R.id.tieSearch))
      refreshActivity.openFragment(
          FundsFragment.TAG,
          com.plaid.link.R.id.container
      ) {
        // Built lazily by openFragment from the tapped symbol, the non-null balance and true.
        FundsFragment.newInstance(investmentItem.symbol, it, true)
      }
    }
  }

  override fun setSelectedPosition(position: Int) {
    // Stores the position reported by the adapter in the base field selectedpos.
    selectedpos = position
  }

  /**
   * Builds twelve instruments from string and drawable resources, each typed as an ETF with an
   * empty third field and one of three risk strings: growth, conservative or moderate. It reads
   * resources through getString, so the fragment must be attached. Several text and keyboard paths
   * call it, and the list is rebuilt from scratch each time.
   */
  private fun setDefaultEtfs() {
    val etfSearchResultList: MutableList<EtfSearchResponse.EtfSearchResponseItem.Instrument> = mutableListOf(
        EtfSearchResponse.EtfSearchResponseItem.Instrument(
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

    etfSearchResultList.add(
        EtfSearchResponse.EtfSearchResponseItem.Instrument(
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

    etfSearchResultList.add(
        EtfSearchResponse.EtfSearchResponseItem.Instrument(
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

    etfSearchResultList.add(
        EtfSearchResponse.EtfSearchResponseItem.Instrument(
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

    etfSearchResultList.add(
        EtfSearchResponse.EtfSearchResponseItem.Instrument(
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

    etfSearchResultList.add(
        EtfSearchResponse.EtfSearchResponseItem.Instrument(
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

    etfSearchResultList.add(
        EtfSearchResponse.EtfSearchResponseItem.Instrument(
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

    etfSearchResultList.add(
        EtfSearchResponse.EtfSearchResponseItem.Instrument(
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

    etfSearchResultList.add(
        EtfSearchResponse.EtfSearchResponseItem.Instrument(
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

    etfSearchResultList.add(
        EtfSearchResponse.EtfSearchResponseItem.Instrument(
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

    etfSearchResultList.add(
        EtfSearchResponse.EtfSearchResponseItem.Instrument(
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

    etfSearchResultList.add(
        EtfSearchResponse.EtfSearchResponseItem.Instrument(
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
    etfSearchAdapter.setData(etfSearchResultList)
    requireView().findViewById<RecyclerView>(R.id.rvEtfFeeds).adapter = etfSearchAdapter
  }

  override fun onVisibilityChanged(visible: Boolean) {
    // Only a keyboard hide matters here. If the box is empty, the built-in list and the header
    // come back; if it holds text, the current results stay.
    if (!visible && requireView().findViewById<EditText>(R.id.tieSearch) != null) {
      if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.tieSearch).text.toString())) {
        setDefaultEtfs()
        requireView().findViewById<TextView>(R.id.tvHeader)
            .visible()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Repeats the header setup from onViewCreated every time the fragment resumes.
    refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)
  }

  fun logEvent(
    role: String,
    userId: Int
  ) {
    // Sends the page-viewed event with role and user_id as its properties.
    analytics.logEvent(context,
        "view-invest-fund-search-page-viewed",
        mapOf("role" to role, "user_id" to userId)
    )
  }

  fun logEtfSearchEvent(
    role: String,
    userId: Int,
    searchText: String
  ) {
    // Sends the search-click event with the role, user id and current search text.
    analytics.logEvent(context,
      SegmentReporter.SegmentEvent.INVEST_ETF_SEARCH_EVENT_CLICKED.event,
      mapOf("role" to role, "user_id" to userId, "search_text" to searchText)
    )
  }

  override fun afterTextChanged(s: Editable?) {
    // Reads the box itself rather than s; both hold the same text. This runs after onTextChanged
    // for the same edit, so an empty box gets the built-in list from both methods.
    if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.tieSearch).text)) {
      setDefaultEtfs()
    }
  }

  override fun beforeTextChanged(
    s: CharSequence?,
    start: Int,
    count: Int,
    after: Int
  ) {

  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // Empty text clears the list, drops focus from the box and shows the built-in ETFs.
    if(TextUtils.isEmpty(s.toString())){
      etfSearchAdapter.setData(ArrayList())
      requireView().findViewById<EditText>(R.id.tieSearch)?.clearFocus()
      setDefaultEtfs()
    } else {
      // Runs the search query after a short delay
      val executor =
        Executors.newSingleThreadScheduledExecutor()
      // Each non-empty edit gets its own single-thread scheduler, and queryCallBack runs on that
      // thread rather than the main thread. shutdown still lets the delayed task run, because a
      // shut-down scheduled executor completes pending delayed tasks by default. Typing "abc"
      // quickly schedules three uncancelled queries, for "a", "ab" and "abc", each about 200 ms
      // after its keystroke.
      executor.schedule({ queryCallBack(s.toString()) }, 200, TimeUnit.MILLISECONDS)
      executor.shutdown()
    }
  }

  override fun allowBackPressed(): Boolean {
    // Back presses are always allowed on this screen.
    return true
  }
}
