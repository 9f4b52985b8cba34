package me.greenlight.fundingsources.ui.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

import kotlin.Unit

/**
 * Destination without navigation arguments; it can be used directly as a Direction.
 */
interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
