/*
 * Marker interface with no members, implemented by GroupHistoryItem and HistoryItem.
 */
package me.greenlight.app.refresh.dashboard.util

interface Item
