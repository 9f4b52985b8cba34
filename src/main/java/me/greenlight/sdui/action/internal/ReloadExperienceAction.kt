/*
 * Action whose id defaults to one fixed string but can be supplied.
 */
package me.greenlight.sdui.action.internal

import me.greenlight.sdui.data.model.SDUiAction

public data class ReloadExperienceAction(override val id: String = "\$\$reload_experience") : SDUiAction
