/*
 * Declares a marker interface with no members for types to implement.
 */
package me.greenlight.platform.refresh.repository.model

interface Item
