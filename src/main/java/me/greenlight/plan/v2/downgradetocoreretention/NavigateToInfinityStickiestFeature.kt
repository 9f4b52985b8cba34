/*
 * Singleton screen event with no data, so every emission is identical.
 */
package me.greenlight.plan.v2.downgradetocoreretention

internal object NavigateToInfinityStickiestFeature : DowngradeToCoreRetentionPlanUiEvent()
