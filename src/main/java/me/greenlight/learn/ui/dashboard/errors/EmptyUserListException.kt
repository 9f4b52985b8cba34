/*
 * Declares an Exception subclass that adds no message or cause.
 */
package me.greenlight.learn.ui.dashboard.errors

class EmptyUserListException : Exception()
