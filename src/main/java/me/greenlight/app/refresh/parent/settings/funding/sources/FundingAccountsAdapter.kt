/*
 * Adapter for the funding account list. items holds the accounts shown, and each row is inflated
 * and bound through FundingAccountViewHolder. Taps on a row or on its additional action are pushed
 * to the itemClick and itemActionClick subjects.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.app.wallet.funding.FundingAccountItem

class FundingAccountsAdapter : RecyclerView.Adapter<FundingAccountViewHolder>() {

    var items = listOf<FundingAccountItem>()
    val itemClick = PublishSubject.create<FundingAccountItem>()
    val itemActionClick = PublishSubject.create<FundingAccountItem>()

    override fun onBindViewHolder(vh: FundingAccountViewHolder, position: Int) {
        vh.bind(items[position])
        // The listeners are replaced on every bind. When tapped, they look up items by the
        // position captured here.
        vh.root.setOnClickListener {
            itemClick.onNext(items[position])
        }
        vh.additionalAction.setOnClickListener {
            itemActionClick.onNext(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundingAccountViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_funding_account_refresh, parent, false)
        return FundingAccountViewHolder(root)
    }

    override fun getItemCount(): Int = items.size


}
