/*
 * Marker type for authentication screens, with no members.
 */
package me.greenlight.app.auth

interface AuthenticationView
