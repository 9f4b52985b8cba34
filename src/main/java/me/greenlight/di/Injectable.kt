package me.greenlight.di

/**
 * Marker interface for activities and fragments that get injected
 * automatically when they are created or attached.
 */
interface Injectable
