/*
 * One answer option, with mutable selection and correct/incorrect marking flags.
 */
package me.greenlight.learn.ui.model

data class AnswerData(
    val answerText: String,
    val answerId: String,
    var isSelected: Boolean = false,
    var isCorrect: Boolean = false,
    var isIncorrect: Boolean = false
)
