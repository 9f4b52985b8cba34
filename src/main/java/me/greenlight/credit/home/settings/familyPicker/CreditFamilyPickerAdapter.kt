/*
 * Feeds a RecyclerView with family picker items of two row kinds. getItemViewType picks the kind
 * from the item's class, and onCreateViewHolder inflates the matching layout for that code.
 * Divider rows bind nothing. Every other row gets a member holder, bound with its item and both
 * click callbacks. List updates go through DiffUtil: rows are matched by id, and a matched row is
 * redrawn when its old and new items are unequal.
 */
package me.greenlight.credit.home.settings.familyPicker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import me.greenlight.credit.dtc.databinding.CreditItemFamilyPickerDividerBinding
import me.greenlight.credit.dtc.databinding.CreditItemFamilyPickerMemberBinding

class CreditFamilyPickerAdapter(
  private val onItemClicked: (CreditFamilyPickerItem) -> Unit,
  private val onRightIconClicked: () -> Unit
) : ListAdapter<CreditFamilyPickerItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Any viewType other than DIVIDER_TYPE gets a member row, so FAMILY_MEMBER_TYPE is never
    // compared directly here.
    return if (viewType == DIVIDER_TYPE) {
      val binding = CreditItemFamilyPickerDividerBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
      CreditFamilyPickerDividerViewHolder(binding)
    } else {
      val binding = CreditItemFamilyPickerMemberBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
      CreditFamilyPickerMemberViewHolder(binding)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // A holder of any other type falls through this when with nothing bound.
    when (holder) {
      is CreditFamilyPickerMemberViewHolder -> {
        holder.bind(getItem(position), onItemClicked, onRightIconClicked)
      }
      is CreditFamilyPickerDividerViewHolder -> {
        // Do nothing
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is CreditFamilyPickerItem.CreditFamilyPickerDivider -> DIVIDER_TYPE
      else -> FAMILY_MEMBER_TYPE
    }
  }

  companion object {
    /**
     * The two codes only need to differ from each other. getItemViewType returns them, and
     * RecyclerView hands them back to onCreateViewHolder.
     */
    const val DIVIDER_TYPE = 24
    const val FAMILY_MEMBER_TYPE = 25

    val DIFF_CALLBACK: DiffUtil.ItemCallback<CreditFamilyPickerItem> =
      object : DiffUtil.ItemCallback<CreditFamilyPickerItem>() {
        override fun areItemsTheSame(
          oldItem: CreditFamilyPickerItem,
          newItem: CreditFamilyPickerItem
        ): Boolean {
          // Rows with equal id count as the same item, so ids should be unique across the
          // list, divider included.
          return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
          oldItem: CreditFamilyPickerItem,
          newItem: CreditFamilyPickerItem
        ): Boolean {
          // This uses the items' equals, so any difference that equals detects makes DiffUtil
          // rebind that row.
          return oldItem == newItem
        }
      }
  }
}
