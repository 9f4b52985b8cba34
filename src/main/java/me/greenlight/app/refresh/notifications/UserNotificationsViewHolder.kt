/*
 * Binds a UserActionResponse into a user notification row, as NotificationsViewHolder does, but
 * also sets the row background. The background is off-white normally and purple for the two invest
 * request names. The icon is a priority-tinted ellipse placed lower in the row, and the bottom
 * divider is hidden.
 */
package me.greenlight.app.refresh.notifications

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.ListSelectionView
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse

class UserNotificationsViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val item: ListSelectionView = itemView.findViewById(R.id.user_notification_items)
    fun onBind(userActionResponse: UserActionResponse?) {

        // The block is skipped entirely on a null response, which leaves the recycled row as it
        // was.
        userActionResponse?.apply {
            item.title.text = title
            item.subtitle.text = description

            val leftIcon = item.leftIcon
            leftIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_ellipse
                )
            )

            // Tint mapping: 0 is green, 1 is red, 2 and 3 are yellow, and anything else is blue.
            when (priority) {
                0 -> leftIcon.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.refresh_green
                    )
                )
                1 -> leftIcon.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.notification_red
                    )
                )
                2 -> leftIcon.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.gl_yellow
                    )
                )
                3 -> leftIcon.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.gl_yellow
                    )
                )
                else -> leftIcon.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.notification_blue
                    )
                )
            }

            // The default background is set on every bind before the name check, so a recycled row
            // that showed purple is reset for other names.
            item.background = ContextCompat.getDrawable(itemView.context, R.drawable.rounded16_rectangle_off_white_ripple)

            // This check comes after the priority tint, so both the icon color and the background
            // switch to purple for these names whatever the priority.
            if (name == "request_invest_trade" || name == "request_invest_transfer") {
                leftIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.purple))
                item.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.rounded16_rectangle_off_purple_ripple
                    )
            }

            item.leftIcon.visibility = VISIBLE

            val params =
                leftIcon.layoutParams as ConstraintLayout.LayoutParams
            // A bias of 0.6 places the icon lower than the 0.4 used in NotificationsViewHolder.
            // Assigning the params back applies the change.
            params.verticalBias = 0.6f
            leftIcon.layoutParams = params
            // The divider is hidden on every bind, so these rows never show a bottom divider.
            item.bottomDivider.visibility = GONE
        }
    }
}
