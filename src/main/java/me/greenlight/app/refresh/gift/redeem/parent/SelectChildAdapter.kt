/*
 * Shows active children by first name in a RecyclerView and publishes a ChildSelected state
 * through itemClick when a row is tapped. Callers assign items and subscribe to itemClick.
 */
package me.greenlight.app.refresh.gift.redeem.parent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.app.refresh.util.ActiveChild

class SelectChildAdapter : RecyclerView.Adapter<SelectChildAdapter.ViewHolder>() {
    /**
     * Assigning a new list does not refresh rows by itself, because no notify call happens here.
     */
    var items = emptyList<ActiveChild>()

    /**
     * A PublishSubject emits only to current subscribers, so clicks made before subscription are
     * lost.
     */
    val itemClick = PublishSubject.create<ParentRedeemGiftState>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.child_name)

        fun setItem(item: ActiveChild) {
            title.text = item.firstName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_holder_select_child, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(items[position])

        // The listener is replaced on every bind and reads items at the bound position when it is
        // tapped.
        holder.itemView.setOnClickListener {
            itemClick.onNext(
                ParentRedeemGiftState

                    .ChildSelected(items[position])
            )
        }
    }
}
