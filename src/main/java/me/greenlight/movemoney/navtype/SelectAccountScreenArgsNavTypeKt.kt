/*
 * Shared nav type instance for SelectAccountScreenArgs, backed by MySerializer.
 */
package me.greenlight.movemoney.navtype

import me.greenlight.movemoney.v2.selectaccount.MySerializer

val selectAccountScreenArgsNavType: SelectAccountScreenArgsNavType = SelectAccountScreenArgsNavType(MySerializer())
