/*
 * Names one of three sections, the type of HomeLessonsData.loadingSection.
 */
package me.greenlight.learn.data.model

enum class LoadingSection {
    HOME,
    LESSONS,
    STATUS
}
