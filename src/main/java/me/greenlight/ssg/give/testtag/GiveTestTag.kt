/*
 * Constant test tag that names the give dashboard screen.
 */
package me.greenlight.ssg.give.testtag

object GiveTestTag {
    object Dashboard {
        const val screen = "GiveDashboard:screen"
    }
}
