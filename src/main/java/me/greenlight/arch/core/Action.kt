/*
 * Marker interface for actions handled by the core reducers and middleware.
 */
package me.greenlight.arch.core

interface Action
