/*
 * Shows funding accounts as rows in a bottom-sheet RecyclerView and marks one of them as selected.
 * Selection is kept by account id, not by row position. setSelection redraws both the newly
 * selected row and the previously selected row. A row tap only passes its item to
 * onItemClickedListener, and the caller decides whether to call setSelection. getAccountType gives
 * the type of the currently selected account.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.databinding.BottomSheetListItemViewBinding
import com.drameza.ui.view.gone
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.repository.model.FundingAccountItemType
import me.greenlight.settings.R

class FundingAccountBottomSheetListAddItemAdapter :
    RecyclerView.Adapter<FundingAccountBottomSheetListAddItemAdapter.FundingAccountsBottomSheetViewHolder>() {

    /**
     * Receives the tapped row's item. It is invoked only if a listener has been set.
     */
    var onItemClickedListener: ((FundingAccountItem) -> Unit)? = null

    private val items = mutableListOf<FundingAccountItem>()
    /**
     * Holds an account id, not a list index. A value of 0 is treated as no selection when rows are
     * drawn.
     */
    var selected: Int = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FundingAccountsBottomSheetViewHolder {
        val binding = BottomSheetListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FundingAccountsBottomSheetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FundingAccountsBottomSheetViewHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            onItemClickedListener?.invoke(
                items[position]
            )
        }
    }

    /**
     * Returns the type of the first item whose id equals selected. It returns TYPE_UNKNOWN when no
     * item matches, for example when the list is empty.
     */
    fun getAccountType(): FundingAccountItemType {
        val item = items.firstOrNull() {
            it.id == selected
        }
        return item?.type ?: FundingAccountItemType.TYPE_UNKNOWN
    }

    /**
     * Replaces the whole list. No change notification is sent here, so the rows only change once
     * the adapter is refreshed some other way.
     */
    fun setData(items: List<FundingAccountItem>) {
        this.items.clear()
        this.items.addAll(items)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Both rows are notified so that the check mark moves: the new row draws as selected, and the
     * old row draws as plain again.
     */
    fun setSelection(id: Int) {
        val oldSelected = selected
        selected = id
        notifyItemChanged(items.indexOfFirst { it.id == id })
        notifyItemChanged(items.indexOfFirst { it.id == oldSelected })
    }

    inner class FundingAccountsBottomSheetViewHolder(private val binding: BottomSheetListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bottomSheetModel: FundingAccountItem) {
            binding.textViewTitle.text = bottomSheetModel.title
            binding.textViewSubtitle.text = bottomSheetModel.subtitle
            binding.viewDivider.visible()
            // An id of 0 never shows as selected, even if an item has id 0.
            if (selected == bottomSheetModel.id && selected != 0) {
                binding.imageViewCheckImage.visible()
                binding.container.setBackgroundColor(
                    itemView.context.getColor(
                        R.color.teal_10
                    )
                )
            } else {
                binding.imageViewCheckImage.gone()
                binding.container.setBackgroundColor(
                    itemView.context.getColor(
                        R.color.black_5
                    )
                )

            }
            // The title and subtitle are set above as well, and showText is applied only when the
            // value is not null.
            bottomSheetModel.title?.let {
                binding.textViewTitle.showText(it)
            }
            bottomSheetModel.subtitle?.let {
                binding.textViewSubtitle.showText(it)
            }
        }
    }
}
