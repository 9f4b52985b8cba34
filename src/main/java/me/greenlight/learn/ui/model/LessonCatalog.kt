/*
 * Bundles a list of completion-annotated lessons with a single theme string.
 */
package me.greenlight.learn.ui.model

data class LessonCatalog(
    val lessons: List<LessonCatalogWithCompletion>,
    val theme: String
)
