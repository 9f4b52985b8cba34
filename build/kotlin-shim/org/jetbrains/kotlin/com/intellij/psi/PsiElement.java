package org.jetbrains.kotlin.com.intellij.psi;

/**
 * Build shim: the published kotlin-parcelize-compiler is built for the shaded (embeddable) Kotlin compiler and names
 * this relocated type in its diagnostics table; kotlin-maven-plugin runs the unshaded compiler. Loaded next to the
 * plugin (-Xplugin) so that the plugin's diagnostics class initialises.
 */
public interface PsiElement {
}
