/*
 * Binds one settings row by resolving the item's string and drawable against the row's context and
 * reporting clicks with that item.
 */
package me.greenlight.credit.home.settings

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.credit.dtc.databinding.CreditItemCreditCardSettingsBinding

internal class CreditCardSettingsMenuViewHolder(
    private val binding: CreditItemCreditCardSettingsBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(menuItem: CreditCardSettingMenuItem, onItemClick: (CreditCardSettingMenuItem) -> Unit) {
        with(binding) {
            textViewItemCreditCardSettingsTitle.text = itemView.resources.getString(menuItem.title)
            imageViewItemCreditCardSettingsIcon.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, menuItem.icon)
            )

            // The listener is replaced on every bind, so a recycled row reports its current item,
            // not an earlier one.
            root.setOnClickListener {
                onItemClick.invoke(menuItem)
            }
        }
    }
}
