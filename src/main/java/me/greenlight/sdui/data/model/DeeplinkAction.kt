/*
 * Holds an action id and its deeplink string, with equality and hashing derived from both fields.
 */
package me.greenlight.sdui.data.model

import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport(reason = "Data holder class with no logic")
data class DeeplinkAction(
    override val id: String,
    val deeplink: String
) : SDUiAction
