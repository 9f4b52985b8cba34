package me.greenlight.growth

import me.greenlight.ui.ComposeFragment

/**
 * Base of content screens that the dashboard hosts: a [ComposeFragment] whose subclasses draw their
 * content in Ui().
 */
abstract class AbstractHostedDashboardContentFragment : ComposeFragment()
