/*
 * Shared nav type instance for SelectTransferAccountScreenArgs, backed by Serializer.
 */
package me.greenlight.movemoney.navtype

import me.greenlight.movemoney.v3.transfer.selectaccount.Serializer

val selectTransferAccountScreenArgsNavType: SelectTransferAccountScreenArgsNavType = SelectTransferAccountScreenArgsNavType(Serializer())
