/*
 * Declares an empty singleton object that has no members and holds no state.
 */
package me.greenlight.api.next.data.api.v1.response

object TradeRequestResponse
