/*
 * Shows a spinner while loading or retrying, and a retry text on error. Tapping retry sets
 * isRetrying on the item, shows the spinner and hides the text right away, and then emits Retry
 * into the adapter's events.
 */
package me.greenlight.credit.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drameza.ui.view.visibleWhen
import io.reactivex.subjects.PublishSubject
import me.greenlight.credit.dtc.databinding.CreditItemPagingLoadingBinding

class PagingLoadingViewHolder(parent: ViewGroup) :
    PagingVH<PagingLoadingItem, CreditItemPagingLoadingBinding>(
        CreditItemPagingLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
    override fun bind(item: PagingLoadingItem, events: PublishSubject<PagingEvent>) {
        binding.progressBarLoading.visibleWhen(item.isLoading || item.isRetrying)
        binding.textViewRetry.visibleWhen(item.isError && !item.isRetrying)
        // The listener is set again on each bind and captures the item being bound. Because it
        // changes that item, a later rebind keeps the spinner showing.
        binding.textViewRetry.setOnClickListener {
            item.isRetrying = true
            binding.progressBarLoading.visibility = View.VISIBLE
            // INVISIBLE keeps the text's space, so the row height stays the same.
            binding.textViewRetry.visibility = View.INVISIBLE
            events.onNext(Retry)
        }
    }
}
