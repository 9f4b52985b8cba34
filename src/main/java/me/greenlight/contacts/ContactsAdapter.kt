/*
 * Lists contacts in a RecyclerView with first-letter sections, multi-selection keyed by contact
 * id, and text filtering. refreshHeaders marks the positions where the first-letter group changes.
 * add, setItems and onPostFilter call it, so isSection stays aligned with the shown list. Row
 * clicks go through onViewClickListener, which toggles the row and then forwards it. Selection
 * state lives in selections and is read each time a row binds.
 */
package me.greenlight.contacts

import android.util.LongSparseArray
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import java.util.Locale
import me.greenlight.contacts.databinding.ContactsViewHolderContactBinding
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
class ContactsAdapter(
    items: List<Contact>,
    private val showEmails: Boolean
) : ArrayRecyclerViewAdapter<Contact, ContactViewHolder>(items), RecyclerSectionItemDecoration.SectionCallback {

    /**
     * Maps a position to true for each row that starts a new section; positions that are not
     * stored read as false.
     */
    private val headerIndexMap = SparseBooleanArray()

    /**
     * Keys are contact ids. Assigning a new map redraws every row so the check marks match it.
     */
    var selections: LongSparseArray<Boolean> = LongSparseArray()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val onViewClickListener: OnViewClickListener = object : OnViewClickListener {
        override fun onClick(position: Int) {
            toggleItem(position)
            onItemClickListener.onClick(position, get(position))
        }
    }

    init {
        mSelectMode = 2
    }

    fun getSelectedContacts(): List<Contact> {
        // Ids missing from selections count as unselected, and the result keeps the adapter's
        // current item order.
        val collection = items.filter { selections[it.contactId, false] }
        return collection
    }

    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): ContactViewHolder {
        val root = ContactsViewHolderContactBinding.inflate(LayoutInflater.from(parent.context)).root
        return ContactViewHolder(root, showEmails)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = get(position) ?: return
        holder.bind(
            contact = contact,
            position = position,
            onViewClickListener = onViewClickListener,
            itemChecked = selections[contact.contactId, false]
        )
    }

    /**
     * A contact is kept by the first rule it passes, so it is added only once. The rules are: its
     * name contains the lowercased constraint; or, with showEmails, an entry's value contains it;
     * or an entry's digits contain the constraint with spaces removed. For "555 12", the last rule
     * compares "55512" with "(555) 123-4567" reduced to "5551234567" and matches.
     */
    override fun filterList(constraint: CharSequence): List<Contact> {
        var filteredItems: MutableList<Contact>? =
            if (null == originalItems) null else arrayListOf<Contact>()
        val lowercaseChars = constraint.toString().lowercase(Locale.getDefault())
        val starterChars = REGEX_SPACE.replace(lowercaseChars, "")
        originalItems?.run {
            filteredItems?.apply {
                this@run.forEach { contact ->
                    when {
                        contact.displayName.isNotEmpty() && contact.displayName.lowercase(Locale.getDefault()).contains(lowercaseChars) ->
                            add(contact)
                        showEmails && contact.meta.any {
                            it.value.lowercase(Locale.getDefault()).contains(lowercaseChars)
                        } ->
                            add(contact)
                        contact.meta.any { REGEX_ANY_DIGIT.replace(it.value, "").contains(starterChars) } ->
                            add(contact)
                    }
                }
            }
        }

        // Without original items, the superclass filtering is used instead.
        if (null == filteredItems) {
            filteredItems = super.filterList(constraint) as MutableList<Contact>
        }
        return filteredItems
    }

    override fun onPostFilter(constraint: CharSequence) {
        refreshHeaders(items)
    }

    override fun isSection(position: Int): Boolean {
        return headerIndexMap.get(position)
    }

    override fun getSectionHeader(position: Int): CharSequence {
        val contact = get(position) ?: return ""
        val (_, name) = contact
        // Only a single uppercase ASCII letter is kept. An empty value, or a first character such
        // as '3' or 'É', gives "#".
        val title: CharSequence = name.uppercase(Locale.getDefault()).take(1)
        return if (title.matches(REGEX_AZ_MAJOR)) title else "#"
    }

    override fun add(obj: Contact): Boolean {
        val result = super.add(obj)
        refreshHeaders(items)
        return result
    }

    override fun clearSelections() {
        selections.clear()
        notifyDataSetChanged()
    }

    override fun setItems(items: MutableList<Contact>?) {
        refreshHeaders(items)
        super.setItems(items)
    }

    interface OnViewClickListener {
        fun onClick(position: Int)
    }

    /**
     * Compares each item's lowercased first character with the previous item's, using "#" when it
     * is not a-z. The first item always starts a section. For "Ann", "amy", "Bob", "1x", sections
     * start at 0, 2 and 3.
     */
    private fun refreshHeaders(items: List<Contact>?) {
        Timber.d("refreshHeaders() called")
        headerIndexMap.clear()
        items?.apply {
            var lastHeader: String? = null
            withIndex().forEach { (index, value) ->
                var name = value.displayName.lowercase(Locale.getDefault()).take(1)
                if (!name.matches(REGEX_AZ_MINOR)) name = "#"
                if (null == lastHeader || name != lastHeader) {
                    headerIndexMap.put(index, true)
                    lastHeader = name
                }
            }
        }
    }

    companion object {

        val REGEX_AZ_MINOR = "[a-z]".toRegex()

        val REGEX_AZ_MAJOR = "[A-Z]".toRegex()

        /**
         * Matches every non-digit, so replacing matches with "" leaves only the digits.
         */
        val REGEX_ANY_DIGIT = "[^0-9]".toRegex()

        val REGEX_SPACE = " ".toRegex()
    }
}
