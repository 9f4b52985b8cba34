/*
 * Groups FAQ screen content; headerImage and cta may be null, while the steps and questions lists
 * are required.
 */
package me.greenlight.contentful.models

data class FAQModel(
    val headerImage: String?,
    val title: String,
    val subtitle: String,
    val steps: List<FAQStepModel>,
    val questions: List<FAQQuestionModel>,
    val cta: CTAModel?
)
