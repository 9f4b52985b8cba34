package me.greenlight.contentful.models

data class FAQQuestionModel(
    val question: String,
    val answer: String
)
