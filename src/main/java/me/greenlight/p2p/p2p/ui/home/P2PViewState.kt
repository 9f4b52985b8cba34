/*
 * Singleton view state for the P2P screen that carries no fields.
 */
package me.greenlight.p2p.p2p.ui.home

object P2PViewState
