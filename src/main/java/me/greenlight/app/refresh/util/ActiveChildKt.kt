@file:JvmName("ActiveChildKt")

package me.greenlight.app.refresh.util

/**
 * Applies update to this, then copies it onto the parent's first child with the same id.
 */
inline fun ActiveChild.updateActiveChild(activeParent: ActiveParent? = null, update: ActiveChild.() -> Unit) {
    update(this)
    activeParent?.apply {
        //Find User in active parent that matches the id and update
        children.firstOrNull { it.id == this@updateActiveChild.id }
            ?.setActiveChild(this@updateActiveChild)
    }
}
