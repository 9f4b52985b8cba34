/*
 * Base type for one-off P2P screen effects, with no subtypes declared.
 */
package me.greenlight.p2p.p2p.ui.home

sealed class P2PSideEffect
