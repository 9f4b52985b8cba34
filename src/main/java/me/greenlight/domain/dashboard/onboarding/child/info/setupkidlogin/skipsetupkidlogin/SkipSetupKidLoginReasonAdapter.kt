/*
 * Shows a fixed list of reason strings, one per row, and reports a tap on a row's text to
 * reasonClickListener with that row's string. The list is set at construction and has no update
 * path, so the item count never changes.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.skipsetupkidlogin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.databinding.ItemSkipSetupKidLoginReasonBinding

class SkipSetupKidLoginReasonAdapter(
    private val reasonsForSkip: List<String>,
    private val reasonClickListener: (String) -> Unit
) : RecyclerView.Adapter<SkipSetupKidLoginReasonAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSkipSetupKidLoginReasonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return reasonsForSkip.size
    }

    /**
     * The listener sits only on textViewReason, not on the row root. It is reassigned on every
     * bind, so a recycled holder reports its current reason.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reason = reasonsForSkip[position]
        holder.bind(reason)

        holder.binding.textViewReason.setOnClickListener {
            reasonClickListener(reason)
        }
    }

    /**
     * The binding is public so that onBindViewHolder can attach the click listener.
     */
    class ViewHolder(val binding: ItemSkipSetupKidLoginReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(reason: String) {
            binding.textViewReason.text = reason
        }
    }
}
