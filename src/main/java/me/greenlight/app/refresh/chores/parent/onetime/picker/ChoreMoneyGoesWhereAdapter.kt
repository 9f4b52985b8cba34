/*
 * Shows three fixed money destinations as selectable rows and keeps one of them highlighted. The
 * list is built once, at construction, from the chore's current spending rule. Binding paints each
 * row from its model's focus flag. Tapping a row moves the flag to that row, redraws the old and
 * new rows, and reports the tapped label through the click callback.
 */
package me.greenlight.app.refresh.chores.parent.onetime.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import me.greenlight.R
import me.greenlight.app.refresh.chores.parent.onetime.OneTimeChoreItem
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreDetailFragment

/**
 * Adapter for the list of places where a chore's money goes (spend, save, give)
 */
class ChoreMoneyGoesWhereAdapter(var mContext: Context, val oneTimeChore: OneTimeChoreItem?) :
    RecyclerView.Adapter<ChoreMoneyGoesWhereAdapter.DialogViewHolder>() {

    /**
     * Must be assigned through setOnItemClickCallBack before any row is tapped, because onClick
     * reads it without a check and an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var itemClickCallBack: ItemClickCallBack

    fun setOnItemClickCallBack(onItemClickCallBack: ItemClickCallBack) {
        itemClickCallBack = onItemClickCallBack
    }

    /**
     * Index into dataList of the highlighted row; it starts at 0, which matches the else branch of
     * initList highlighting the first row.
     */
    internal var focusedItem: Int = 0
    var inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * initList fills it with three entries in the order Spend Anywhere, General Savings, Giving,
     * so positions 0, 1 and 2 map to those labels.
     */
    var dataList: ArrayList<ChoreMoneyGoesWhereModel> = ArrayList()

    /**
     * Runs after the property initializers above, so dataList already exists when initList fills
     * it.
     */
    init {
        initList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogViewHolder {
        val view = inflater.inflate(R.layout.picker_item, parent, false)
        return DialogViewHolder(view)
    }

    /**
     * Both branches set the background and text color, because a recycled holder keeps the styling
     * of the row it showed before.
     */
    override fun onBindViewHolder(holder: DialogViewHolder, position: Int) {
        holder.spendingRule.text = dataList[position].moneyGoesWhere
        if (dataList[position].isHasFocus) {
            holder.spendingRule.setBackgroundResource(R.drawable.ic_rectangle_shape_selected)
            holder.spendingRule.setTextColor(
                ContextCompat.getColor(mContext, R.color.pickerItemTextColorSelected)
            )
        } else {
            holder.spendingRule.setBackgroundResource(R.drawable.ic_rectangle_shape_unselected)
            holder.spendingRule.setTextColor(
                ContextCompat.getColor(mContext, R.color.pickerItemTextColorUnSelected)
            )
        }
    }

    private fun initList() {
        // The label mapped from the chore's spending rule picks the starting highlight; for
        // example "General Savings" sets focusedItem to 1 and flags only the second model. Any
        // other label falls to the else branch, which highlights Spend Anywhere and leaves
        // focusedItem at 0.
        when (OnetimeChoreDetailFragment.getCategoryRuleFromId(oneTimeChore?.spendingRule)) {
            "Spend Anywhere" -> {
                focusedItem = 0
                dataList.add(ChoreMoneyGoesWhereModel("Spend Anywhere", true))
                dataList.add(ChoreMoneyGoesWhereModel("General Savings", false))
                dataList.add(ChoreMoneyGoesWhereModel("Giving", false))
            }

            "General Savings" -> {
                focusedItem = 1
                dataList.add(ChoreMoneyGoesWhereModel("Spend Anywhere", false))
                dataList.add(ChoreMoneyGoesWhereModel("General Savings", true))
                dataList.add(ChoreMoneyGoesWhereModel("Giving", false))
            }

            "Giving" -> {
                focusedItem = 2
                dataList.add(ChoreMoneyGoesWhereModel("Spend Anywhere", false))
                dataList.add(ChoreMoneyGoesWhereModel("General Savings", false))
                dataList.add(ChoreMoneyGoesWhereModel("Giving", true))
            }

            else -> {
                dataList.add(ChoreMoneyGoesWhereModel("Spend Anywhere", true))
                dataList.add(ChoreMoneyGoesWhereModel("General Savings", false))
                dataList.add(ChoreMoneyGoesWhereModel("Giving", false))
            }
        }
    }

    /**
     * Receives the label of the tapped row, not its position.
     */
    interface ItemClickCallBack {
        fun onItemClicked(moneyGoesWhere: String)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Declared inner so the holder can read and change the adapter's focusedItem and dataList and
     * call notifyItemChanged.
     */
    inner class DialogViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var spendingRule: TextView = itemView.findViewById(R.id.spending_rule)
        private var itemParent: FrameLayout = itemView.findViewById(R.id.item_parent)

        init {
            itemParent.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.item_parent -> {
                    // The old highlight is cleared and redrawn before the new one is set; for
                    // example, with Giving (2) highlighted, tapping row 0 unflags and redraws row
                    // 2, then sets focusedItem to 0 and flags and redraws row 0.
                    if (focusedItem > -1) {
                        dataList[focusedItem].isHasFocus = false
                        notifyItemChanged(focusedItem)

                        focusedItem = layoutPosition
                        dataList[focusedItem].isHasFocus = true
                        notifyItemChanged(focusedItem)
                    } else {
                        focusedItem = layoutPosition
                        dataList[focusedItem].isHasFocus = true
                        notifyItemChanged(focusedItem)
                    }
                    // Fires on every tap, including a tap on the row that is already highlighted.
                    itemClickCallBack.onItemClicked(dataList[layoutPosition].moneyGoesWhere)
                }
            }
        }
    }
}
