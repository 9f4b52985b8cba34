package me.greenlight.ssg.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * {@link DestinationSpec} that resolves to a specific route ({@link Direction}).
 *
 * This destination has not defined a navigation argument object.
 */
public interface DirectionDestination : TypedDestination<Unit>,
    DirectionDestinationSpec
