/*
 * Holds one activity entry: a message text and its transaction date.
 */
package me.greenlight.api.next.data.api.v2.reponse

import java.util.Date

data class Activity(val message : String, val transactionDate: Date)
