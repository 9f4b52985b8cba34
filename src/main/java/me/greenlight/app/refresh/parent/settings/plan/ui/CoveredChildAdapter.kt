package me.greenlight.app.refresh.parent.settings.plan.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import me.greenlight.R
import me.greenlight.app.refresh.parent.settings.plan.util.ChildCovered

class CoveredChildAdapter : ListAdapter<ChildCovered, CoveredChildViewHolder>(CoveredChildDiffCallback()) {

    var listOfCoveredChild: List<ChildCovered> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoveredChildViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.covered_child_item, parent, false)

        return CoveredChildViewHolder(root)
    }

    override fun onBindViewHolder(holder: CoveredChildViewHolder, position: Int) {
        val childRow = getItem(position)
        holder.bindTo(childRow)
    }

    /**
     * onBindViewHolder reads getItem, not listOfCoveredChild; this copy is replaced before the
     * differ gets the list. A null list is kept as empty.
     */
    override fun submitList(list: List<ChildCovered>?) {
        listOfCoveredChild = list.orEmpty()
        super.submitList(list)
    }
}
