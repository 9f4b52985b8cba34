/*
 * Holds one selectable option in the allowance bottom sheets: a weekday, a payout frequency or a
 * day of the month. The companion builders turn string resources or a fixed range into lists, mark
 * at most the matching entry as preselected, and tag each entry with its type. The view holder
 * uses that type to choose the highlight style.
 */
package me.greenlight.app.refresh.allowance.dialog.bottomsheet

import android.content.Context

import com.drameza.ui.view.bottomsheet.BottomSheetModel

import java.util.ArrayList

import me.greenlight.R

/**
 * isPreSelected and type are mutable, so a list built here can be re-marked without being rebuilt.
 */
data class AllowanceBottomSheetModel(
    val title: String? = null,
    val subtitle: String? = null,
    val day: Int? = null,
    val frequency: String? = null,
    var isPreSelected: Boolean = false,
    var type: BottomSheetType,
    override var isHeader: Boolean = false
) : BottomSheetModel {

    enum class BottomSheetType {
        WEEKLY,
        FREQUENCY,
        MONTHLY
    }

    override fun title(): String? {
        return title
    }

    /**
     * This always returns null, whatever the subtitle property holds.
     */
    override fun subtitle(): String? {
        return null
    }

    companion object {

        /**
         * Days are zero-based indexes into the week_list array, so they match that array's order.
         * When selectedDay is null, nothing is preselected.
         */
        fun weeklyList(
            context: Context,
            selectedDay: Int? = null,
            biweekly: Boolean = false
        ): List<AllowanceBottomSheetModel> {
            val array = context.resources.getStringArray(R.array.week_list)
            var counter = 0
            val list: MutableList<AllowanceBottomSheetModel> = ArrayList()
            for (day: String in array) {
                // counter++ is evaluated before the model is built, so inside it counter - 1
                // equals the insertion index. For example, on the third string the index is 2, day
                // is 2, and selectedDay = 2 marks it.
                list.add(
                    counter++,
                    AllowanceBottomSheetModel(
                        title = day,
                        day = counter - 1,
                        isPreSelected = run {
                            var selected = false
                            selectedDay?.let {
                                selected = counter - 1 == it
                            }
                            selected
                        },
                        type = BottomSheetType.WEEKLY
                    )
                )
            }
            return list
        }

        /**
         * The frequency code is chosen by position: index 0 is "weekly", index 1 is "bi-weekly",
         * and every later index is "monthly". For example, a fourth entry would also become
         * "monthly".
         */
        fun frequencyList(
            context: Context,
            selectedFrequency: String? = null
        ): List<AllowanceBottomSheetModel> {
            val array = context.resources.getStringArray(R.array.frequency_list)
            var counter = 0
            val list: MutableList<AllowanceBottomSheetModel> = ArrayList()
            for (frequency: String in array) {
                list.add(
                    counter++,
                    AllowanceBottomSheetModel(
                        title = frequency,
                        frequency = if (counter - 1 == 0) "weekly" else if (counter - 1 == 1) "bi-weekly" else "monthly",
                        isPreSelected = run {
                            var selected = false
                            selectedFrequency?.let {
                                // The match is plain string equality against the positional code,
                                // so selectedFrequency = "bi-weekly" marks only the second entry.
                                selected = (if (counter - 1 == 0) "weekly" else if (counter - 1 == 1) "bi-weekly" else "monthly") ==
                                        selectedFrequency
                            }
                            selected
                        },
                        type = BottomSheetType.FREQUENCY
                    )
                )
            }
            return list
        }

        /**
         * Unlike weeklyList, days here are one-based and fixed at 1 through 28, with the title
         * being the number itself. For example, selectedDay = 15 marks the entry titled "15", and
         * any value outside 1..28 marks none.
         */
        fun monthlyList(
            context: Context,
            selectedDay: Int? = null
        ): List<AllowanceBottomSheetModel> {
            val list: MutableList<AllowanceBottomSheetModel> = ArrayList()
            for (day: Int in 1..28) {
                list.add(
                    AllowanceBottomSheetModel(
                        title = day.toString(),
                        day = day,
                        isPreSelected = run {
                            var selected = false
                            selectedDay?.let {
                                selected = day == it
                            }
                            selected
                        },
                        type = BottomSheetType.MONTHLY
                    )
                )
            }
            return list
        }
    }
}
