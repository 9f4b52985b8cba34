/*
 * Binds one ChildCard to a list row. The owner name, card number and expiration date go to the
 * title, subtitle and extra-info views through showTextOrHide. A tap on the row becomes a
 * ClickChildCard action on the clicks subject that the adapter shares with every row.
 */
package me.greenlight.debit.v1.management.managecardhub.view.cards.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.showTextOrHide
import io.reactivex.subjects.PublishSubject
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.databinding.DebitViewHolderChildCardsBinding
import me.greenlight.debit.v1.management.managecardhub.CardsAction
import me.greenlight.debit.v1.management.managecardhub.model.ChildCard

class ChildCardsViewHolder(
    val binding: DebitViewHolderChildCardsBinding,
    val clicks: PublishSubject<CardsAction>
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(card: ChildCard) {
        with(binding.listSelectionViewChildCard) {
            title.showTextOrHide(text = card.cardOwnerName)
            subtitle.showTextOrHide(text = card.cardNumber)
            additionalInfo.setTextAppearance(R.style.P3)
            additionalInfo.showTextOrHide(text = card.cardExpirationDate)
            // The listener is replaced on each bind, so a recycled row reports the card it
            // currently shows.
            setOnClickListener {
                clicks.onNext(CardsAction.ClickChildCard(card))
            }
        }
    }
}
