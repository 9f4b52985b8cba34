/*
 * Holds an analyst's view of a company stock as nullable fields plus two nested value pairs. Its
 * isNull check uses reflection to report whether every instance field is still unset.
 */
package me.greenlight.platform.core.data.invest

import java.lang.reflect.Modifier

data class CompanyStockAnalystViewResponse(

    val economicMoat: Int? = null,

    val fairValueEstimate: FairValueEstimate? = null,

    val fairValuePercentDifference: FairValuePercentDifference? = null,

    val starRating: Int? = null,

    val uncertainty: Int? = null,

    val valuation: Int? = null
) {

    // True when no instance field of this response holds a value.
    fun isNull(): Boolean {

        // Static fields, such as the companion's reference, are skipped, so only property backing
        // fields count. A default-constructed instance returns true.
        for (f in javaClass.declaredFields) {
            if (Modifier.isStatic(f.modifiers)) continue
            try {
                if (f.get(this) != null) return false
            } catch (e: IllegalArgumentException) {
                // A field that can't be read is logged and treated as empty, and the loop goes on.
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        return true

    }

    companion object

    data class FairValuePercentDifference(

        val direction: Int,

        val performance: Double
    )

    data class FairValueEstimate(

        val nanos: Int,

        val units: Int
    )
}
