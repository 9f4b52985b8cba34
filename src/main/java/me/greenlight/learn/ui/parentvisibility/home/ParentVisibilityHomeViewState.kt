/*
 * Holds the list of items the parent-visibility home screen displays.
 */
package me.greenlight.learn.ui.parentvisibility.home

import me.greenlight.learn.ui.model.ParentVisibilityHomeItem

data class ParentVisibilityHomeViewState(
    val homeItems: List<ParentVisibilityHomeItem>
) {
    companion object {
        /**
         * Gives the screen a starting state with an empty item list.
         */
        val INITIAL_STATE = ParentVisibilityHomeViewState(
            homeItems = arrayListOf()
        )
    }
}
