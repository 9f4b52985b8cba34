/*
 * Shows settings menu items in a RecyclerView: each row gets its own inflated binding, and the
 * view holder receives the item and the shared click callback. Lists arrive through
 * ListAdapter.submitList and are diffed with DIFF_CALLBACK, so currentList is the state every
 * method reads.
 */
package me.greenlight.credit.home.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import me.greenlight.credit.dtc.databinding.CreditItemCreditCardSettingsBinding

internal class CreditCardSettingsMenuAdapter(
    private val onItemClick: (CreditCardSettingMenuItem) -> Unit,
) : ListAdapter<CreditCardSettingMenuItem, CreditCardSettingsMenuViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardSettingsMenuViewHolder {
        val binding = CreditItemCreditCardSettingsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CreditCardSettingsMenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CreditCardSettingsMenuViewHolder, position: Int) {
        holder.bind(
            menuItem = currentList[position],
            onItemClick = onItemClick
        )
    }

    /**
     * The size of the most recently submitted list, zero before any list is submitted.
     */
    override fun getItemCount(): Int = currentList.size

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CreditCardSettingMenuItem> = object : DiffUtil.ItemCallback<CreditCardSettingMenuItem>() {
            // Row identity is the title and icon pair, so two items with the same resources count
            // as the same row.
            override fun areItemsTheSame(
                oldItem: CreditCardSettingMenuItem,
                newItem: CreditCardSettingMenuItem
            ) = oldItem.title == newItem.title && oldItem.icon == newItem.icon

            // Data class equality compares those same two fields, so rows judged the same are also
            // judged unchanged.
            override fun areContentsTheSame(
                oldItem: CreditCardSettingMenuItem,
                newItem: CreditCardSettingMenuItem
            ) = oldItem == newItem
        }
    }
}
