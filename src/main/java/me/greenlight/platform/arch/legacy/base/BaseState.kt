package me.greenlight.platform.arch.legacy.base

/**
 * The legacy state base is the one in me.greenlight.arch.base.
 */
typealias BaseState = me.greenlight.arch.base.BaseState
