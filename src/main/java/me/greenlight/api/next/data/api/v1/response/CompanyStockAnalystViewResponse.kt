/*
 * Holds an analyst view of a company stock, with every top-level field nullable, and offers a
 * reflective check for whether the whole view came back empty.
 */
package me.greenlight.api.next.data.api.v1.response

data class CompanyStockAnalystViewResponse(
	val economicMoat: Int? = null,
	val fairValueEstimate: FairValueEstimate? = null,
	val fairValuePercentDifference: FairValuePercentDifference? = null,
	val moatTrend: Int? = null,
	val starRating: Int? = null,
	val uncertainty: Int? = null,
	val valuation: Int? = null,
) {
	data class FairValueEstimate (
		val nanos: Int,
		val units: Int,
	)
	data class FairValuePercentDifference (
		val direction: Int,
		val performance: Double,
	)

	// True when every declared field of this response is null
	fun isNull(): Boolean {
		val f = this.javaClass.declaredFields
		for (value in f) {
			try {
				if (value.get(this) != null) {
					return false
				}
			} catch (e: IllegalArgumentException) {
				// An access failure is only logged, so that field is skipped and treated as null.
				e.printStackTrace()
			} catch (e: IllegalAccessException) {
				e.printStackTrace()
			}

		}
		return true
	}
}
