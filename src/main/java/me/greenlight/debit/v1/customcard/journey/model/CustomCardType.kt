/*
 * Kinds of custom card a journey profile can lead to, UNKNOWN included.
 */
package me.greenlight.debit.v1.customcard.journey.model

enum class CustomCardType {
    UNKNOWN, PERSONAL, LICENSED
}
