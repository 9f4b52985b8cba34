/*
 * Declares an empty sealed root for autofunding data models, with no subtypes here.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding

sealed class AutofundingDataModel
