/*
 * Shows a dialog with no title and a transparent background that lists the three destinations, and
 * reports a choice only when OK is pressed. onCreate finds the views, seeds selectedString from
 * the chore's current rule, and builds the adapter, whose tap callback overwrites selectedString.
 * It then attaches the OK and Cancel handlers. Cancel dismisses without reporting, while OK passes
 * selectedString to the listener s and then dismisses.
 */
package me.greenlight.app.refresh.chores.parent.onetime.picker

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import me.greenlight.R
import me.greenlight.app.refresh.chores.parent.onetime.OneTimeChoreItem
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreDetailFragment

class ChoreMoneyGoesWherePickerDialog(private var mContext: Context, private val oneTimeChore: OneTimeChoreItem?) : Dialog(mContext) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var okView: TextView
    private lateinit var cancelView: TextView


    /**
     * Must be set through setOnSelectingChoreMoneyGoesWhere before OK is tapped, because the OK
     * handler reads it without a check.
     */
    lateinit var s: OnChoreMoneyGoesWhereSelectListener
    fun setOnSelectingChoreMoneyGoesWhere(onSelectingChoreMoneyGoesWhere: OnChoreMoneyGoesWhereSelectListener) {
        this.s = onSelectingChoreMoneyGoesWhere
    }

    interface OnChoreMoneyGoesWhereSelectListener {
        fun onSelectingChoreMoneyGoesWhere(value: String)
    }

    /**
     * The label to report on OK. It starts from the chore's rule and follows each row tap, so
     * pressing OK without tapping anything returns the row that was highlighted at first.
     */
    private var selectedString: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.chore_money_goes_where_dialog)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The views must be found before they are used, and selectedString is seeded before the
        // adapter exists so that only later taps change it.
        initViews()
        initValues()
        initValuesInViews()
        setOnClickListener()
    }

    private fun initViews() {
        recyclerView = findViewById(R.id.recyclerView)
        okView = findViewById(R.id.ok)
        cancelView = findViewById(R.id.cancel)
    }

    private fun initValues() {
        // Uses the same mapping and default as the adapter's initList, so the label reported on OK
        // matches the row that starts highlighted.
        when (OnetimeChoreDetailFragment.getCategoryRuleFromId(oneTimeChore?.spendingRule)) {
            "Spend Anywhere" -> {
                selectedString = "Spend Anywhere"
            }

            "General Savings" -> {
                selectedString = "General Savings"
            }

            "Giving" -> {
                selectedString = "Giving"
            }

            else -> {
                selectedString = "Spend Anywhere"
            }
        }
    }

    private fun initValuesInViews() {
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.setItemViewCacheSize(2)
        val adapter = ChoreMoneyGoesWhereAdapter(mContext, oneTimeChore)
        adapter.setOnItemClickCallBack(object :
            ChoreMoneyGoesWhereAdapter.ItemClickCallBack {
            override fun onItemClicked(moneyGoesWhere: String) {
                // Only records the tap; nothing reaches the listener until OK is pressed.
                selectedString = moneyGoesWhere
            }
        })
        recyclerView.adapter = adapter
    }

    private fun setOnClickListener() {
        cancelView.setOnClickListener {
            this@ChoreMoneyGoesWherePickerDialog.dismiss()
        }

        okView.setOnClickListener {
            this@ChoreMoneyGoesWherePickerDialog.s.onSelectingChoreMoneyGoesWhere(
                selectedString
            )
            this@ChoreMoneyGoesWherePickerDialog.dismiss()
        }
    }

    companion object {
        /**
         * Accepts only a non-null chore, while the constructor also allows null.
         */
        fun getInstance(context: Context, oneTimeChore: OneTimeChoreItem): ChoreMoneyGoesWherePickerDialog {
            return ChoreMoneyGoesWherePickerDialog(context, oneTimeChore)
        }
    }
}
