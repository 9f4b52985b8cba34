/*
 * Builds the card-activation bottom sheet from a list of unactivated cards and a dismissal flag.
 * onSetContentView binds the layout, picks plural title, body and button text by card count, and
 * wires buttons that push ActivateCardFlyUpClicks events into clicks before calling dismiss. With
 * dismissal enabled, a close icon appears and the Maybe Later button reports the cards as already
 * activated.
 */
package me.greenlight.debit.v1.activate.flyup

import android.content.Context
import android.view.View

import com.drameza.ui.view.visible
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp

import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.databinding.DebitFlyUpActivateCardBinding

class ActivateCardFlyUp(context: Context) : DataFlyUp<ActivateCardFlyUpDataModel>(context, R.layout.debit_fly_up_activate_card) {

    private lateinit var binding: DebitFlyUpActivateCardBinding

    override fun onSetContentView(view: View, dataModel: ActivateCardFlyUpDataModel) {
        val binding = DebitFlyUpActivateCardBinding.bind(view)
        // Every plural lookup below uses this count to choose its quantity form, so three cards
        // select the plural wording.
        val unactivatedCardsCount = dataModel.unactivatedCards.size

        // Only a single card has an owner to name: its first name and pronoun are formatted into
        // the title and body, while other counts get unformatted plural text from getQuantityText.
        if (unactivatedCardsCount == 1) {
            val unactivatedCard = dataModel.unactivatedCards.first()
            val cardOwnerFirstName = unactivatedCard.cardOwnerFirstName
            val cardOwnerPronoun = unactivatedCard.cardOwnerPronoun

            binding.textViewTitle.text = context.resources.getQuantityString(
                R.plurals.debit_activate_card_fly_up_title_plurals,
                unactivatedCardsCount,
                cardOwnerFirstName
            )

            binding.textViewBody.text = context.resources.getQuantityString(
                R.plurals.debit_activate_card_fly_up_subtitle_plurals,
                unactivatedCardsCount,
                cardOwnerFirstName,
                cardOwnerPronoun
            )
        } else {
            binding.textViewTitle.text = context.resources.getQuantityText(
                R.plurals.debit_activate_card_fly_up_title_plurals,
                unactivatedCardsCount
            )

            binding.textViewBody.text = context.resources.getQuantityText(
                R.plurals.debit_activate_card_fly_up_subtitle_plurals,
                unactivatedCardsCount
            )
        }

        binding.buttonActivateCard.apply {
            text = context.resources.getQuantityText(R.plurals.debit_activate_card_fly_up_cta_plurals, unactivatedCardsCount)
            setOnClickListener {
                // Emits the Card of every unactivated card, in list order, then closes the sheet.
                clicks.onNext(
                    ActivateCardFlyUpClicks.ClickActivateCard(
                        dataModel.unactivatedCards.map { it.card }
                    )
                )
                dismiss()
            }
        }

        // The close icon and the owner-named Maybe Later label appear only with dismissal enabled;
        // this branch needs at least one card, since first() throws on an empty list.
        if (dataModel.isActivateCardUserActionDismissalEnabled) {
            binding.imageViewActivateCardFlyUpDismiss.visible()
            binding.imageViewActivateCardFlyUpDismiss.setOnClickListener {
                dismiss()
            }
            binding.buttonMaybeLater.text = context.resources.getQuantityString(
                R.plurals.debit_activate_card_fly_up_dismiss_cta_plurals,
                unactivatedCardsCount,
                dataModel.unactivatedCards.first().cardOwnerFirstName
            )
        }

        binding.buttonMaybeLater.setOnClickListener {
            // Reports ClickAlreadyActivatedCard only when dismissal is enabled; the sheet closes
            // either way.
            if (dataModel.isActivateCardUserActionDismissalEnabled) {
                clicks.onNext(ActivateCardFlyUpClicks.ClickAlreadyActivatedCard(dataModel.unactivatedCards))
            }
            dismiss()
        }

        this.binding = binding
    }
}
