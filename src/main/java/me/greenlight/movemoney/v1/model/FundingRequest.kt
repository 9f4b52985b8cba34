/*
 * Sealed marker for move-money values that are funding requests, tested by isFundingRequest.
 */
package me.greenlight.movemoney.v1.model

sealed interface FundingRequest : MoveMoney
