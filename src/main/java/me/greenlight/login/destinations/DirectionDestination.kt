package me.greenlight.login.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

import kotlin.Unit

/**
 * Interface used to identify a [Direction].
 *
 * We can assume [Direction] has no navArgs
 */
interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
