/*
 * Fills one row's ListSelectionView with a card's owner name, number and expiration date, and
 * reports taps on the row as CardsAction.ClickChildCard through the subject the adapter passed in.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.recyclerview

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.applyRefreshP3TextStyle
import com.drameza.ui.view.model.ConnectConstraint
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.updateConstraints
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.model.ChildCard

class ChildCardsViewHolder(itemView: View, val clicks: PublishSubject<CardsAction>) : RecyclerView.ViewHolder(itemView) {

    fun onBind(card: ChildCard) {
        // The view is looked up again on every bind rather than cached in the holder.
        with(itemView.findViewById<ListSelectionView>(R.id.child_card)) {
            // showTextOrHide is used for each text, so a missing field is hidden rather than left
            // as an empty line.
            title.showTextOrHide(text = card.cardOwnerName)
            subtitle.showTextOrHide(text = card.cardNumber)
            additionalInfo.applyRefreshP3TextStyle()
            additionalInfo.showTextOrHide(text = card.cardExpirationDate)
            // Pins the top of the bottom divider to the bottom of the card view.
            updateConstraints(
                listOf(
                    ConnectConstraint(R.id.bottom_divider, TOP, R.id.child_card, BOTTOM)
                )
            )

            // The listener is replaced on each bind, so a recycled row reports the card it was
            // last bound to.
            setOnClickListener {
                clicks.onNext(CardsAction.ClickChildCard(card))
            }
        }
    }
}
