package me.greenlight.ui.component

import kotlin.annotation.AnnotationRetention

/**
 * Marks components that contain domain specific text.
 */
@Retention(AnnotationRetention.BINARY)
annotation class DomainSpecificGLUiComponents
