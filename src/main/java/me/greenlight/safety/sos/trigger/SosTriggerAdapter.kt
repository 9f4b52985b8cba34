/*
 * Lists family members in a RecyclerView, each row showing a name, a checkbox, and a photo, a 911
 * icon or an initial. Row taps become callbacks. The owner submits the list and sets the two
 * listener properties, which are read only at tap time, so they may be set after binding.
 */
package me.greenlight.safety.sos.trigger

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import me.greenlight.common.extensions.capitalizeWords
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.user.Role
import me.greenlight.safety.R
import me.greenlight.safety.databinding.SafetyItemSosContactBinding
import me.greenlight.safety.ext.parentalOrFirstName

class SosTriggerAdapter : ListAdapter<FamilyMember, SosTriggerAdapter.SosTriggerViewHolder>(SosTriggerDiffCallback()) {

    /**
     * Null means taps on the 911 row do nothing.
     */
    var toggle911Listener: (() -> (Unit))? = null
    /**
     * Receives the tapped member's id for every row whose shown name is not 911.
     */
    var toggleFamilyListener: ((id: Int) -> (Unit))? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SosTriggerViewHolder {
        val binding = SafetyItemSosContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SosTriggerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SosTriggerViewHolder, position: Int) {
        val contact = getItem(position)
        holder.bind(contact)
    }

    inner class SosTriggerViewHolder(val binding: SafetyItemSosContactBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: FamilyMember) {
            // The text set here is what the click handler later compares against 911.
            binding.textviewContactName.text = if (contact.role == Role.PARENT) contact.parentalOrFirstName() else contact.firstName
            binding.checkboxContact.isChecked = contact.isChecked
            // A non-empty imageUrl wins, then a firstName of exactly 911 gets the bundled icon,
            // otherwise the capitalised first letter is shown.
            if (contact.imageUrl.isNotNullOrEmpty()) {
                val requestOptions = RequestOptions()
                // The single-value override asks Glide for a square image of this pixel size.
                val imageWidth = binding.root.context.resources.getDimension(R.dimen.dp_72).toInt()
                val radius = binding.root.context.resources.getDimension(R.dimen.dp_16).toInt()
                binding.imageViewContactPhoto.visible()
                binding.textviewInitial.gone()
                Glide.with(binding.imageViewContactPhoto).load(contact.imageUrl).override(imageWidth).apply(requestOptions.transform(RoundedCorners(radius))).centerCrop().into(binding.imageViewContactPhoto)
            } else if (contact.firstName == "911") {
                binding.imageViewContactPhoto.visible()
                binding.textviewInitial.gone()
                Glide.with(binding.imageViewContactPhoto).load(R.drawable.ic_911).into(binding.imageViewContactPhoto)
            } else {
                binding.imageViewContactPhoto.gone()
                binding.textviewInitial.visible()
                // firstName must hold at least one character, because substring(0,1) throws on an
                // empty string.
                binding.textviewInitial.text = contact.firstName.substring(0,1).capitalizeWords()
            }
            // The 911 entry is recognised by its displayed name
            binding.root.setOnClickListener {
                if (binding.textviewContactName.text == "911") toggle911Listener?.invoke()
                else toggleFamilyListener?.invoke(contact.id!!)
            }
        }

    }

    class SosTriggerDiffCallback : DiffUtil.ItemCallback<FamilyMember>() {

        /**
         * Both checks use full equality, so a member whose isChecked flips counts as a different
         * item and is removed and re-inserted rather than rebound in place.
         */
        override fun areItemsTheSame(oldItem: FamilyMember, newItem: FamilyMember): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: FamilyMember, newItem: FamilyMember): Boolean {
            return oldItem == newItem
        }

    }
}
