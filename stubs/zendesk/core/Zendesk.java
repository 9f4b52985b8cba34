/* Stand-in for the Zendesk Support SDK (not served by the registry): only the members the app calls. */
package zendesk.core;

/** Holds the identity that later support requests are made under. */
public enum Zendesk {
    INSTANCE;

    private volatile Identity identity;

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }
}
