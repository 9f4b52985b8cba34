/*
 * FAQ content with steps, questions, share button text and a question section title; only
 * termsAndConditions may be null.
 */
package me.greenlight.contentful.models

data class FAQModelV2(
    val title: String,
    val steps: List<FAQStepModel>,
    val questions: List<FAQQuestionModel>,
    val shareButtonText: String,
    val termsAndConditions: CTAModel?,
    val questionSectionTitle: String
)
