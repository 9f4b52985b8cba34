/*
 * Lists the answer strings for one question and tracks a single selected answer. Each bind tells
 * its row whether it is the selected one. A tap records the position, emits it on clickEvents and
 * rebinds every row so that the previous check mark clears.
 */
package me.greenlight.onboarding.kyc.kba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.onboarding.databinding.OnboardingKbaAnswerViewHolderBinding

class KBAAnswerAdapter : RecyclerView.Adapter<KBAAnswerItemViewHolder>() {
    /**
     * Assigning this does not notify the adapter, so callers must refresh the list themselves.
     */
    var items: List<String> = emptyList()
    /**
     * A PublishSubject delivers a tap only to subscribers present when the tap happens.
     */
    val clickEvents = PublishSubject.create<Int>()
    /**
     * -1 means no selection, since no row position equals it.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KBAAnswerItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = OnboardingKbaAnswerViewHolderBinding.inflate(inflater, parent, false)
        return KBAAnswerItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: KBAAnswerItemViewHolder, position: Int) {
        holder.bind(items[position], selectedPosition == position)
        // The listener keeps the position from bind time. A tap on row 2 sets selectedPosition to
        // 2, and the full refresh then shows the check on row 2 only.
        holder.binding.root.setOnClickListener {
            selectedPosition = position
            clickEvents.onNext(position)
            notifyDataSetChanged()
        }
    }
}
