/*
 * Lists children for a card request and records which ones the user ticks. submitList keeps its
 * own copy of the list, and onBindViewHolder indexes that copy by position. The holder draws each
 * row, then the adapter rewires the row's checkbox. The public listOfChildToRequestBlackCard holds
 * the selection, is matched by cardId, and can be read or replaced from outside.
 */
package me.greenlight.app.refresh.parent.settings.plan.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.ListAdapter
import me.greenlight.R
import me.greenlight.app.refresh.parent.settings.plan.util.ChildToRequestBlackCard
import me.greenlight.util.extensions.findAndRemove

class UpgradeChildBlackCardAdapter : ListAdapter<ChildToRequestBlackCard, UpgradeChildBlackViewHolder>(ItemDiffCallback()) {

    private var childrenAbleToUpdate: List<ChildToRequestBlackCard> = mutableListOf()
    var listOfChildToRequestBlackCard: MutableList<ChildToRequestBlackCard> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpgradeChildBlackViewHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.child_black_card_request_row, parent, false)
        return UpgradeChildBlackViewHolder(root)
    }

    override fun submitList(list: List<ChildToRequestBlackCard>?) {
        // A null list becomes an empty one, so position lookups never read a null list.
        childrenAbleToUpdate = list ?: ArrayList()
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: UpgradeChildBlackViewHolder, position: Int) {
        val child = childrenAbleToUpdate[position]
        holder.bindTo(child)

        val checkBox = holder.itemView.findViewById<AppCompatCheckBox>(R.id.check_box)
        // Detaching the old listener first stops the isChecked update on a reused checkbox from
        // firing the previous child's handler and changing the selection.
        checkBox.setOnCheckedChangeListener(null)
        // The ticked state comes from the selection, not from the view, so a row scrolled back
        // into sight shows what was chosen.
        checkBox.isChecked = listOfChildToRequestBlackCard.any { it.cardId == child.cardId }
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                listOfChildToRequestBlackCard.add(child)
            } else {
                // Unticking removes by cardId through findAndRemove rather than by object
                // equality.
                listOfChildToRequestBlackCard.findAndRemove { it.cardId == child.cardId }
            }
        }

    }

}
