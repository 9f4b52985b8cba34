package me.greenlight.platform.arch.legacy.base

/**
 * The legacy action base is the one in me.greenlight.arch.base.
 */
typealias BaseAction = me.greenlight.arch.base.BaseAction
