/*
 * Action with no fields other than the id that SDUiAction requires.
 */
package me.greenlight.dashboard.actions

import me.greenlight.sdui.data.model.SDUiAction

data class OpenJobs(
    override val id: String,
) : SDUiAction
