/*
 * Declares the single entry point that injects dependencies into a StoryFragment.
 */
package me.greenlight.domain.story;

public interface StoryFragment_GeneratedInjector {
  void injectStoryFragment(StoryFragment storyFragment);
}
