/*
 * Models the first-open screen flow as one ordered list of screen names per family plan, and looks
 * up either a plan's whole list or a single screen in it. getScreenAtIndex builds on
 * getScreenListByPlan, so an unmapped plan and an out-of-range index both come back as null. A
 * caller can therefore step through a flow by index until it gets null. The companion offers
 * ready-built payloads for fixed flows.
 */
package me.greenlight.platform.core.data.optimizely.firstappopen

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.FamilyPlanType
import java.io.Serializable

/**
 * Optimizely payload that describes the initial app flow after a user's first app open,
 * as a list of screens for each family plan.
 */
data class FirstAppOpenPayload(
    @SerializedName("standard")
    val standard: List<String>,
    @SerializedName("max")
    val max: List<String>,
    @SerializedName("infinity")
    val infinity: List<String>
) : Serializable {

    /**
     * Null plans and plans without a branch give null, not an empty list. Core is the standard plan.
     */
    fun getScreenListByPlan(plan: FamilyPlanType?): List<String>? =
        when(plan) {
            FamilyPlanType.STANDARD, FamilyPlanType.CORE -> standard
            FamilyPlanType.MAX -> max
            FamilyPlanType.INFINITY -> infinity
            else -> null
        }

    /**
     * List.get throws IndexOutOfBoundsException for negative indexes as well as for indexes past
     * the end, so both give null. For example, the four-screen standard flow gives null at index 4
     * or -1.
     */
    fun getScreenAtIndex(plan: FamilyPlanType?, index: Int): String? =
        try {
            getScreenListByPlan(plan)?.get(index)
        } catch (e: IndexOutOfBoundsException) {
            null
        }

    companion object {
        private val STANDARD_FLOW =
            listOf(
                "experienceComparisonScreen",
                "featureListScreen",
                "verifyFundingSourceScreen",
                "orderCustomCardScreen"
            )
        private val MAX_FLOW =
            listOf(
                "experienceComparisonScreen",
                "featureListScreenMax",
                "verifyFundingSourceScreen",
                "setUpInvestProfileScreen",
                "orderCustomCardScreen"
            )
        private val INFINITY_FLOW =
            listOf(
                "experienceComparisonScreen",
                "featureListScreenInfinity",
                "verifyFundingSourceScreen",
                "familyLocationSharingSetUp"
            )

        /**
         * This is a single-element list, not an empty one, so getScreenAtIndex(plan, 0) returns
         * that element and index 1 returns null.
         */
        private val EMPTY_FLOW = listOf("[]")

        /**
         * Each factory puts the same list in all three fields, so the plan passed to the lookups
         * does not change the flow.
         */
        fun asStandardFlow() = FirstAppOpenPayload(STANDARD_FLOW, STANDARD_FLOW, STANDARD_FLOW)
        fun asMaxFlow() = FirstAppOpenPayload(MAX_FLOW, MAX_FLOW, MAX_FLOW)
        fun asInfinityFlow() = FirstAppOpenPayload(INFINITY_FLOW, INFINITY_FLOW, INFINITY_FLOW)
        fun asEmptyFlow() = FirstAppOpenPayload(EMPTY_FLOW, EMPTY_FLOW, EMPTY_FLOW)
    }
}
