/*
 * Default paging values: start at index zero, fifty transactions per request.
 */
package me.greenlight.credit.data.repository

const val DEFAULT_TRANSACTIONS_START_INDEX = 0

const val DEFAULT_TRANSACTIONS_LIMIT = 50
