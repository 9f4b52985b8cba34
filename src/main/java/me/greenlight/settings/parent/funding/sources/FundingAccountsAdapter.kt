/*
 * Shows a list of FundingAccountItem rows in a RecyclerView. Each row is inflated from the same
 * binding and filled by FundingAccountViewHolder.bind. Row taps are pushed to the itemClick
 * subject, and each row is enabled only while isFundingAvailable is true.
 */
package me.greenlight.settings.parent.funding.sources

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.enableWhen

import io.reactivex.subjects.PublishSubject

import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.settings.databinding.SettingsViewHolderFundingAccountRefreshBinding

class FundingAccountsAdapter : RecyclerView.Adapter<FundingAccountViewHolder>() {

    /**
     * Both fields are read at bind time.
     */
    var items: List<FundingAccountItem> = emptyList()
    var isFundingAvailable = true

    val itemClick: PublishSubject<FundingAccountItem> = PublishSubject.create()
    val itemActionClick: PublishSubject<FundingAccountItem> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundingAccountViewHolder =
        FundingAccountViewHolder(
            binding = SettingsViewHolderFundingAccountRefreshBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(vh: FundingAccountViewHolder, pos: Int) {
        val account = items[pos]

        vh.bind(fundingAccount = account)
        // The listener looks up items[pos] when it is tapped, not when it is bound.
        vh.binding.root.setOnClickListener { itemClick.onNext(items[pos]) }
        vh.binding.root.enableWhen(isFundingAvailable)
    }

    override fun getItemCount(): Int = items.size
}
