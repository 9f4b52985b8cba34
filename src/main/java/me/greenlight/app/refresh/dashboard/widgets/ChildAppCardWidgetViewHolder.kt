/*
 * Binds the child's own payment-card tile on the dashboard list. It reads the card from the
 * adapter model and dims the image and shows on or off text in green or red according to whether
 * the card state is ACTIVE. It also shows the formatted card number and sends a manage-card
 * navigation action into the shared PublishSubject when the tile is tapped. The companion factory
 * inflates the layout unattached and leaves adding the view to the RecyclerView.
 */
package me.greenlight.app.refresh.dashboard.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.appearEnabledWhen
import com.drameza.ui.view.setTextWithColor
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.api.v1.model.enums.State
import me.greenlight.app.refresh.dashboard.DashboardAction
import me.greenlight.app.refresh.dashboard.DashboardAdapterModel

class ChildAppCardWidgetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), DashboardWidget {
    private val module = itemView.findViewById<ConstraintLayout>(R.id.module)
    private val cardImage = itemView.findViewById<ImageView>(R.id.card_image)
    private val manageCardLabel = itemView.findViewById<TextView>(R.id.manage_card_label)
    private val cardStateText = itemView.findViewById<TextView>(R.id.card_state_text)
    private val cardNumberText = itemView.findViewById<TextView>(R.id.card_number)

    override fun bindViewHolder(model: DashboardAdapterModel, publishSubject: PublishSubject<DashboardAction>) {
        // Without a child card model the bind stops here, so a recycled holder keeps whatever an
        // earlier bind wrote into its views.
        val childCardModel = model.childAppCardModel ?: return
        // A null card compares unequal to ACTIVE, so a missing card is shown as off, in red.
        val isActive = childCardModel.card?.state() == State.ACTIVE
        cardImage.appearEnabledWhen(isActive)
        cardStateText.setTextWithColor(
            text = itemView.context.getString(if (isActive) R.string.card_state_on else R.string.card_state_off),
            color = ContextCompat.getColor(itemView.context, if (isActive) R.color.refresh_dark_mint_green else R.color.text_red),
        )
        // When the card or its number is null, the text becomes empty rather than a formatted
        // string with a null argument.
        cardNumberText.text = childCardModel.card?.cardNumber()?.let { itemView.context.getString(R.string.card_number, it) }.orEmpty()

        manageCardLabel.text = itemView.context.getString(R.string.manage_childs_card_title_child)
        // Each bind replaces the listener, so taps go only to the subject passed in the latest
        // bind.
        module.setOnClickListener { publishSubject.onNext(DashboardAction.NavigateToManageCard) }
    }

    companion object {
        /**
         * Inflating with attachToRoot false gives the parent's layout params without adding the
         * view, because the RecyclerView attaches item views itself.
         */
        fun createViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
            ChildAppCardWidgetViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.widget_child_app_card,
                    parent,
                    false,
                ),
            )
    }
}
