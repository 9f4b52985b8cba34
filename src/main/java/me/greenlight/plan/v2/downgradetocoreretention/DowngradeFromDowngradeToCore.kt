/*
 * Stateless retention event; as an object, every use shares one instance.
 */
package me.greenlight.plan.v2.downgradetocoreretention

object DowngradeFromDowngradeToCore : DowngradeToCoreRetentionPlanUiEvent()
