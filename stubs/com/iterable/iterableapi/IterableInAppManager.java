/* Stand-in for the Iterable SDK (com.iterable:iterableapi, not served by the registry): only the members the app calls. */
package com.iterable.iterableapi;

/** In-app messages; none arrive without the Iterable service, so only the pause flag is kept. */
public class IterableInAppManager {
    private volatile boolean autoDisplayPaused;

    public void setAutoDisplayPaused(boolean paused) {
        autoDisplayPaused = paused;
    }

    public boolean isAutoDisplayPaused() {
        return autoDisplayPaused;
    }
}
