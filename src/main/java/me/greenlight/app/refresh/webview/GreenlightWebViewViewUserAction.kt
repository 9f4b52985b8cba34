/*
 * Root type of the screen's user actions, used as a type argument of the MVI base classes.
 */
package me.greenlight.app.refresh.webview

sealed class GreenlightWebViewViewUserAction
