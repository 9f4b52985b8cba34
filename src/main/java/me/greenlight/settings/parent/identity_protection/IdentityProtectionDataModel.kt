/*
 * Declares a sealed base type with no members of its own for identity protection data.
 */
package me.greenlight.settings.parent.identity_protection

public sealed class IdentityProtectionDataModel
