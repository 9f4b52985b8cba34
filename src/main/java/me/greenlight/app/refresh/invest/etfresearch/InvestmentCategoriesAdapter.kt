/*
 * Binds a list of ETF category items to tappable labels whose background and text colour follow
 * each item's isSelected flag. A tap moves the flag from the item at selection to the tapped one
 * and redraws both rows. It then calls searchClicked on the callback for the last item, or
 * changeTab with the position for any other item. setData replaces the list contents wholesale.
 */
package me.greenlight.app.refresh.invest.etfresearch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse
import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse.EtfSearchResponseItem

class InvestmentCategoriesAdapter(val context: Context, val searchCallBack: SearchCallBack? = null) : RecyclerView.Adapter<InvestmentView.CategoriesViewHolder>() {

  var etfSearchResponse = arrayListOf<EtfSearchResponseItem>()
  /**
   * Index of the currently flagged item. Clicks and getSelectedSortEvent index into the list with
   * it directly, so it must stay within the list and match the isSelected flags that callers set.
   */
  var selection = 0
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvestmentView.CategoriesViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_categories, parent, false)
    return InvestmentView.CategoriesViewHolder(view)
  }

  override fun getItemCount(): Int {
    return etfSearchResponse.size
  }

  override fun onBindViewHolder(holder: InvestmentView.CategoriesViewHolder, position: Int) {
    holder.view.findViewById<TextView>(R.id.tvSearch).text = etfSearchResponse[position].category
    holder.view.findViewById<TextView>(R.id.tvSearch).contentDescription = etfSearchResponse[position].category

    if (etfSearchResponse[position].isSelected) {
      holder.view.findViewById<TextView>(R.id.tvSearch).setBackgroundResource(R.drawable.gl_button_selected)
      holder.view.findViewById<TextView>(R.id.tvSearch).setTextColor(context.resources.getColor(R.color.black, null))
    } else {
      holder.view.findViewById<TextView>(R.id.tvSearch).setBackgroundResource(R.drawable.gl_button_disabled)
      holder.view.findViewById<TextView>(R.id.tvSearch).setTextColor(context.resources.getColor(R.color.gl_grey, null))
    }
    // The listener captures the position it was bound with. It clears the old flag before setting
    // the new one, so tapping the already selected row leaves it selected.
    holder.view.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        etfSearchResponse[selection].isSelected = false
        etfSearchResponse[position].isSelected = true
        notifyItemChanged(selection)
        notifyItemChanged(position)
        // selection is updated before the callback runs, so callbacks that read it see the tapped
        // index.
        selection = position
        // The last item acts as the search entry. For example, with 5 items a tap at position 4
        // calls searchClicked, while positions 0 to 3 call changeTab.
        if (etfSearchResponse.size - 1 == position) {
          searchCallBack?.searchClicked()
        } else {
          searchCallBack?.changeTab(position)
        }
      }
    })
  }


  /**
   * Items are copied into the existing list rather than the passed object being kept. selection is
   * left as it is, so callers set it to match the new data.
   */
  fun setData(etfSearchResponse: EtfSearchResponse) {
    this.etfSearchResponse.clear()
    this.etfSearchResponse.addAll(etfSearchResponse)
    notifyDataSetChanged()
  }

  /**
   * Returns the category of the item at selection. This throws on an empty list.
   */
  fun getSelectedSortEvent(): String {
    return etfSearchResponse[selection].category
  }

  interface SearchCallBack {
    fun searchClicked()

    fun changeTab(position: Int)
  }
}
