/*
 * Carries the child id for a risk profile approval request, defaulting to null.
 */
package me.greenlight.platform.core.data.invest

data class ApproveChildRiskProfileRequest(
        var childId: Int? = null
)
