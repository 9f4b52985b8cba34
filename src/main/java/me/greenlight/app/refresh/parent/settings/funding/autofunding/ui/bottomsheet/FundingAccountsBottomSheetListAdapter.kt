/*
 * Turns a list of funding-account models into bottom sheet rows and reports which row is tapped.
 * Rows are bound through the view holder. Each tap pushes that row's model into publishSubject for
 * observers to handle.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding.ui.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.R

class FundingAccountsBottomSheetListAdapter : RecyclerView.Adapter<FundingAccountsBottomSheetViewHolder>() {

    /**
     * A PublishSubject sends a tapped model only to observers already subscribed at the time of
     * the tap.
     */
    val publishSubject: PublishSubject<FundingAccountsBottomSheetModel> = PublishSubject.create()

    /**
     * The adapter makes no change-notification calls when this list is reassigned.
     */
    var items: List<FundingAccountsBottomSheetModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundingAccountsBottomSheetViewHolder {
        return FundingAccountsBottomSheetViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bottom_sheet_list_item_view, parent, false)
        )
    }

    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        // Because view types are per position, a holder is recycled only for the same index;
        // onCreateViewHolder ignores viewType and always inflates the same layout.
        return position
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FundingAccountsBottomSheetViewHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            // The index is captured at bind time and looked up in items when tapped, so it reads
            // whatever model is at that index then.
            publishSubject.onNext(items[position])
        }
    }
}
