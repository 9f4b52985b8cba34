/*
 * Binds one user action to a notification row. It sets the title and description, then shows an
 * ellipse icon tinted by priority. Invest-related action names override that tint with purple.
 */
package me.greenlight.notifications

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import me.greenlight.notifications.databinding.NotificationsItemBinding
import me.greenlight.platform.core.data.user.actions.UserActionResponse

class NotificationsViewHolder(
    val binding: NotificationsItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(userActionResponse: UserActionResponse?) {
        // With a null response nothing is set, so a recycled row keeps whatever it showed before.
        userActionResponse?.apply {
            val listSelectionViewNotification = binding.listSelectionViewNotification
            listSelectionViewNotification.title.text = title
            listSelectionViewNotification.subtitle.text = description

            listSelectionViewNotification.leftIcon.setImageDrawable(
                ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_ellipse
            ))

            // Priority 0 gives teal, 1 gives red and 2 or 3 give yellow. Any other value, such as
            // 4 or -1, falls through to mid blue.
            when (priority) {
                0 -> listSelectionViewNotification.leftIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.teal_100))
                1 -> listSelectionViewNotification.leftIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.red_100))
                2,3 -> listSelectionViewNotification.leftIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.yellow_100))
                else -> listSelectionViewNotification.leftIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.mid_blue_100))
            }

            // Invest-related actions override the priority color with purple
            when (name?.value ?: "") {
                "request_invest_trade" -> listSelectionViewNotification.leftIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.purple_100))
                "request_invest_transfer" -> listSelectionViewNotification.leftIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.purple_100))
                "RecurringInvestment" -> listSelectionViewNotification.leftIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.purple_100))
                else -> {}
            }

            // Set on every bind so the icon is visible whatever state the recycled row was in.
            listSelectionViewNotification.leftIcon.visibility = View.VISIBLE

            listSelectionViewNotification.leftIcon.apply {
                // The cast assumes the icon sits in a ConstraintLayout; with any other parent it
                // throws ClassCastException. A bias of 0.1 moves the icon towards the top of the
                // row instead of centring it.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    verticalBias = 0.1f
                }
            }
        }
    }
}
