/*
 * Shows one card of a horizontal carousel. It reuses the base binding for title and image, then
 * fills the action button and description from the card's extras and hands button clicks to the
 * click listener. Each bind also sets the row to a fixed share of the screen width.
 */
package me.greenlight.domain.growth.marketing.contentcard

import android.content.res.Resources
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.braze.models.cards.Card
import me.greenlight.databinding.GrowthMarketingCarouselContentCardBinding

class CarouselContentCardViewHolder(
    override val binding: GrowthMarketingCarouselContentCardBinding,
    override val cardClickListener: (Card) -> Unit
) : BaseContentCardViewHolder(binding, cardClickListener) {

    override fun bind(card: Card) {
        super.bind(card)

        with(binding) {
            buttonCardAction.text = card.extras[ContentCardExtraKey.LINK_TITLE.value] ?: ""
            buttonCardAction.setOnClickListener {
                // A click on the row itself does nothing; only the action button forwards the
                // card.
                cardClickListener(card)
            }
            textViewCardAction.text = card.extras[ContentCardExtraKey.DESCRIPTION.value] ?: ""
        }

        with(binding.root) {
            val params = layoutParams
            // The layout params are changed in place; for example, a 1080 px wide screen gives
            // 1080 × 0.77 = 831.6, which becomes 831 px.
            params.width = calculateCardWidth(context.resources)
        }
    }

    override fun provideTextViewCardTitle(): TextView = binding.textViewCardTitle
    override fun provideImageViewCardAction(): AppCompatImageView = binding.imageViewCardImage

    companion object {
        private const val CARD_WIDTH_PERCENTAGE = 0.77

        internal fun calculateCardWidth(res: Resources): Int = (res.displayMetrics.widthPixels * CARD_WIDTH_PERCENTAGE).toInt()
    }
}
