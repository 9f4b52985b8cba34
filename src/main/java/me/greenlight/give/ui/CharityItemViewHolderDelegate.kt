/*
 * Adapter delegate that inflates and binds charity tiles and forwards taps to the listener given
 * at construction.
 */
package me.greenlight.give.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.give.R
import me.greenlight.platform.arch.recyclerview.adapter.ViewHolderDelegate

class CharityItemViewHolderDelegate(
    private val charityItemClickListener: (CharityItem) -> Unit
) : ViewHolderDelegate<CharityItem>() {

    /**
     * The layout id doubles as the view type, and onCreateViewHolder inflates that same id
     * directly.
     */
    override val itemViewType: Int = R.layout.charity_item_view_holder

    override fun canHandleItem(item: CharityItem): Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(itemViewType, parent, false)
        return CharityItemViewHolder(view)
    }

    override fun onBindViewHolder(
        items: List<CharityItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val item = items[position]
        val holder = viewHolder as CharityItemViewHolder
        holder.bind(item.stringRes, item.drawableRes)
        // The listener is set again on each bind, so a recycled view reports the item now at its
        // position rather than the item it showed before.
        holder.view.setOnClickListener{
            charityItemClickListener(item)
        }
    }
}
