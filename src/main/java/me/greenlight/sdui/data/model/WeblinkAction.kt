/*
 * Holds an action id and its web link string.
 */
package me.greenlight.sdui.data.model

import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport(reason = "Data holder class with no logic")
data class WeblinkAction(
    override val id: String,
    val link: String
) : SDUiAction
