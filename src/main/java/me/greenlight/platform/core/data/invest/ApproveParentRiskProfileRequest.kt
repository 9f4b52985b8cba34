/*
 * Carries the parent id for a risk profile approval request, defaulting to null.
 */
package me.greenlight.platform.core.data.invest

data class ApproveParentRiskProfileRequest(
        var parentId: Int? = null
)
