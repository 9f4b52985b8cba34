/*
 * Wraps the root view of the inflated divider layout. The binding is not kept as a property, and
 * nothing is ever bound to it.
 */
package me.greenlight.credit.home.settings.familyPicker

import androidx.recyclerview.widget.RecyclerView

import me.greenlight.credit.dtc.databinding.CreditItemFamilyPickerDividerBinding

class CreditFamilyPickerDividerViewHolder(binding: CreditItemFamilyPickerDividerBinding) :
  RecyclerView.ViewHolder(binding.root)
