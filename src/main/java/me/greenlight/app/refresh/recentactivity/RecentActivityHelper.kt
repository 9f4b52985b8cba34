/*
 * Caches the two most recently loaded spend-history lists for the recent-activity screen, one
 * grouped by header and one flat, each stored with the interval it was loaded for. It also
 * compares interval keys so callers can decide whether to keep a cached list or load a new one.
 * The sub-list methods cut a cached list down to a shorter interval by dropping entries dated
 * before a cutoff counted back from now. Grouped headers get their totals recomputed from the kept
 * transactions. Callers must store a list with updateSpendHistoryList before they ask for
 * sub-lists or store history; until then both caches are empty.
 */
package me.greenlight.app.refresh.recentactivity

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

import me.greenlight.app.refresh.dashboard.util.GroupHistoryItem
import me.greenlight.app.refresh.dashboard.util.HistoryItem
import me.greenlight.app.refresh.dashboard.util.Item
import me.greenlight.util.extensions.formatToUSCurrency

import timber.log.Timber

class RecentActivityHelper {

    companion object {
        const val TAG = "RecentActivityHelper"
        const val All_SPENDING = "all_spending"
    }

    /**
     * Slot 0 holds the grouped list and slot 1 holds the flat list, each paired with its interval
     * key; both getters and both updaters depend on this fixed order.
     */
    private val spendHistoryLists = mutableListOf(Pair<String, List<Item>>("", emptyList()), Pair<String, List<Item>>("", emptyList()))

    val groupedSpendHistoryList: Pair<String, List<Item>>
        get() = spendHistoryLists[0]

    val flatSpendHistoryList: Pair<String, List<Item>>
        get() = spendHistoryLists[1]

    /**
     * Compares by day count, so ("30days", "12mos") gives 30 < 365 and returns true; any
     * unrecognised key counts as -1.
     */
    fun existingIntervalIsShorter(existingInterval: String, newInterval: String): Boolean {
        val existingValue = numericalValueOf(existingInterval)
        val newValue = numericalValueOf(newInterval)

        return existingValue < newValue
    }

    /**
     * Two different unrecognised keys both map to -1 and so compare as the same.
     */
    fun intervalsAreTheSame(existingInterval: String, newInterval: String): Boolean {
        val existingValue = numericalValueOf(existingInterval)
        val newValue = numericalValueOf(newInterval)

        return existingValue == newValue
    }

    fun existingIntervalIsLonger(existingInterval: String, newInterval: String): Boolean {
        val existingValue = numericalValueOf(existingInterval)
        val newValue = numericalValueOf(newInterval)

        return existingValue > newValue
    }

    fun updateSpendHistoryList(interval: String, list: List<Item>, isGroupedList: Boolean) {
        if (isGroupedList) {
            updateGroupedSpendHistory(interval, list)
        } else updateFlatSpendHistory(interval, list)
    }

    private fun updateGroupedSpendHistory(interval: String, list: List<Item>) {
        spendHistoryLists[0] = Pair(interval, list)
    }

    private fun updateFlatSpendHistory(interval: String, list: List<Item>) {
        spendHistoryLists[1] = Pair(interval, list)
    }

    fun getSpendHistorySubList(interval: String, isGroupedList: Boolean): List<Item> {
        return if (isGroupedList) {
            getGroupedSpendHistorySubList(interval)
        } else getFlatSpendHistorySubList(interval)
    }

    /**
     * Every cached flat item must be a HistoryItem, or the cast throws; only "store" items whose
     * message contains the given text are kept, and a null message excludes the item.
     */
    fun getFlatStoreHistory(store: String): List<Item> =
            flatSpendHistoryList.second.filter {
                (it as HistoryItem).type == "store" &&
                        (it.message?.contains(store) == true)
            }

    /**
     * Only group headers are carried over. Each header's transactions are filtered against the
     * cutoff, and the kept amounts are summed inside the same filter pass.
     */
    private fun getGroupedSpendHistorySubList(interval: String): List<Item> {
        val calendar = getCalendarDateFromInterval(interval)

        val list = groupedSpendHistoryList.second
        val subList = mutableListOf<Item>()
        list.forEach {
            // Items that are not headers are dropped from the result.
            if ((it as GroupHistoryItem).isGroupHeader) {
                var sumTotalAmount = BigDecimal.ZERO
                val transactions = it.transactionList
                    .filter { item ->
                        val cal = Calendar.getInstance()
                        cal.time = (item).transactionDate
                        val isAfter = cal.after(calendar)
                        if (isAfter) {
                            sumTotalAmount += item.transactionAmount
                        }

                        isAfter
                    }

                // A header whose transactions all fall before the cutoff is left out. For example,
                // with "30days", amounts of 5.00 from 40 days ago and 3.00 from 10 days ago give a
                // copy holding only the 3.00 transaction, with a total of 3.00 formatted as US
                // currency.
                if (transactions.isNotEmpty()) {
                    subList.add(
                            it.copy(
                                    groupTotalBalance = sumTotalAmount.formatToUSCurrency(),
                                    transactionList = transactions.toMutableList()
                            )
                    )
                }
            }
        }
        return subList
    }

    private fun getFlatSpendHistorySubList(interval: String): List<Item> {
        val calendar = getCalendarDateFromInterval(interval)

        val list = flatSpendHistoryList.second
        return list.filter {
            val cal = Calendar.getInstance()
            // An item with no date is treated as dated now, so it passes the 30-, 90- and 365-day
            // cutoffs.
            cal.time = ((it as HistoryItem).date ?: Date())

            cal.after(calendar)
        }
    }

    /**
     * Returns the cutoff moment. "12mos" goes back a fixed 365 days rather than one calendar year,
     * and an unknown key gives the current time, so only items dated after now would pass.
     */
    private fun getCalendarDateFromInterval(interval: String): Calendar {
        val calendar = Calendar.getInstance()
        return when (interval) {
            "30days" -> {
                calendar.add(Calendar.DAY_OF_YEAR, -30)
                calendar
            }
            "90days" -> {
                calendar.add(Calendar.DAY_OF_YEAR, -90)
                calendar
            }
            "12mos" -> {
                calendar.add(Calendar.DAY_OF_YEAR, -365)
                calendar
            }
            else -> {
                calendar
            }
        }
    }

    private fun numericalValueOf(value: String) =
        when (value) {
            "30days" -> 30
            "90days" -> 90
            "12mos" -> 365
            else -> -1
        }

    /**
     * Writes both cached lists with their intervals and sizes, plus the given items, to the debug
     * log.
     */
    fun log(items: List<Item>) {
        Timber.tag(TAG).d(
            "\nungrouped { " +
                    "\ninterval = ${flatSpendHistoryList.first} " +
                    "\nlist = ${flatSpendHistoryList.second}" +
                    "\nlistSize = ${flatSpendHistoryList.second.size}" +
                    "\n}" +
                    "\ngrouped { " +
                    "\ninterval = ${groupedSpendHistoryList.first} " +
                    "\nlist = ${groupedSpendHistoryList.second}" +
                    "\nlistSize = ${groupedSpendHistoryList.second.size}" +
                    "\n}" +
                    "\nitems = $items"
        )
    }
}
