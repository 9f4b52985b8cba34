/*
 * Shows journey profiles in a RecyclerView and reports taps as card types. setData replaces the
 * held list and redraws, onBindViewHolder hands each holder its profile plus the shared clicks
 * subject, and the holder pushes the tapped profile's type into that subject for subscribers.
 */
package me.greenlight.debit.v1.customcard.journey.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.debit.v1.customcard.journey.model.CustomCardType
import me.greenlight.debit.v1.customcard.journey.model.JourneyProfile
import me.greenlight.debit.v1.databinding.DebitItemViewCustomCardJourneyBinding

class JourneyProfilesAdapter : RecyclerView.Adapter<JourneyProfilesViewHolder>() {
    private val profiles = mutableListOf<JourneyProfile>()
    /**
     * One subject shared by every row, so a single subscription receives taps from all positions.
     */
    val clicks: PublishSubject<CustomCardType> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JourneyProfilesViewHolder {
        // Not attached to the parent here because RecyclerView attaches rows itself.
        val binding = DebitItemViewCustomCardJourneyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JourneyProfilesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: JourneyProfilesViewHolder, position: Int) {
        holder.bind(profiles[position], clicks)
    }

    override fun getItemCount() = profiles.size

    fun setData(profiles: List<JourneyProfile>) {
        this.profiles.clear()
        this.profiles.addAll(profiles)
        notifyDataSetChanged()
    }
}
