/*
 * Shows allowance payment allocations as rows, each with an editable percentage and its currency
 * amount, and can add one invest-setup row after them. Callers load data with
 * setInitialAllocations. They then push recalculated amounts with updateAllocationAmount or
 * updateAllocationsAmount, which send the ALLOCATION_UPDATE payload so only the amount text is
 * rewritten and the percentage input is left alone. Percentage edits and invest-setup clicks do
 * not change items here; they leave the adapter as events on two PublishSubjects. The
 * isInvestSetupNeeded flag decides, after each full replacement, whether the trailing invest-setup
 * row is present.
 */
package me.greenlight.allowance.allowanceallocationsadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.input.AfterSelfChangeCallBack
import com.drameza.ui.view.input.PercentTextWatcher
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import me.greenlight.allowance.AllowanceAction
import me.greenlight.allowance.AllowanceAllocationUpdate
import me.greenlight.allowance.AllowancePaymentAllocation
import me.greenlight.allowance.R
import me.greenlight.allowance.allowanceallocationsadapter.AllowanceAllocationsAdapterItem.InvestSetupItem
import me.greenlight.allowance.allowanceallocationsadapter.AllowanceAllocationsAdapterItem.PaymentAllocationItem
import me.greenlight.allowance.databinding.AllowanceItemAllocationInvestSetupBinding
import me.greenlight.allowance.databinding.AllowanceRowAllocationBinding
import me.greenlight.common.extensions.formatToPercentage
import me.greenlight.common.extensions.formatToUSCurrency

class AllowanceAllocationsAdapter() :
  RecyclerView.Adapter<AllowanceAllocationsAdapter.BaseAllocationViewHolder>() {

  companion object {
    private const val ALLOCATION_UPDATE = "ALLOCATION_UPDATE"
    /**
     * Count of trailing characters dropped from the watcher's text to get the bare number, so
     * "40%" becomes "40".
     */
    private const val PERCENT_SYMBOL_LENGTH = 1
    private const val VIEW_TYPE_PAYMENT_ALLOCATION = 0
    private const val VIEW_TYPE_INVEST_SETUP = 1
  }

  /**
   * Holds payment allocation items in order, then at most one InvestSetupItem at the end; indexes
   * here are adapter positions.
   */
  private val items = mutableListOf<AllowanceAllocationsAdapterItem>()
  /**
   * Rebuilt from items on every read, so it never includes the invest-setup row and always carries
   * the latest amounts.
   */
  internal val allocations
    get() = items.filterIsInstance<PaymentAllocationItem>().map { it.data }
  val allocationUpdates: PublishSubject<AllowanceAllocationUpdate> = PublishSubject.create()
  val investSetupUpdates: PublishSubject<AllowanceAction.SetupInvestClicked> = PublishSubject.create()
  /**
   * Only setInitialAllocations sets this; updateAllocationsAmount reuses whatever value was last
   * set.
   */
  private var isInvestSetupNeeded: Boolean = false

  fun setInitialAllocations(
    allocations: List<AllowancePaymentAllocation>,
    isInvestSetupNeeded: Boolean
  ) {
    // Items are replaced before the flag is stored and checked, so the invest-setup row is decided
    // against the new list and the new flag.
    replaceAllAllocations(allocations)
    this.isInvestSetupNeeded = isInvestSetupNeeded
    reSetInvestSetupItem()
    notifyDataSetChanged()
  }

  fun updateAllocationAmount(allocation: AllowancePaymentAllocation, allocationPosition: Int) {
    // allocationPosition must point at a payment allocation row; the payload makes the
    // payload-aware bind rewrite only that row's amount.
    items[allocationPosition] = PaymentAllocationItem(allocation)
    notifyItemChanged(allocationPosition, ALLOCATION_UPDATE)
  }

  fun updateAllocationsAmount(allocations: List<AllowancePaymentAllocation>) {
    replaceAllAllocations(allocations)
    reSetInvestSetupItem()
    // The range covers every item, including the invest-setup row. That row falls through to the
    // full bind, which leaves it untouched.
    notifyItemRangeChanged(0, items.size, ALLOCATION_UPDATE)
  }

  private fun replaceAllAllocations(allocations: List<AllowancePaymentAllocation>) {
    items.clear()
    items.addAll(allocations.map { PaymentAllocationItem(it) })
  }

  /**
   * Appends the invest-setup row only if it is needed, absent, and at least one allocation exists,
   * so an empty allocation list shows no rows at all.
   */
  private fun reSetInvestSetupItem() {
    if (!isInvestSetupNeeded && isInvestSetupItemPresent()) {
      items.removeAll { it.isInvestSetupItem() }
    } else if (isInvestSetupNeeded && isPaymentAllocationItemPresent() && !isInvestSetupItemPresent()) {
      items.add(InvestSetupItem)
    }
  }

  private fun isInvestSetupItemPresent(): Boolean = items.any { it.isInvestSetupItem() }
  private fun isPaymentAllocationItemPresent(): Boolean = items.any { it.isPaymentAllocationItem() }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseAllocationViewHolder {
    return if (viewType == VIEW_TYPE_PAYMENT_ALLOCATION) {
      val binding = AllowanceRowAllocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      AllocationViewHolder(binding)
    } else {
      val binding = AllowanceItemAllocationInvestSetupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      InvestSetupViewHolder(binding)
    }
  }

  override fun onBindViewHolder(
    holder: BaseAllocationViewHolder,
    position: Int
  ) {
    // The invest-setup row needs no per-position binding, because its click listener is attached
    // once in its holder's init.
    if (holder is AllocationViewHolder) {
      holder.bind(items[position] as PaymentAllocationItem)
    }
  }

  override fun onBindViewHolder(holder: BaseAllocationViewHolder, position: Int, payloads: MutableList<Any>) {
    // With the update payload, only the amount is refreshed and the percentage watcher is kept.
    // Any other payload, or none, goes through super, which runs the full bind.
    if (payloads.contains(ALLOCATION_UPDATE) && holder is AllocationViewHolder) {
      holder.update(items[position] as PaymentAllocationItem)
    } else {
      super.onBindViewHolder(holder, position, payloads)
    }
  }

  override fun getItemViewType(position: Int): Int {
    return when (items[position]) {
      is PaymentAllocationItem -> VIEW_TYPE_PAYMENT_ALLOCATION
      is InvestSetupItem -> VIEW_TYPE_INVEST_SETUP
    }
  }

  override fun getItemCount() = items.size

  inner class AllocationViewHolder(val binding: AllowanceRowAllocationBinding) :
    BaseAllocationViewHolder(binding.root) {
    fun bind(item: PaymentAllocationItem) {
      binding.textViewAllocationCategory.text = itemView.context.getString(R.string.allowance_payment_allocation_row_title, item.data.title)
      with(binding.inputEditViewAllocationPercentage) {
        setTextAppearance(R.style.N3)
        input.setText(item.data.amountPercentage.formatToPercentage())

        // A new watcher is built on each full bind and handed to setTextWatcher, so edits report
        // this holder's position.
        val percentageWatcher = PercentTextWatcher(100, 0, object : AfterSelfChangeCallBack {
          override fun onChange(text: String) {
            // For "40%" this gives "40", and the cursor is placed at index 2, just before the
            // percent sign.
            val percent = text.dropLast(PERCENT_SYMBOL_LENGTH)
            input.setSelection(percent.length)
            // bindingAdapterPosition is read when the text changes, not at bind time, so the event
            // carries the row's current position with the whole allocation list.
            allocationUpdates.onNext(
              AllowanceAllocationUpdate(
                allocations = allocations,
                allocationPosition = this@AllocationViewHolder.bindingAdapterPosition,
                allocationPercentage = percent.toInt()
              )
            )
          }
        })
        setTextWatcher(percentageWatcher)
      }
      setAmount(item.data.amount)
    }

    fun update(item: PaymentAllocationItem) {
      setAmount(item.data.amount)
    }

    private fun setAmount(amount: BigDecimal) {
      binding.textViewAllocationAmount.text = amount.formatToUSCurrency()
    }
  }

  sealed class BaseAllocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  inner class InvestSetupViewHolder(val binding: AllowanceItemAllocationInvestSetupBinding) :
    BaseAllocationViewHolder(binding.root) {
    /**
     * Attached once per holder; every click emits the same SetupInvestClicked object.
     */
    init {
      binding.root.setOnClickListener {
        investSetupUpdates.onNext(AllowanceAction.SetupInvestClicked)
      }
    }
  }
}
