package me.greenlight.movemoney.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * A specification with type-safe arguments for a destination
 * (see [com.ramcosta.composedestinations.annotation.Destination]).
 */
interface TypedDestination<T> : DestinationSpec<T>
