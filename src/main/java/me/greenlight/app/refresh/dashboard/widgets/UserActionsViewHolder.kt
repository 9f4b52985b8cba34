/*
 * Fills one row of the user-action list. onBind writes the action's title and description into a
 * ListSelectionView and picks the left icon from the action's name. Background, icon placement and
 * size, and divider visibility are set again on every bind, so a recycled row carries none of
 * these over from its previous item. A null action leaves the row unchanged.
 */
package me.greenlight.app.refresh.dashboard.widgets

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.showText
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse

class UserActionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val item: ListSelectionView = itemView.findViewById(R.id.user_notification_items)

    fun onBind(userActionResponse: UserActionResponse?) {
        // Inside apply, title and description resolve against userActionResponse, the receiver,
        // not against the view. A null response skips the whole body.
        userActionResponse?.apply {
            item.title.text = title
            // Names not listed here clear leftIcon, so a reused row does not keep the
            // drawable it showed before.
            when (userActionResponse.name) {
                "AddChildPhoto" -> {
                    item.leftIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_cam
                        )
                    )
                }
                "SetRoundupAlways" -> {
                    item.leftIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_roundups
                        )
                    )
                }
                "SendMoneyToKids" -> {
                    item.leftIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_send
                        )
                    )
                }
                "SetParentPaidInterest" -> {
                    item.leftIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_ppi_action
                        )
                    )
                }
                "CreateInvestProfile",
                "UpgradePricingPlanInvest" -> {
                    item.leftIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_invest_action
                        )
                    )
                }
                "SetSavingsGoal" -> {
                    item.leftIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_save
                        )
                    )
                }
                "ManageSpendingControls" -> {
                    item.leftIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_spend_action
                        )
                    )
                }
                "SetAutomatedAllowance" -> {
                    item.leftIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_allow
                        )
                    )
                }
                "AutofundWallet" -> {
                    item.leftIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_wall
                        )
                    )
                }
                "AddParent" -> {
                    item.leftIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.ic_add_par
                        )
                    )
                }
                else -> item.leftIcon.setImageDrawable(null)
            }
            // The background is reset on every bind rather than set once when the row is created.
            item.background =
                ContextCompat.getDrawable(
                    itemView.context, R.drawable.rounded16_rectangle_off_white_ripple
                )
            item.leftIcon.visibility = View.VISIBLE
            item.leftIcon.apply {
                // A vertical bias of 0.6 places the icon slightly below the middle of its
                // constraint span, where 0.5 would center it.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    verticalBias = 0.6f
                }
                // Width and height both use icon_max_dimension, so the icon is held within a
                // square bound.
                maxWidth =
                    item.resources.getDimensionPixelSize(R.dimen.icon_max_dimension)
                maxHeight =
                    item.resources.getDimensionPixelSize(R.dimen.icon_max_dimension)
            }
            // isBlank is true for empty and whitespace-only text, so a description made only of
            // spaces also hides the subtitle.
            if (description.isBlank()) {
                item.subtitle.visibility = View.GONE
            } else {
                item.subtitle.showText(description)
            }
            // The divider is hidden on every row, whatever the action.
            item.bottomDivider.visibility = View.GONE
        }
    }

}
