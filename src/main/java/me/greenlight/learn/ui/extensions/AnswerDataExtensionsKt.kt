/*
 * Replaces answer elements in place with copies; highlightAnswer requires selectedAnswer to be in
 * the list.
 */
package me.greenlight.learn.ui.extensions

import me.greenlight.learn.ui.model.AnswerData

fun ArrayList<AnswerData>.selectAnswer(answerId: String) {
    this.forEachIndexed { index, answer ->
        this[index] = this[index].copy(isSelected = false)
        // answer is the element before it was cleared, so every entry with a matching id ends up
        // selected.
        answer.takeIf { it.answerId == answerId }?.run {
            this@selectAnswer[index] = this@selectAnswer[index].copy(isSelected = true)
        }
    }
}

fun ArrayList<AnswerData>.highlightAnswer(selectedAnswer: AnswerData, isAnswerCorrect: Boolean) {
    this[this.indexOf(selectedAnswer)] =
        selectedAnswer.copy(isCorrect = isAnswerCorrect, isIncorrect = !isAnswerCorrect)
}
