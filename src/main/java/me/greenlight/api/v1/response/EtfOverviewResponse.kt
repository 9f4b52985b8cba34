/*
 * Holds an ETF summary whose fields are all optional, with isNull to test whether none of them was
 * filled.
 */
package me.greenlight.api.v1.response

import me.greenlight.api.v1.model.enums.StockStatus

data class EtfOverviewResponse(
    val expenseRatio: Double? = null,
    val icon: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val priceChange: String? = null,
    val risk: String? = null,
    val status: StockStatus? = null
) {
    /**
     * Returns false at the first declared field read as non-null; reads that throw are logged and
     * skipped, so an all-default instance yields true.
     */
    fun isNull(): Boolean {

        for (field in this.javaClass.declaredFields) {
            try {
                if (field.get(this) != null) {
                    return false
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        return true
    }
}
