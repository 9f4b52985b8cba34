/*
 * Stateless singleton label that a SafetyFeatureCard can carry.
 */
package me.greenlight.safety.dashboard

object LearnMore : SafetyFeatureCardLabel
