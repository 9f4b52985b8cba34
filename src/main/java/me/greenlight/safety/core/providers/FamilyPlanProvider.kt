/*
 * Declares an invokable lookup of the family plan type, which may be null.
 */
package me.greenlight.safety.core.providers

import me.greenlight.platform.core.data.FamilyPlanType

interface FamilyPlanProvider {
    operator fun invoke(): FamilyPlanType?
}
