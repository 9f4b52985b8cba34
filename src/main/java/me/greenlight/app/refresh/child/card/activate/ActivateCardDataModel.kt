/*
 * Declares a sealed root type for the card-activation data models.
 */
package me.greenlight.app.refresh.child.card.activate

sealed class ActivateCardDataModel
