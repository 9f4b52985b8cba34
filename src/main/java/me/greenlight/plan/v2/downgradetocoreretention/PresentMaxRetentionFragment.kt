/*
 * Singleton UI event carrying no data, extending DowngradeToCoreRetentionPlanUiEvent.
 */
package me.greenlight.plan.v2.downgradetocoreretention

object PresentMaxRetentionFragment : DowngradeToCoreRetentionPlanUiEvent()
