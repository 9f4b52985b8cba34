/*
 * Holds four boolean plan-tile flags. INITIAL_STATE passes false positionally for each, matching
 * the defaults, so reordering the parameters changes which flag each argument sets.
 */
package me.greenlight.plan.v2.tile

data class PlanTileState(
    var useV2: Boolean = false,
    var useNewDescription: Boolean = false,
    var drivingInsights: Boolean = false,
    val is2024CoreGSRIncreaseEnabled: Boolean = false,
) {
    companion object {
        val INITIAL_STATE: PlanTileState =
            PlanTileState(
                false,
                false,
                false,
                false
            )
    }
}
