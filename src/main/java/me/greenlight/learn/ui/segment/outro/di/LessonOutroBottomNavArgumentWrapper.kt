/*
 * Declares a holder that exposes a color theme and EndLessonData, both supplied together through
 * one setArguments call.
 */
package me.greenlight.learn.ui.segment.outro.di

import me.greenlight.learn.data.model.EndLessonData
import me.greenlight.learn.ui.model.ColorTheme

interface LessonOutroBottomNavArgumentWrapper {
	val colorTheme: ColorTheme
	val endLessonData: EndLessonData

	fun setArguments(colorTheme: ColorTheme, endSegmentData: EndLessonData)
}
