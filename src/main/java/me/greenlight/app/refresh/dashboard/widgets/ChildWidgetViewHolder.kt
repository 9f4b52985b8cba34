/*
 * Binds the parent-facing widget for one child. It shows the child card's on or off state and card
 * number, fills the labels and button text with the child's name, and shows either a loaded photo
 * or the name on a colour chosen by the child's index. Four click targets push separate
 * DashboardActions into the shared PublishSubject: the send-money button, the card container, the
 * settings icon and the manage-card area. Button styling and all listeners are set even when
 * childModel is null; in that case the text and image views keep whatever an earlier bind left in
 * them.
 */
package me.greenlight.app.refresh.dashboard.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.setBackgroundColorToAppRefreshColorByPosition
import com.drameza.ui.view.setButtonBackgroundAndColor
import com.drameza.ui.view.setTextWithColor
import com.squareup.picasso.Picasso
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.api.v1.model.enums.State
import me.greenlight.app.refresh.dashboard.DashboardAction
import me.greenlight.app.refresh.dashboard.DashboardAdapterModel

class ChildWidgetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), DashboardWidget {
    private val container = itemView.findViewById<ConstraintLayout>(R.id.module)
    private val module = itemView.findViewById<CardView>(R.id.module_container)
    private val childImage = itemView.findViewById<ImageView>(R.id.child_image)
    private val childImageText = itemView.findViewById<TextView>(R.id.child_image_text)
    private val button = itemView.findViewById<AppCompatButton>(R.id.send_money)
    private val manageCardLabel = itemView.findViewById<TextView>(R.id.manage_card_label)
    private val cardStateText = itemView.findViewById<TextView>(R.id.card_state_text)
    private val cardNumberText = itemView.findViewById<TextView>(R.id.card_number)
    /**
     * The type argument is nullable so binding still works with a layout that has no overlay view;
     * the safe call below then skips it.
     */
    private val transparentOverlay = itemView.findViewById<ImageView?>(R.id.transparent_card_image)
    private val settingsIcon = itemView.findViewById<MaterialCardView>(R.id.settings_icon)
    private val manageCardClickView = itemView.findViewById<View>(R.id.manage_card_click_view)

    override fun bindViewHolder(model: DashboardAdapterModel, publishSubject: PublishSubject<DashboardAction>) {
        model.childModel?.let { cModel ->
            val isActive = cModel.childCard.state() == State.ACTIVE
            // The overlay's visibility follows the active flag. When the layout has no overlay,
            // nothing happens.
            transparentOverlay?.goneWhen(isActive)

            cardStateText.setTextWithColor(
                text = itemView.context.getString(if (isActive) R.string.card_state_on else R.string.card_state_off),
                color = ContextCompat.getColor(itemView.context, if (isActive) R.color.refresh_dark_mint_green else R.color.text_red),
            )

            cardNumberText.text =
                itemView.context.getString(R.string.card_number, cModel.childCard.cardNumber())

            manageCardLabel.text =
                itemView.context.getString(
                    R.string.manage_childs_card_title,
                    cModel.childName,
                )

            childImageText.text = cModel.childName
            button.text = itemView.context.getString(R.string.send_money_button, cModel.childName)

            // An empty or whitespace-only URL counts as blank and falls through to the
            // name-on-colour fallback.
            if (cModel.userImage.isNotBlank()) {
                Picasso.get().load(cModel.userImage).fit().centerCrop().into(childImage)
                childImageText.visibility = View.GONE
            } else {
                // Cancelling matters because holders are recycled: a still-pending load started
                // for another child could otherwise finish later and put that child's photo into
                // this cleared image.
                Picasso.get().cancelRequest(childImage)
                childImage.setImageDrawable(null)
                childImageText.visibility = View.VISIBLE
                // The colour is picked from childIndex, so children without photos get colours
                // that depend on their position.
                childImage.setBackgroundColorToAppRefreshColorByPosition(cModel.childIndex)
            }
        }

        // This sits outside the let block, so the button is restyled on every bind whether or not
        // a child model is present.
        button.setButtonBackgroundAndColor(
            backgroundRes = R.drawable.gl_button_enabled,
            textColorRes = R.color.dark,
            itemView.context,
        )

        button.setOnClickListener { publishSubject.onNext(DashboardAction.ClickSendMoney) }

        module.setOnClickListener { publishSubject.onNext(DashboardAction.ClickChildModule) }
        settingsIcon.setOnClickListener { publishSubject.onNext(DashboardAction.ClickSettings) }

        manageCardClickView.setOnClickListener { publishSubject.onNext(DashboardAction.NavigateToManageCard) }
    }

    companion object {
        fun createViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
            ChildWidgetViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.widget_child,
                    parent,
                    false,
                ),
            )
    }
}
