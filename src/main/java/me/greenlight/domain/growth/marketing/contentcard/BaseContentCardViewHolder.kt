/*
 * Binds the shared parts of a content card row and builds its tinted background. bind puts the
 * card's title extra into the title view and loads the image URL extra into the image view with
 * Glide, using the app logo when loading fails. Subclasses supply those two views through the
 * abstract provider methods and may extend bind. buildCustomLayerDrawable is there for subclasses
 * to call; it returns a fresh copy of a layered background whose first layer takes the card's drop
 * shadow color.
 */
package me.greenlight.domain.growth.marketing.contentcard

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.braze.models.cards.Card
import com.bumptech.glide.Glide
import me.greenlight.R

abstract class BaseContentCardViewHolder(
    open val binding: ViewBinding,
    open val cardClickListener: (Card) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A missing title or image URL becomes an empty string, so the view is always reset when a
     * recycled holder gets a new card.
     */
    open fun bind(card: Card) {
        provideTextViewCardTitle().text = card.extras[ContentCardExtraKey.TITLE.value] ?: ""

        val imageUrl = card.extras[ContentCardExtraKey.IMAGE_URL.value] ?: ""
        Glide.with(provideImageViewCardAction().context)
            .load(imageUrl)
            .error(R.drawable.ic_logo_gl)
            .into(provideImageViewCardAction())
    }

    protected fun buildCustomLayerDrawable(card: Card): LayerDrawable {
        // The template must be a layer list whose first layer is a gradient shape, or one of the
        // casts throws. mutate gives this card its own drawable state, so tinting it does not
        // recolor other cards that use the same resource.
        val layerDrawable = AppCompatResources.getDrawable(
            binding.root.context,
            R.drawable.growth_marketing_content_card_shadow_border_bg_template
        )?.mutate() as LayerDrawable

        val gradientDrawable = layerDrawable.getDrawable(0)?.mutate() as GradientDrawable
        // The extra must be a string Color.parseColor accepts, such as "#RRGGBB"; a missing or
        // unparsable value takes the default color.
        val color = card.extras[ContentCardExtraKey.DROP_SHADOW_COLOR.value]
            ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?: ContextCompat.getColor(binding.root.context, DEFAULT_DROP_SHADOW_COLOR)
        // Giving both gradient stops the same color makes the layer one solid color.
        gradientDrawable.colors = intArrayOf(color, color)
        layerDrawable.setDrawable(0, gradientDrawable)

        return layerDrawable
    }

    abstract fun provideImageViewCardAction(): AppCompatImageView
    abstract fun provideTextViewCardTitle(): TextView

    companion object {
        /**
         * This is a color resource id, resolved against the context before it is used.
         */
        private const val DEFAULT_DROP_SHADOW_COLOR = R.color.mint_50
    }
}
