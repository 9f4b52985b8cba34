/*
 * Keeps an ordered list of indicator entries, home first and then one per child, and shows them in
 * a RecyclerView. Each entry's viewType is a layout id, which onCreateViewHolder inflates
 * directly, and binding is passed on to the entry. The adapter is itself the listener given to
 * every entry, so taps update selectedIndex before they reach the outer listener. populateAdapter
 * matches the new child list against current entries by child id and routes each change through
 * insertUpdateOrRemove so notifications match the list.
 */
package me.greenlight.domain.dashboard.parent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.toAppRefreshColorResource
import me.greenlight.platform.refresh.family.ActiveChild

class ParentHomeIndicatorAdapter(
    private val listener: IndicatorViewHolderListener
) :
    RecyclerView.Adapter<BasicViewHolder>(), IndicatorViewHolderListener {

    /**
     * Adapter position of the selected entry; 0 is the home entry.
     */
    private var selectedIndex: Int = 0

    private val entries: ArrayList<IndicatorViewHolder> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        return entries[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder {
        return BasicViewHolder(
            LayoutInflater.from(parent.context).inflate(
                viewType,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BasicViewHolder, position: Int) {
        val viewHolder = entries[position]

        viewHolder.bindView(holder.itemView, position)
    }

    override fun getItemCount(): Int = entries.size

    override fun onFamilyMemberClicked(position: Int) {
        setSelectedIndex(position)
        listener.onFamilyMemberClicked(position)
    }

    override fun onAddChildClick() {
        listener.onAddChildClick()
    }

    /**
     * Both selectedIndex and index must be valid positions in entries. The old entry is cleared
     * before the new one is set, so passing the current index keeps it selected.
     */
    fun setSelectedIndex(index: Int) {
        entries[selectedIndex].setSelected(false)
        entries[index].setSelected(true)
        selectedIndex = index
    }

    /**
     * Populates the adapter with the given list of children.
     */
    fun populateAdapter(children: List<ActiveChild>) {
        val homeIndicatorViewHolder =
            if (children.isEmpty()) {
                // With no children, the home slot holds the add-child entry. Once any entry
                // exists, the update path replaces whichever kind sits first.
                AddChildIndicatorViewHolder(this)
            } else {
                HomeIndicatorViewHolder(this, selectedIndex == 0)
            }

        // Add or update the home view holder if necessary
        insertUpdateOrRemove(entries.firstOrNull(), homeIndicatorViewHolder)

        // Child entries follow the home entry, so their adapter index is offset by one
        children.forEachIndexed { index, child ->
            val childIndicatorViewHolder =
                ChildIndicatorViewHolder(
                    child.id,
                    child.firstName,
                    child.imageUrl,
                    this,
                    selectedIndex == index + 1,
                    index.toAppRefreshColorResource()
                )

            // A child already present is replaced in place; an unknown id is appended at the end.
            val existingHolder =
                entries.firstOrNull { it is ChildIndicatorViewHolder && it.activeChildId == child.id }
            insertUpdateOrRemove(existingHolder, childIndicatorViewHolder)
        }

        // Child entries whose id is no longer in the given list are removed
        entries.filter { holder ->
            holder is ChildIndicatorViewHolder && children.none { it.id == holder.activeChildId }
        }.forEach { insertUpdateOrRemove(it, null) }
    }

    private fun insertUpdateOrRemove(
        currentViewHolder: IndicatorViewHolder?,
        newViewHolder: IndicatorViewHolder?
    ) {
        if (currentViewHolder == null && newViewHolder != null) {
            // need to insert
            val insertIndex = entries.size
            entries.add(insertIndex, newViewHolder)
            notifyItemInserted(insertIndex)
        }

        if (currentViewHolder != null && newViewHolder == null) {
            // need to remove
            val removeIndex = entries.indexOf(currentViewHolder)
            entries.remove(currentViewHolder)
            notifyItemRemoved(removeIndex)
            // selectedIndex follows its entry; a removed selection falls back to home, so it never
            // points past the end.
            if (removeIndex < selectedIndex) {
                selectedIndex--
            } else if (removeIndex == selectedIndex) {
                selectedIndex = 0
            }
        }

        if (currentViewHolder != null && newViewHolder != null) {
            // need to update
            val updateIndex = entries.indexOf(currentViewHolder)
            // Adding at updateIndex pushes the old entry to updateIndex + 1, so removing it by
            // reference leaves the new one exactly where the old one was.
            entries.add(updateIndex, newViewHolder)
            entries.remove(currentViewHolder)
            notifyItemChanged(updateIndex)
        }
    }
}
