/*
 * Payload-free paging event, declared as an object so every emission is the same single instance.
 */
package me.greenlight.credit.utils

object Retry : PagingEvent()
