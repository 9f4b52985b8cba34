/*
 * Shows each active child's first name in a list and reports taps as ChildSelected states through
 * the itemClick subject, which the screen can subscribe to.
 */
package me.greenlight.gift.redeem.parent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.gift.R
import me.greenlight.platform.refresh.family.ActiveChild

class SelectChildAdapter : RecyclerView.Adapter<SelectChildAdapter.ViewHolder>() {
    /**
     * Assigning items does not notify RecyclerView itself, so the caller must refresh the adapter
     * after replacing the list.
     */
    var items: List<ActiveChild> = emptyList()

    /**
     * PublishSubject only delivers taps to current subscribers, and earlier taps are not replayed.
     */
    val itemClick: PublishSubject<ParentRedeemGiftState> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.gift_view_holder_select_child, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(items[position])
        // The listener looks up items[position] at click time using the position it was bound
        // with, so it reads whatever child sits at that index in the current list.
        holder.itemView.setOnClickListener { itemClick.onNext(ParentRedeemGiftState.ChildSelected(items[position])) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.child_name)

        fun setItem(item: ActiveChild) {
            title.text = item.firstName
        }
    }
}
