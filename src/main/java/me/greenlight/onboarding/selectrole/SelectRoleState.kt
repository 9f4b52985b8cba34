/*
 * Holds what the select-role screen renders; the initial state hides the banner and uses a
 * negative cost, so no fee message is shown.
 */
package me.greenlight.onboarding.selectrole

import java.math.BigDecimal

data class SelectRoleState(
    val holidayBanner2022Visible: Boolean,
    val corePlanCost: BigDecimal,
) {
    companion object {
        val INITIAL_STATE = SelectRoleState(
            holidayBanner2022Visible = false,
            corePlanCost = (-1.0).toBigDecimal()
        )
    }
}
