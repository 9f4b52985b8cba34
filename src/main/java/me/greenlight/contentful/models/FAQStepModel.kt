/*
 * One FAQ step, pairing its number with its description, as held in the FAQ models' steps lists.
 */
package me.greenlight.contentful.models

data class FAQStepModel(
    val stepNumber: Int,
    val description: String
)
