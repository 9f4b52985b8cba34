/*
 * Shows one row per active user, inflating the family list row layout for each. Every view holder
 * gets the same PublishSubject, so a tap on any row arrives on the one clicks stream that callers
 * subscribe to.
 */
package me.greenlight.taxdocuments.familylist.recylerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.platform.refresh.family.ActiveUser
import me.greenlight.taxdocuments.R

class TaxDocumentsFamilyListAdapter(
    val activeUsers: List<ActiveUser>
) : RecyclerView.Adapter<TaxDocumentsFamilyListViewHolder>() {

    /**
     * One subject is created for each adapter and shared with every holder it builds. As a
     * PublishSubject it hands a click only to subscribers already attached when the tap happens,
     * so a caller should subscribe before rows can be tapped.
     */
    val clicks: PublishSubject<TaxDocumentsFamilyListClicks> = PublishSubject.create<TaxDocumentsFamilyListClicks>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxDocumentsFamilyListViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.taxdocuments_view_holder_family_list, parent, false)

        return TaxDocumentsFamilyListViewHolder(itemView, clicks)
    }

    override fun getItemCount(): Int {
        // The count follows the list given at construction; this adapter has no method to replace
        // it.
        return activeUsers.size
    }

    override fun onBindViewHolder(holder: TaxDocumentsFamilyListViewHolder, position: Int) {
        val bean = activeUsers[position]
        holder.onBind(bean)
    }
}
