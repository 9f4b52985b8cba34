/*
 * Declares an empty sealed base for this screen's data models.
 */
package me.greenlight.settings.parent.maxcoverage

sealed class MaxPlanCoverageSettingsDataModel
