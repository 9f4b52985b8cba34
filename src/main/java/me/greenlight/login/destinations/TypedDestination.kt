package me.greenlight.login.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * Base interface for destinations whose navigation arguments are of type [NavArgType].
 */
interface TypedDestination<NavArgType> : DestinationSpec<NavArgType>
