/* Stand-in for the Iterable SDK (com.iterable:iterableapi, not served by the registry): only the members the app calls. */
package com.iterable.iterableapi;

/** SDK options: the link schemes that in-app messages may open. */
public class IterableConfig {
    public final String[] allowedProtocols;

    private IterableConfig(String[] allowedProtocols) {
        this.allowedProtocols = allowedProtocols;
    }

    public static class Builder {
        private String[] allowedProtocols = new String[0];

        public Builder setAllowedProtocols(String[] allowedProtocols) {
            this.allowedProtocols = allowedProtocols;
            return this;
        }

        public IterableConfig build() {
            return new IterableConfig(allowedProtocols);
        }
    }
}
