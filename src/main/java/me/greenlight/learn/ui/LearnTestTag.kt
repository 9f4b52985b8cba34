/*
 * Holds constant string tags, prefixed with learn, for use by Learn UI tests.
 */
package me.greenlight.learn.ui

object LearnTestTag {
    const val parentLevelUpContainer = "learn:parent:levelUpContainer"
}
