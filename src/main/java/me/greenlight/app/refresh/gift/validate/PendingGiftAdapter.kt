/*
 * Shows gifts as list rows and turns a tap on a row into a PendingGiftClicked state pushed through
 * itemClick. The whole list is swapped in at once by initializeAdapter.
 */
package me.greenlight.app.refresh.gift.validate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.Gift

class PendingGiftAdapter : RecyclerView.Adapter<PendingGiftAdapterViewHolder>() {
  /**
   * A hot stream: only subscribers present at the moment of a tap receive it, and earlier taps are
   * not replayed.
   */
  val itemClick: PublishSubject<ValidateGiftState> = PublishSubject.create()
  private var items = listOf<Gift>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingGiftAdapterViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val view = inflater.inflate(R.layout.recent_activity_history_item_layout, parent, false)
    return PendingGiftAdapterViewHolder(view)
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: PendingGiftAdapterViewHolder, position: Int) {
    holder.bind(items[position])
    holder.itemView.setOnClickListener {
      itemClick.onNext(ValidateGiftState.PendingGiftClicked(items[position]))
    }
  }

  /**
   * Replaces the list and redraws every row, with no diffing of old against new items.
   */
  fun initializeAdapter(gifts: List<Gift>) {
    items = gifts
    notifyDataSetChanged()
  }
}
