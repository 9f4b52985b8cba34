/*
 * Fills a recycled alert row from one item and, when the switch is clicked, hands the callback a
 * copy carrying the new checked state.
 */
package me.greenlight.credit.alerts

import androidx.recyclerview.widget.RecyclerView
import me.greenlight.credit.dtc.databinding.CreditItemAlertsAndNotificationsBinding

class CreditAccountAlertsViewHolder(
    private val binding: CreditItemAlertsAndNotificationsBinding,
) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(
        item: CreditAlertsAndNotifications,
        onSwitchClick: ((CreditAlertsAndNotifications) -> Unit),
    ) {
        binding.textViewAlertsAndNotificationsTitle.setText(item.title)
        binding.textViewAlertsAndNotificationsSubTitle.setText(item.subTitle)
        binding.switchAlertsAndNotifications.isChecked = item.isChecked

        binding.switchAlertsAndNotifications.isEnabled = item.isEnabled


        // Set anew on every bind, so a recycled row reports its current item; the switch has
        // already toggled by the time this runs.
        binding.switchAlertsAndNotifications.setOnClickListener {
            onSwitchClick(item.copy(isChecked = binding.switchAlertsAndNotifications.isChecked))
        }

    }

}
