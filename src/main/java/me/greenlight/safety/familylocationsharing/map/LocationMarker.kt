/*
 * Declares LocationMarker, an empty interface that gives implementing types a shared supertype.
 */
package me.greenlight.safety.familylocationsharing.map

interface LocationMarker
