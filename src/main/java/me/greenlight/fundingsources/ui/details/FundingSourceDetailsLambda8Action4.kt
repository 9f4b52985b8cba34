/*
 * Holds onLinkSourceToComptrollerClick, a no-argument lambda whose body is empty.
 */
package me.greenlight.fundingsources.ui.details

private val onLinkSourceToComptrollerClick = { }
