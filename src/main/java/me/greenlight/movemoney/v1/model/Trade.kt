/*
 * Groups MoveMoney trades into sealed Buy and Sell kinds, so every implementation must live in
 * this module and package.
 */
package me.greenlight.movemoney.v1.model

public sealed interface Trade : MoveMoney {
    public sealed interface Buy : Trade
    public sealed interface Sell : Trade
}
