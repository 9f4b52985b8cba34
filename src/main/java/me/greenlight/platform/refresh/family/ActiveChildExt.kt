/*
 * Helpers that update an ActiveChild in place and copy the change into a parent's matching child,
 * or compute age from the date of birth.
 */
package me.greenlight.platform.refresh.family

import org.threeten.bp.LocalDate
import org.threeten.bp.Period

fun ActiveChild.updateActiveChild(
    activeParent: ActiveParent? = null,
    update: ActiveChild.() -> Unit
) {
    update()
    // Copies the change into the parent's child with the same id; nothing happens without a parent
    // or a matching id.
    activeParent?.children?.find { it.id == this.id }?.let {
        it.setActiveChild(this)
    }
}

fun ActiveChild.age(now: LocalDate = LocalDate.now()): Int? {
    // Counts whole years, so a dob of 2010-06-15 gives 12 on 2023-06-14. Returns null when dob is
    // unset.
    return dob?.let { Period.between(it, now).years }
}

fun ActiveChild.isAboveThirteen(now: LocalDate = LocalDate.now()): Boolean {
    // An unknown age counts as 0, so a missing dob gives false.
    return (age(now) ?: 0) >= 13
}
