/*
 * Side-effect type for this screen; it has no fields.
 */
package me.greenlight.social.parent

class ParentPayLinkValuePropSideEffect
