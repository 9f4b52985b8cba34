/*
 * Marker interface for states in the core package; declares no members.
 */
package me.greenlight.arch.core

interface State
