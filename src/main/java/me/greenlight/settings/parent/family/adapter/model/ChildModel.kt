/*
 * Wraps an ActiveChild so the family list can read its name, initials, age and image URL, each
 * getter recomputing from the child on every access.
 */
package me.greenlight.settings.parent.family.adapter.model

import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.age
import me.greenlight.platform.refresh.family.firstAndLastName
import me.greenlight.platform.refresh.family.initials

data
class ChildModel(
    val activeChild: ActiveChild
) {
    val fullName get() = activeChild.firstAndLastName()

    val initials get() = activeChild.initials()

    val age get() = activeChild.age()

    val imageUrl get() = activeChild.imageUrl
}
