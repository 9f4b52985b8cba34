/*
 * Sealed root type for allowance data models that declares no members.
 */
package me.greenlight.app.refresh.allowance

sealed class AllowanceDataModel
