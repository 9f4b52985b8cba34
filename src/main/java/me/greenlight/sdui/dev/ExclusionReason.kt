/*
 * Holds constant reason strings given to the coverage-exclusion annotation.
 */
package me.greenlight.sdui.dev

object ExclusionReason {
    const val DATA_HOLDER = "Data holder class with no logic"
}
