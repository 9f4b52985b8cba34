/*
 * Binds one custom card order to a list row and reports its button taps as events on a subject
 * shared by the caller. bind sets the child's name line and then branches on isComplete. Completed
 * orders hide the price, the divider and every action button, and show an on-the-way status.
 * Pending orders show different controls depending on whether an image id is already present. Rows
 * are recycled, so a pending bind has to re-show the divider and the buttons that a completed bind
 * hid.
 */
package me.greenlight.debit.v1.customcard.cardselector

import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.gone
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visibleWhen
import io.reactivex.subjects.PublishSubject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.customcard.journey.model.isLicensed
import me.greenlight.debit.v1.customcard.model.CustomCardOrder
import me.greenlight.debit.v1.databinding.DebitViewHolderCustomCardItemBinding

class CardSelectorViewHolder(
    val binding: DebitViewHolderCustomCardItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The caller owns the subject. This holder only pushes events into it and never subscribes.
     */
    fun bind(order: CustomCardOrder, clicks: PublishSubject<CustomCardOrdersAdapterClicks>) {
        with(binding) {
            textViewName.text = itemView.context.getString(R.string.debit_custom_card_name, order.childFirstName)
            if (order.isComplete) {
                renderOrderComplete(this, order)
            } else {
                renderOrderProcessing(this, order, clicks)
            }
        }
    }

    // this custom card is "on the way"
    private fun renderOrderComplete(binding: DebitViewHolderCustomCardItemBinding, order: CustomCardOrder) {
        with(binding) {
            textViewSubTotal.gone()
            buttonRemove.gone()
            buttonEditPhoto.gone()
            buttonCreate.gone()
            viewDivider.gone()
            textViewOrderStatus.text =
                itemView.context.getString(R.string.debit_custom_card_on_the_way, order.childFirstName)
        }
    }

    // this custom card is not ready yet, and we may or may not already have the image
    private fun renderOrderProcessing(
        binding: DebitViewHolderCustomCardItemBinding,
        order: CustomCardOrder,
        clicks: PublishSubject<CustomCardOrdersAdapterClicks>
    ) {
        with(binding) {
            // A non-empty image id counts as having a design. With a design, the row shows the
            // price, the check mark, and the Edit and Remove buttons. Without one, it shows only
            // the Create button and the title text.
            val haveDesign = order.customCardImageId.isNotEmpty()

            textViewSubTotal.showTextOrHide(
                shouldShowText = haveDesign,
                text = order.customCardPrice.formatToUSCurrency()
            )
            // The order of the branches matters. A missing design is checked first, so the
            // licensed or personal subtitle is chosen only once an image exists.
            textViewOrderStatus.text = itemView.context.getString(
                when {
                    !haveDesign -> R.string.debit_custom_card_order_tile_title
                    order.customCardType.isLicensed() -> R.string.debit_custom_card_order_tile_licensed_subtitle
                    else -> R.string.debit_custom_card_order_tile_personal_subtitle
                }
            )
            // Create is visible exactly when the check mark, Edit and Remove are hidden, so a row
            // never offers both sets of actions.
            imageViewCheck.visibleWhen(haveDesign)
            buttonEditPhoto.visibleWhen(haveDesign)
            buttonRemove.visibleWhen(haveDesign)
            buttonCreate.visibleWhen(!haveDesign)
            // The divider is forced visible because the completed branch hides it and this holder
            // may have last shown a completed order.
            viewDivider.visibleWhen(true)

            // Listeners are reattached on every bind, so each one captures the order being shown
            // now rather than one from a previously bound row.
            buttonEditPhoto.setOnClickListener {
                clicks.onNext(CustomCardOrdersAdapterClicks.ClickEditPhoto(order))
            }
            buttonRemove.setOnClickListener {
                clicks.onNext(CustomCardOrdersAdapterClicks.ClickCancel(order))
            }
            buttonCreate.setOnClickListener {
                clicks.onNext(CustomCardOrdersAdapterClicks.ClickChoosePhoto(order))
            }
        }
    }
}
