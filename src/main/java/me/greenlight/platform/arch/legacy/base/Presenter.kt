package me.greenlight.platform.arch.legacy.base

/**
 * The legacy presenter contract is the one in me.greenlight.arch.base.
 */
typealias Presenter = me.greenlight.arch.base.Presenter
