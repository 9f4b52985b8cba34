/*
 * Shows a list of alert and notification settings, one row per item, and passes the item of any
 * switch the user taps to the callback given to the constructor. Rows are made from the item
 * layout binding, and list updates go through DiffUtil on a background thread, so only changed
 * rows are redrawn.
 */
package me.greenlight.credit.alerts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import me.greenlight.credit.dtc.databinding.CreditItemAlertsAndNotificationsBinding

class CreditAccountAlertsAdapter(
  private val onSwitchClick: (CreditAlertsAndNotifications) -> Unit,
) :
  ListAdapter<CreditAlertsAndNotifications, CreditAccountAlertsViewHolder>(DIFF_CALLBACK) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
    CreditAccountAlertsViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = CreditItemAlertsAndNotificationsBinding.inflate(inflater, parent, false)
    return CreditAccountAlertsViewHolder(binding)
  }

  override fun onBindViewHolder(holder: CreditAccountAlertsViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item, onSwitchClick)
  }

  override fun getItemCount(): Int {
    return currentList.size
  }

  companion object {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CreditAlertsAndNotifications>() {
      override fun areItemsTheSame(
        oldItem: CreditAlertsAndNotifications,
        newItem: CreditAlertsAndNotifications,
      ): Boolean {
        // Items count as the same row when their titles match, so two entries with one title would
        // be treated as a single row moved or changed.
        return oldItem.title == newItem.title
      }

      override fun areContentsTheSame(
        oldItem: CreditAlertsAndNotifications,
        newItem: CreditAlertsAndNotifications,
      ): Boolean {
        // Uses the item's equals, so a row is rebound whenever any compared field, such as the
        // switch state, differs.
        return oldItem == newItem
      }
    }
  }
}
