/* Stand-in for the Zendesk Support SDK (not served by the registry): only the members the app calls. */
package zendesk.support;

/** The Support providers. */
public interface ProviderStore {
    RequestProvider requestProvider();
}
