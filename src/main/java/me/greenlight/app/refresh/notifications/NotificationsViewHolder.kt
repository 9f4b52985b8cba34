/*
 * Binds one UserActionResponse to a ListSelectionView row. It sets the title and subtitle text and
 * draws an ellipse icon tinted by priority. Two invest request names override that tint, and then
 * the icon is shown and its vertical position adjusted. A null response leaves the row untouched.
 */
package me.greenlight.app.refresh.notifications

import android.view.View
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.ListSelectionView
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse

class NotificationsViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val item: ListSelectionView = itemView.findViewById(R.id.notification_items)

    fun onBind(userActionResponse: UserActionResponse?) {

        // Inside apply, title, description, priority and name are read from the response. With a
        // null response the whole block is skipped, so a recycled row keeps whatever it showed
        // before.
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

            // Priorities 2 and 3 share the yellow tint, and any value outside 0 to 3 falls through
            // to blue.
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

            // This runs after the priority tint, so purple wins for these two names whatever the
            // priority; for example, priority 1 still ends purple.
            if (name == "request_invest_trade" || name == "request_invest_transfer") {
                leftIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.purple))
            }

            item.leftIcon.visibility = VISIBLE

            // The cast assumes the icon sits in a ConstraintLayout. The params are assigned back
            // so the new bias takes effect.
            val params =
                leftIcon.layoutParams as ConstraintLayout.LayoutParams
            params.verticalBias = 0.4f
            leftIcon.layoutParams = params
        }
    }
}
