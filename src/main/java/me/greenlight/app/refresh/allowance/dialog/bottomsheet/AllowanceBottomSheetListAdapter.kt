/*
 * Shows allowance bottom-sheet options as vertical list rows and publishes whichever row is
 * tapped. Callers assign items, refresh the adapter and subscribe to publishSubject. The binding
 * logic matches the grid adapter, and only the row layout differs.
 */
package me.greenlight.app.refresh.allowance.dialog.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import java.util.ArrayList

import me.greenlight.R

class AllowanceBottomSheetListAdapter() : RecyclerView.Adapter<AllowanceBottomSheetViewHolder>() {

    /**
     * A plain setter means replacing this list gives RecyclerView no change notification by
     * itself.
     */
    var items: List<AllowanceBottomSheetModel> = ArrayList()
    /**
     * Subscribers receive only taps that happen after they subscribe.
     */
    val publishSubject: PublishSubject<AllowanceBottomSheetModel> = PublishSubject.create()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AllowanceBottomSheetViewHolder {
        return AllowanceBottomSheetViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.bottom_sheet_list_item_view,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AllowanceBottomSheetViewHolder, position: Int) {

        val model = items[position]

        holder.bind(model)

        holder.itemView.setOnClickListener {
            // The emitted model is re-read from the current items using the position bound
            // earlier.
            publishSubject.onNext(items[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Giving each position a distinct view type keeps holders from being shared across rows.
        return position
    }
}
