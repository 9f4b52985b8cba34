/*
 * Binds a single content card: clicking anywhere on the card reports the whole card, the
 * background is built from the card, and the action text comes from the link-title extra. Title
 * and image views are handed to the base holder through the provide methods.
 */
package me.greenlight.domain.growth.marketing.contentcard

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.braze.models.cards.Card
import me.greenlight.databinding.GrowthMarketingSingleContentCardBinding

/**
 * View Holder handling a single card data
 */
class SingleContentCardViewHolder(
    override val binding: GrowthMarketingSingleContentCardBinding,
    override val cardClickListener: (card: Card) -> Unit
) : BaseContentCardViewHolder(binding, cardClickListener) {

    override fun bind(card: Card) {
        // The base binding runs first, then this holder sets its own click, background and action
        // text.
        super.bind(card)

        binding.root.apply {
            setOnClickListener { cardClickListener(card) }
            background = buildCustomLayerDrawable(card)
        }

        binding.textViewCardAction.apply {
            val linkTitle = card.extras.get(ContentCardExtraKey.LINK_TITLE.value)
            // A card with no link-title extra shows empty text, which also clears text left from a
            // previously bound card.
            text = linkTitle ?: ""
        }
    }

    /**
     * Lets the base holder fill the title without knowing this binding type.
     */
    override fun provideTextViewCardTitle(): TextView = binding.textViewCardTitle

    override fun provideImageViewCardAction(): AppCompatImageView = binding.imageViewCardImage
}
