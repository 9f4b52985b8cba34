/*
 * Base type for this screen's data models, with no subtypes declared.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection

sealed class IdentityProtectionDataModel
