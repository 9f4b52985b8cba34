/*
 * Shows a list of spending rule summaries in a RecyclerView and reports row taps through
 * categoryClicks. setData swaps in a new list and redraws every row, while onBindViewHolder
 * attaches at most one click listener per holder and leaves the drawing to the holder's onBind.
 */
package me.greenlight.app.refresh.spend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

internal class SpendCategoriesAdapter : RecyclerView.Adapter<SpendCategoriesViewHolder>() {

  /**
   * Emits the summary under a tapped row; as a PublishSubject it does not replay, so subscribers
   * only see taps made after they subscribe.
   */
  val categoryClicks: PublishSubject<SpendingRuleSummary> = PublishSubject.create<SpendingRuleSummary>()

  private var categoriesList: List<SpendingRuleSummary> = listOf()

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): SpendCategoriesViewHolder {
    val itemView: View = LayoutInflater.from(parent.context)
        .inflate(R.layout.spend_category_item, parent, false)

    return SpendCategoriesViewHolder(itemView)
  }

  override fun getItemCount(): Int {
    return categoriesList.size
  }

  override fun onBindViewHolder(
    holder: SpendCategoriesViewHolder,
    position: Int
  ) {
    with(categoriesList[position]) {
      // Recycled holders keep the listener from their first bind instead of stacking a new one on
      // every bind, which is why the listener reads the position at click time.
      if (!holder.itemView.hasOnClickListeners()) {
        holder.itemView.setOnClickListener {
          // The listener is set once per holder, so look up the item it currently shows
          val clickedPosition = holder.adapterPosition
          if (clickedPosition != RecyclerView.NO_POSITION) {
            categoryClicks.onNext(categoriesList[clickedPosition])
          }
        }
      }

      holder.onBind(this)
    }
  }

  fun setData(categories: List<SpendingRuleSummary>) {
    categoriesList = categories
    // Rebinds every visible row, so each holder redraws from the new list even if only one item
    // changed.
    notifyDataSetChanged()
  }
}
