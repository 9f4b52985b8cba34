/*
 * Holds one snapshot of what the allowance screen shows. As a data class, a changed snapshot is
 * made with copy.
 */
package me.greenlight.app.refresh.allowance

import io.reactivex.subjects.PublishSubject

import java.util.Date

import me.greenlight.api.next.data.api.v1.response.AllowancesResponse

data class AllowanceUiModel(
    val loading: Boolean = false,
    val allowance: AllowancesResponse? = null,
    val lastPayoutDate: Date? = null,
    val frequency:String?= null,
    val day:Int?= null
) {
    companion object {
        /**
         * Gives the same result as the no-argument constructor. Frequency and day stay null
         * through their defaults.
         */
        fun default(): AllowanceUiModel {
            return AllowanceUiModel(
                loading = false,
                allowance = null,
                lastPayoutDate = null
            )
        }
    }

    /**
     * This is a getter, not a stored field. Every access returns an empty list, so no subjects are
     * exposed.
     */
    val modelSubjects: List<PublishSubject<out AllowanceDataModel>>
        get() = emptyList()
}
