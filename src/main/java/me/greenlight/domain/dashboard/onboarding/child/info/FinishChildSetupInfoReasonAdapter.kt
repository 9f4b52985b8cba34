/*
 * Feeds a RecyclerView with a fixed list of reason rows, each a pair of a flag and a text. The
 * flag selects a check or close icon for the row. The list is given at construction and never
 * changes, so the item count always equals its size.
 */
package me.greenlight.domain.dashboard.onboarding.child.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import kotlin.Pair
import me.greenlight.R
import me.greenlight.databinding.ItemFinishChildInfoReasonBinding

internal class FinishChildSetupInfoReasonAdapter(private val reasons: List<Pair<Boolean, String>>) :
    RecyclerView.Adapter<FinishChildSetupInfoReasonAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemFinishChildInfoReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A true first value shows the teal check circle and a false one shows the close icon. The
         * drawable is resolved with the row's own context.
         */
        fun bind(info: Pair<Boolean, String>) {
            with(binding) {
                imageViewCheck.setImageDrawable(
                    AppCompatResources.getDrawable(
                        root.context,
                        if (info.first) {
                            R.drawable.ic_refresh_teal_check_circle_40
                        } else {
                            R.drawable.ic_close_white
                        }
                    )
                )
                textViewReason.text = info.second
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attach set to false gives the row correct layout params while
        // leaving the attaching to the RecyclerView.
        val binding = ItemFinishChildInfoReasonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FinishChildSetupInfoReasonAdapter.ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes straight into reasons, which stays in range because getItemCount
        // reports reasons.size.
        holder.bind(reasons[position])
    }

    override fun getItemCount() = reasons.size

}
