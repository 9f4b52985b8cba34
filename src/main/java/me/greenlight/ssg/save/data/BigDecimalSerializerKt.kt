/*
 * Declares MoneyBigDecimal as a second name for java.math.BigDecimal; both are the same type.
 */
package me.greenlight.ssg.save.data

typealias MoneyBigDecimal = java.math.BigDecimal
