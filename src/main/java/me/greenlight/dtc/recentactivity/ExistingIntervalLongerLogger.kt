/*
 * Debug-log callback run on a fetched history result, recording the existing list's interval
 * against the requested interval and the store-grouping flag under the RecentActivityHelper tag.
 */
package me.greenlight.dtc.recentactivity

import me.greenlight.platform.refresh.repository.model.Item
import timber.log.Timber

internal class ExistingIntervalLongerLogger(
    private val existingList: Pair<String?, List<Item>>,
    private val interval: String,
    private val groupByStore: Boolean
) : (HistoryFetched) -> Unit {
    /**
     * The fetched argument is ignored, so the message is built only from values given to the
     * constructor.
     */
    override fun invoke(fetched: HistoryFetched) {
        Timber.tag("RecentActivityHelper")
            .d("existing interval(${existingList.first})is longer($interval) and groupByStore = $groupByStore")
    }
}
