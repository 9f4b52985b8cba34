/*
 * Fills one contact row with the name, a summary of its emails or phones, a selection mark and a
 * circular avatar loaded by Glide.
 */
package me.greenlight.contacts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import me.greenlight.contacts.databinding.ContactsViewHolderContactBinding

class ContactViewHolder(itemView: View, private val showEmails: Boolean) : RecyclerView.ViewHolder(itemView) {

    private val binding = ContactsViewHolderContactBinding.bind(itemView)

    fun bind(
        contact: Contact,
        position: Int,
        onViewClickListener: ContactsAdapter.OnViewClickListener,
        itemChecked: Boolean
    ) {
        val res = itemView.context.resources
        // The listener captures the position passed at bind time and reports that number to the
        // adapter's click handler.
        itemView.setOnClickListener { onViewClickListener.onClick(position) }

        binding.fullName.text = contact.displayName
        // With more than one meta entry, a fixed "multiple emails" or "multiple phones" string is
        // chosen by showEmails. Otherwise the first entry's toString is shown, so meta must hold
        // at least one entry.
        binding.phoneEmail.text = when {
            contact.meta.size > 1 && showEmails -> res.getString(R.string.contacts_multiple_emails)
            contact.meta.size > 1 && !showEmails -> res.getString(R.string.contacts_multiple_phones)
            else -> contact.meta.iterator().next().toString()
        }

        // INVISIBLE rather than GONE keeps the mark's space in the layout, so the row does not
        // shift when it is toggled.
        if (itemChecked)
            binding.selected.visibility = View.VISIBLE
        else
            binding.selected.visibility = View.INVISIBLE

        val placeholder = contact.avatarDrawable
        if (contact.hasImage) {
            // The avatar drawable shows while the thumbnail loads and again if loading fails.
            Glide.with(binding.image)
                .load(contact.thumbnail)
                .transform(CircleCrop())
                .placeholder(placeholder)
                .error(placeholder)
                .into(binding.image)
        } else {
            binding.image.setImageDrawable(placeholder)
        }

        binding.image.visibility = View.VISIBLE
    }
}
