/*
 * Base type for events that list rows send to the adapter.
 */
package me.greenlight.credit.utils

abstract class PagingEvent
