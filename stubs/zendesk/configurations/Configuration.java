/* Stand-in for the Zendesk Support SDK (not served by the registry): only the members the app calls. */
package zendesk.configurations;

/** Options for one Zendesk screen, passed on to the screen that it configures. */
public interface Configuration {
    /** Puts these options into the intent that opens the screen. */
    void addTo(android.content.Intent intent);
}
