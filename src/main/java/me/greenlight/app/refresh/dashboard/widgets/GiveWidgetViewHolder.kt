/*
 * Binds the give section of a dashboard list item from the model's give data. The companion
 * factory inflates the layout without attaching it, so the RecyclerView can add it. On each bind,
 * the balance and donation lines are either filled in or cleared, an empty-state prompt is
 * toggled, and an optional funding line is shown. Taps go to the shared subject as a give-module
 * click. `donatedBy` and `giveWithGl` are set in both branches, so a reused holder does not carry
 * over the previous item's visibility.
 */
package me.greenlight.app.refresh.dashboard.widgets

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.applyRefreshP3TextStyle
import com.drameza.ui.view.showText
import com.drameza.ui.view.showTextOrHide
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import me.greenlight.R
import me.greenlight.app.refresh.dashboard.DashboardAction
import me.greenlight.app.refresh.dashboard.DashboardAdapterModel
import me.greenlight.util.extensions.formatToUSCurrency

class GiveWidgetViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), DashboardWidget {
    companion object {
        fun createViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
            return GiveWidgetViewHolder(
                LayoutInflater.from(context).inflate(R.layout.widget_give, parent, false)
            )
        }
    }

    /**
     * This is the only view reference left public; the text views are private to the binding
     * below.
     */
    val module: ConstraintLayout = itemView.findViewById(R.id.module_container)
    private val giveTotal: TextView = itemView.findViewById(R.id.give_balance_total)
    private val donationTotal: TextView = itemView.findViewById(R.id.give_donation_total)
    private val donatedBy: TextView = itemView.findViewById(R.id.give_donated_by)
    private val giveWithGl: TextView = itemView.findViewById(R.id.give_with_gl)
    private val pendingRequest: AppCompatTextView = itemView.findViewById(R.id.pending_funding_request)

    override fun bindViewHolder(
        model: DashboardAdapterModel,
        publishSubject: PublishSubject<DashboardAction>
    ) {
        // When `giveModel` is null, nothing in this block runs, and the views keep whatever an
        // earlier bind left on them. The click listener below is still installed.
        model.giveModel?.let {
            // The balance and donation rows are filled in only when either amount is positive.
            // When both are zero or negative, they are cleared and the empty state is shown.
            if (it.total > BigDecimal.ZERO || it.balance > BigDecimal.ZERO) {
                giveTotal.apply {
                    applyRefreshP3TextStyle()
                    gravity = Gravity.CENTER
                    text = itemView.context.getString(
                        R.string.give_module_balance,
                        it.balance.formatToUSCurrency()
                    )
                }

                donationTotal.showText(
                    itemView.context.getString(
                        R.string.give_module_donation_total,
                        it.total.formatToUSCurrency()
                    )
                )

                donatedBy.isVisible = true
                giveWithGl.isGone = true
            } else {
                giveTotal.text = ""
                donationTotal.isGone = true
                donatedBy.isVisible = false
                giveWithGl.isGone = false
            }

            // -1 marks "no new request". The line needs both a real id and the unseen flag. For
            // example, id 12 with `hasNotRecentlySeen` true shows it, while id -1 hides it
            // whatever the flag says.
            val isPendingRequest = it.newFundingRequestId != -1 && it.hasNotRecentlySeen
            // The type picks the wording. With an amount formatted by `formatToUSCurrency`,
            // "request" gives "... pending request" and "add" gives "... added". Any other value,
            // including null, falls through to "... declined".
            pendingRequest.showTextOrHide(isPendingRequest, when(it.newFundingRequestType) {
                "request" -> "${it.newFundingAmount.formatToUSCurrency()} pending request"
                "add" -> "${it.newFundingAmount.formatToUSCurrency()} added"
                else -> "${it.newFundingAmount.formatToUSCurrency()} declined"
            })
        }

        // The listener is replaced on every bind, so it always reads the model from the latest
        // binding.
        itemView.setOnClickListener {
            publishSubject.onNext(DashboardAction.ClickGiveModule(
                if (model.giveModel?.newFundingRequestType == "request") {
                    model.giveModel?.newFundingRequestId ?: -1
                } else {
                    -1
                }
            ))
        }
    }
}
