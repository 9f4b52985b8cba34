/*
 * Sealed base type with no members or subtypes shown here.
 */
package me.greenlight.app.refresh.parent.settings.plan

sealed class PlanOptionsDataModel
