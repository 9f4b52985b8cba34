/*
 * Fills one row from a journey profile: title and subtitle text, a remotely loaded promo image,
 * and a click that emits the profile's card type.
 */
package me.greenlight.debit.v1.customcard.journey.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.reactivex.subjects.PublishSubject
import me.greenlight.debit.v1.customcard.journey.model.CustomCardType
import me.greenlight.debit.v1.customcard.journey.model.JourneyProfile
import me.greenlight.debit.v1.databinding.DebitItemViewCustomCardJourneyBinding

class JourneyProfilesViewHolder(
        val binding: DebitItemViewCustomCardJourneyBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(profile: JourneyProfile, clicks: PublishSubject<CustomCardType>) {
        binding.apply {
            textViewTitle.text = profile.title
            textViewSubtitle.text = profile.subtitle

            // Glide, scoped to the image view, loads the campaign URL into that view
            // asynchronously.
            Glide.with(imageViewPromoImage)
                    .load(profile.campaignImageUrl)
                    .into(imageViewPromoImage)

            // Set again on each bind so a recycled row emits the type of the profile it currently
            // shows.
            root.setOnClickListener {
                clicks.onNext(profile.customCardType)
            }
        }
    }

}
