/*
 * Shows a mixed list of search-contact items in a RecyclerView, picking a layout for each item
 * subtype, and reports taps through a subject. getItemViewType maps each item's subtype to an
 * integer. onCreateViewHolder inflates the matching binding for that integer, and onBindViewHolder
 * binds the item and attaches the click listener. Diffing of submitted lists is handed to
 * SearchContactsDiffCallback through ListAdapter.
 */
package me.greenlight.p2p.paylink.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.p2p.databinding.P2pContactItemBinding
import me.greenlight.p2p.databinding.P2pContactPhoneNumberItemBinding
import me.greenlight.p2p.databinding.P2pContactsEmptyStateItemBinding
import me.greenlight.p2p.databinding.P2pContactsHeaderItemBinding
import me.greenlight.p2p.utils.SearchContactsListItem
import me.greenlight.p2p.utils.SearchContactsListItem.ContactPhoneNumberItem
import me.greenlight.p2p.utils.SearchContactsListItem.HeaderItem
import me.greenlight.p2p.utils.SearchContactsListItem.PeerToPeerContact

class SearchContactsAdapter : ListAdapter<SearchContactsListItem, RecyclerView.ViewHolder>(SearchContactsDiffCallback()) {

    /**
     * Emits the item behind a tapped row. Only rows whose holder is a BaseViewHolder emit, and
     * taps made before anyone subscribes are not replayed.
     */
    val contactClickEvent = PublishSubject.create<SearchContactsListItem>()

    /**
     * The else branch catches EMPTY_ITEM_TYPE and any other value, so an unknown view type gets
     * the empty-state layout rather than failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        LIST_HEADER_ITEM_TYPE -> {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            val binding = P2pContactsHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            ContactListHeaderItemViewHolder(binding)
        }
        CONTACT_LIST_ITEM_TYPE -> {
            val binding = P2pContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            SearchContactsViewHolder(binding)
        }

        PHONE_NUMBER_ITEM_TYPE -> {
            val binding = P2pContactPhoneNumberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            ContactPhoneNumberItemViewHolder(binding)
        }

        else -> {
            val binding = P2pContactsEmptyStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            RecyclerViewEmptyStateItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only BaseViewHolder instances are bound and made clickable. Any other holder stays as it
        // was inflated.
        if (holder is BaseViewHolder) {
            val item = getItem(position)
            holder.bind(item, position)
            // The listener is set again on every bind, so a recycled view reports the item it
            // shows now. The item is captured when the row is bound.
            holder.itemView.setOnClickListener {
                contactClickEvent.onNext(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a HeaderItem maps to 0 and a ContactPhoneNumberItem maps to 3. Any other
        // subtype maps to 2, which onCreateViewHolder serves with the empty-state holder.
        return when (getItem(position)) {
            is HeaderItem -> LIST_HEADER_ITEM_TYPE
            is PeerToPeerContact -> CONTACT_LIST_ITEM_TYPE
            is ContactPhoneNumberItem -> PHONE_NUMBER_ITEM_TYPE
            else -> EMPTY_ITEM_TYPE
        }
    }

    companion object {

        /**
         * These constants only need to be distinct; they identify layouts, not list positions.
         */
        private const val LIST_HEADER_ITEM_TYPE = 0

        private const val CONTACT_LIST_ITEM_TYPE = 1

        private const val EMPTY_ITEM_TYPE = 2

        private const val PHONE_NUMBER_ITEM_TYPE = 3
    }
}
