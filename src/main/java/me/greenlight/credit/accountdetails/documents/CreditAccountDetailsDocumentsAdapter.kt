/*
 * Shows document items as a list of tappable text links and reports which item was tapped. setData
 * diffs the held list against the new one, replaces the contents, and then pushes the changes to
 * the RecyclerView. Each row shows the item's title resource as a hyperlink whose click passes
 * that row's item to onItemClick.
 */
package me.greenlight.credit.accountdetails.documents

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.common.extensions.toHyperLink
import me.greenlight.common.extensions.toSpannable
import me.greenlight.credit.dtc.databinding.CreditItemAccountDetailsBinding
import me.greenlight.platform.refresh.DiffCallback

/**
 * Data adapter for the credit account details screen.
 *
 * @property onItemClick invoked when the link of an item is clicked.
 */
class CreditAccountDetailsDocumentsAdapter(
    private val onItemClick: (creditAccountDetailItem: CreditAccountDetailItem) -> Unit
) : RecyclerView.Adapter<CreditAccountDetailsDocumentsAdapter.AccountDetailsViewHolder>() {

    /**
     * The adapter owns this list: setData changes it in place, and getItemCount and
     * onBindViewHolder read from it.
     */
    private val accountDetails: ArrayList<CreditAccountDetailItem> = arrayListOf()

    /**
     * Sets new data to the adapter for items [CreditAccountDetailItem].
     *
     * @param newAccountDetails [CreditAccountDetailItem] items.
     */
    fun setData(newAccountDetails: List<CreditAccountDetailItem>) {
        // The callback gets this same list object, so the diff must be calculated before clear()
        // empties it.
        val diffCallback = DiffCallback(oldList = accountDetails, newList = newAccountDetails)
        val result = DiffUtil.calculateDiff(diffCallback)
        accountDetails.clear()
        accountDetails.addAll(newAccountDetails)
        // Dispatched only after the list holds the new items, so positions and counts the
        // RecyclerView asks for match the reported changes.
        result.dispatchUpdatesTo(this)
    }

    inner class AccountDetailsViewHolder(
        private val binding: CreditItemAccountDetailsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds the [CreditAccountDetailItem] data on the ViewHolder.
         *
         * @param item the item to display.
         */
        fun bind(item: CreditAccountDetailItem) {
            with(binding) {
                val context = this.root.context ?: return
                textViewTerms.text =
                    context.getString(item.title)
                        .toSpannable()
                        .toHyperLink(
                            context = context
                        ) { onItemClick(item) }
                // Without a link movement method the text still looks like a link, but taps never
                // reach the click handler.
                textViewTerms.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountDetailsViewHolder {
        // The parent is passed only for layout parameters and attachToParent is false, because the
        // RecyclerView attaches the row view itself.
        return AccountDetailsViewHolder(
            binding = CreditItemAccountDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: AccountDetailsViewHolder, position: Int) {
        holder.bind(accountDetails[position])
    }

    override fun getItemCount(): Int = accountDetails.size
}
