/*
 * Each call builds a fresh EnableAppFragment through its no-argument newInstance factory.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.child.enableapp.EnableAppFragment

object EnableAppProvider :
    () -> EnableAppFragment {
    override fun invoke(): EnableAppFragment {
        return EnableAppFragment.newInstance()
    }
}
