/*
 * Renders a list of direct deposit rows in a RecyclerView and reports row clicks to a single
 * callback. The list is submitted through ListAdapter, which diffs it with DIFF_CALLBACK.
 * getItemViewType maps each item class to its layout resource id, onCreateViewHolder inflates the
 * binding for that id, and onBindViewHolder hands the item to the holder of the same kind. Copy
 * rows report their type and number when clicked, select rows their type and null.
 */
package me.greenlight.debit.v1.directdeposit.setup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drameza.ui.view.visibleWhen
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.databinding.DebitItemDirectDepositCopyItemBinding
import me.greenlight.debit.v1.databinding.DebitItemDirectDepositSelectItemBinding

internal class DirectDepositItemAdapter(
    private val onClickAction: (DirectDepositItemType, String?) -> Unit
) : ListAdapter<DirectDepositItem, DirectDepositItemAdapter.BaseDirectDepositItemViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDirectDepositItemViewHolder {
        // viewType is the layout id returned by getItemViewType, so only these two ids arrive; any
        // other value throws.
        return when (viewType) {
            R.layout.debit_item_direct_deposit_copy_item -> {
                // Inflated with attachToParent false, since RecyclerView attaches the row itself.
                val view = DebitItemDirectDepositCopyItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                BaseDirectDepositItemViewHolder.DirectDepositCopyItemViewHolder(
                    binding = view,
                    onClickAction = onClickAction
                )
            }
            R.layout.debit_item_direct_deposit_select_item -> {
                val view = DebitItemDirectDepositSelectItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                BaseDirectDepositItemViewHolder.DirectDepositSelectItemViewHolder(
                    binding = view,
                    onClickAction = onClickAction
                )
            }
            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }
    }

    override fun onBindViewHolder(holder: BaseDirectDepositItemViewHolder, position: Int) {
        // The casts hold because getItemViewType chose the holder from the same item's class, so a
        // copy holder is only ever bound to a copy item.
        when (holder) {
            is BaseDirectDepositItemViewHolder.DirectDepositCopyItemViewHolder -> {
                holder.bind(getItem(position) as DirectDepositItem.DirectDepositCopyItem)
            }
            is BaseDirectDepositItemViewHolder.DirectDepositSelectItemViewHolder -> {
                holder.bind(getItem(position) as DirectDepositItem.DirectDepositSelectItem)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed item classes, so a new subclass fails to compile
        // here until it gets a layout.
        return when (getItem(position)) {
            is DirectDepositItem.DirectDepositCopyItem -> R.layout.debit_item_direct_deposit_copy_item
            is DirectDepositItem.DirectDepositSelectItem -> R.layout.debit_item_direct_deposit_select_item
        }
    }

    internal sealed class BaseDirectDepositItemViewHolder(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        class DirectDepositCopyItemViewHolder(
            val binding: DebitItemDirectDepositCopyItemBinding,
            val onClickAction: (DirectDepositItemType, String?) -> Unit
        ) : BaseDirectDepositItemViewHolder(binding) {
            fun bind(item: DirectDepositItem.DirectDepositCopyItem) {
                binding.apply {
                    textViewTitle.text = root.context.resources.getString(item.titleResId)
                    textViewSubtitle.text = item.number
                    // visible controls only the copy label; the title and number are always shown.
                    textViewCopy.visibleWhen(item.visible)
                    // A row that is not visible hides the copy label and has its click listener
                    // cleared in this bind.
                    root.setOnClickListener(null)
                    // Visible rows get a fresh listener capturing this bind's item, so a recycled
                    // holder never reports a previous row's number.
                    if (item.visible.not()) return@apply
                    root.setOnClickListener {
                        onClickAction.invoke(item.type, item.number)
                    }
                }
            }
        }

        class DirectDepositSelectItemViewHolder(
            val binding: DebitItemDirectDepositSelectItemBinding,
            val onClickAction: (DirectDepositItemType, String?) -> Unit
        ) : BaseDirectDepositItemViewHolder(binding) {
            fun bind(item: DirectDepositItem.DirectDepositSelectItem) = with(binding) {
                listSelectionView.apply {
                    subtitle.apply {
                        // Text is only set when a subtitle exists; otherwise the view is hidden,
                        // so text left over from a recycled row's earlier bind is not seen.
                        item.subtitleResId?.let { text = root.context.resources.getString(it) }
                        visibleWhen(item.subtitleResId != null)
                    }
                    bottomDivider.visibleWhen(item.divider)
                    title.text = root.context.resources.getString(item.titleResId)
                }
                // Replaced on every bind, so the click always reports the currently bound item's
                // type.
                root.setOnClickListener {
                    onClickAction.invoke(item.type, null)
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DirectDepositItem>() {
            override fun areItemsTheSame(
                oldItem: DirectDepositItem,
                newItem: DirectDepositItem
            ): Boolean {
                // Identity is full data class equality, so a row whose title, number or visibility
                // changes is treated as a removed row plus an inserted one, not an update;
                // areContentsTheSame is then only asked about equal items and returns true.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DirectDepositItem,
                newItem: DirectDepositItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
