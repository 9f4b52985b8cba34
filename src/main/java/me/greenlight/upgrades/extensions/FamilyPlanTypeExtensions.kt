/*
 * Maps a plan type to its icon drawable: SELECT, INVEST, MAX and INFINITY each get their own icon,
 * and any other value gets the core one.
 */
package me.greenlight.upgrades.extensions

import androidx.annotation.DrawableRes
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.upgrades.R

@DrawableRes
fun FamilyPlanType.resolvePlanIcon() = when (this) {
    FamilyPlanType.SELECT -> R.drawable.gl_select
    FamilyPlanType.INVEST -> R.drawable.gl_invest
    FamilyPlanType.MAX -> R.drawable.gl_max
    FamilyPlanType.INFINITY -> R.drawable.gl_infinity
    else -> R.drawable.gl_core
}
