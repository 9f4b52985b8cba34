/*
 * Returns a new EnableAppFragment on each invocation and takes no arguments or state.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.child.enableapp.EnableAppFragment

object EnableAppAltProvider :
    () -> EnableAppFragment {
    override fun invoke(): EnableAppFragment {
        return EnableAppFragment.newInstance()
    }
}
