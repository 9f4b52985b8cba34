/*
 * A CoordinatorLayout that inflates the investment layout and hosts two lists: category tabs and
 * the instruments of the selected tab. setDataAdapter appends a Search category when none exists,
 * marks the chosen tab and feeds both adapters. Choosing the last tab shows a search field in
 * place of the instrument list. Category taps arrive through searchClicked and changeTab.
 * Instrument clicks and selection changes are forwarded to the callback set with setQueryCallBack.
 * Tapping the search field emits a SearchClicked state on itemClick.
 */
package me.greenlight.app.refresh.invest.etfresearch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse
import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse.EtfSearchResponseItem
import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse.EtfSearchResponseItem.Instrument

class InvestmentView : CoordinatorLayout, InvestmentCategoriesAdapter.SearchCallBack, EtfSearchQueryCallBack {

  var etfSearchResponse: EtfSearchResponse? = null
  var searchCallBack: EtfSearchQueryCallBack? = null
  var selectedTabPosition = 0
  /**
   * A PublishSubject delivers only the taps emitted after a subscriber attaches.
   */
  val itemClick: PublishSubject<EtfSearchState> = PublishSubject.create()
  private var etfAdapter: EtfAdapter
  var investmentAdapter: InvestmentCategoriesAdapter

  /**
   * Inflation must run first so that the later findViewById lookups for both RecyclerViews and the
   * search field find their views.
   */
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    loadStateFromAttrs(attrs)
    etfAdapter = EtfAdapter(context, this)
    investmentAdapter = InvestmentCategoriesAdapter(context, this)
    setCategoriesAdapter(investmentAdapter)
    setEtfAdapter(etfAdapter)

    findViewById<TextView>(R.id.tieSearch).setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        // Emits SearchClicked(true) and then hides the field that was tapped.
        itemClick.onNext(EtfSearchState.SearchClicked(true))
        findViewById<TextView>(R.id.tieSearch).gone()
      }
    })
  }

  fun loadStateFromAttrs(attrs: AttributeSet?) {
    View.inflate(context, R.layout.layout_investment, this)
  }

  fun setDataAdapter(etfSearchResponse: EtfSearchResponse, selectedPos: Int) {
    val etfSearchResponseItem = EtfSearchResponseItem(context.resources.getString(R.string.action_search))
    // An existing Search entry is detected by comparing each category with the localized
    // action_search string. Repeated calls with the same response therefore add it only once.
    var searchCount = false
    etfSearchResponse.forEach { etfSearchResponseItem ->
      run {
        if (etfSearchResponseItem.category == context.resources.getString(R.string.action_search))
          searchCount = true
      }
    }
    // This mutates the caller's response. When appended, the Search item becomes the last item,
    // which the last-index checks here and in the categories adapter rely on.
    if (!searchCount) etfSearchResponse.add(etfSearchResponseItem)
    this.etfSearchResponse = etfSearchResponse
    selectedTabPosition = selectedPos
    // selectedPos must be a valid index in the list after the append, or this throws.
    this.etfSearchResponse!![selectedTabPosition].isSelected = true
    // Keeps the adapter's selection in step with the isSelected flag, so the next tap clears the
    // right item.
    investmentAdapter.selection = selectedTabPosition

    // Instruments of the selected tab
    etfAdapter.setData(etfSearchResponse[selectedTabPosition].instruments)

    //set Category adapter
    investmentAdapter.setData(etfSearchResponse)

    // For example, with 3 categories plus Search, selectedPos 3 shows the search field and hides
    // the instrument list.
    if (selectedTabPosition == etfSearchResponse!!.size - 1) {
      findViewById<TextView>(R.id.tieSearch).visible()
      findViewById<RecyclerView>(R.id.rvEtfFeeds).gone()
    } else {
      findViewById<TextView>(R.id.tieSearch).gone()
      findViewById<RecyclerView>(R.id.rvEtfFeeds).visible()
    }
  }

  private fun setEtfAdapter(adapter: EtfAdapter) {
    findViewById<RecyclerView>(R.id.rvEtfFeeds).adapter = adapter
  }

  private fun setCategoriesAdapter(adapter: InvestmentCategoriesAdapter) {
    findViewById<RecyclerView>(R.id.rvCategories).adapter = adapter
  }

  fun setQueryCallBack(searchCallBack: EtfSearchQueryCallBack) {
    this.searchCallBack = searchCallBack
  }

  class CategoriesViewHolder(val view: View) : RecyclerView.ViewHolder(view)

  class EtfViewHolder(val view: View) : RecyclerView.ViewHolder(view)

  override fun queryCallBack(searchString: String) {

  }

  /**
   * Called for the last category. It shows the search field instead of the instruments and records
   * the last index as the selected tab.
   */
  override fun searchClicked() {
    findViewById<TextView>(R.id.tieSearch).visible()
    findViewById<RecyclerView>(R.id.rvEtfFeeds).gone()
    etfSearchResponse?.let { selectedTabPosition = it.size - 1 }
  }

  /**
   * Called for any other category. The adapter has already set its selection to position, so
   * setSelectedPosition reports the new index.
   */
  override fun changeTab(position: Int) {
    selectedTabPosition = position
    findViewById<TextView>(R.id.tieSearch).gone()
    findViewById<RecyclerView>(R.id.rvEtfFeeds).visible()
    setSelectedPosition(investmentAdapter.selection)
    etfSearchResponse?.let {
      // Replaces the instrument list with the instruments of the tapped category.
      etfAdapter.setData(etfSearchResponse!![position].instruments)
    }
  }

  override fun etfItemClick(investmentItem: Instrument) {
    searchCallBack?.etfItemClick(investmentItem)
  }

  override  fun setSelectedPosition(position:Int){
    searchCallBack?.setSelectedPosition(position)
  }

  /**
   * Both shorter constructors delegate to the three-argument one, so inflation and adapter setup
   * run however the view is created.
   */
  constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)
  constructor(context: Context) : this(context, null, 0)
}
