/*
 * Host-side contract that fragments call to drive the shared action bar: title and subtitle, a
 * title image, visibility, the navigation icon, and expand or collapse of the app bar.
 */
package me.greenlight.app.main

import me.greenlight.R
import me.greenlight.data.model.UserImages

/**
 * Every setTitle argument has a default, so callers pass only what differs, for example a plain
 * titled screen with the back arrow.
 */
interface ActionBarCallback {
    fun setTitle(
        title: CharSequence? = null,
        subtitle: CharSequence? = null,
        collapsible: Boolean = true,
        expanded: Boolean = true,
        hasTitleImage: Boolean = false,
        hideNavIcon: Boolean = false,
        navIcon: Int = R.drawable.ic_new_back_arrow,
        singleLine: Boolean = true
    )
    fun setTitleImage(userImages: UserImages?, placeholderNum: Int = 0)

    fun hideActionBar()
    fun showActionBar()
    fun hideNav()
    fun showNav(navIcon: Int)

    fun expand()
    fun collapse()
}
