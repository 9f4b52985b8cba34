package me.greenlight.util.recycler

/**
 * The item spacing of [com.drameza.ui.view.utils.SpacesItemDecoration], under the name the legacy lists import.
 */
typealias SpacesItemDecoration = com.drameza.ui.view.utils.SpacesItemDecoration
