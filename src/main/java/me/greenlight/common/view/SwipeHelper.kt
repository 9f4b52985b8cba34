package me.greenlight.common.view

/**
 * The swipe-to-reveal-buttons helper of [me.greenlight.util.recycler.SwipeHelper], under the name its callers use.
 */
typealias SwipeHelper = me.greenlight.util.recycler.SwipeHelper
