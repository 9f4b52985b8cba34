/* Stand-in for the Zendesk Support SDK (not served by the registry): only the members the app calls. */
package zendesk.core;

/** A Zendesk user identity. */
public interface Identity {
}
