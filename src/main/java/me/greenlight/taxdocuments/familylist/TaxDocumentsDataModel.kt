/*
 * Declares a sealed data-model base type that has no fields or members of its own.
 */
package me.greenlight.taxdocuments.familylist

sealed class TaxDocumentsDataModel
