/* Stand-in for the Authorize.Net Accept SDK (net.authorize:accept-sdk-android, not served by the registry): only the members the app calls. With no Authorize.Net service, it checks the card data as the SDK does and issues a one-time token locally. */
package net.authorize.acceptsdk.datamodel.transaction.response;

/** A failed request: its first (and here only) message. */
public class ErrorTransactionResponse {
    private final Message firstErrorMessage;

    public ErrorTransactionResponse(String code, String text) {
        firstErrorMessage = new Message(code, text);
    }

    public Message getFirstErrorMessage() {
        return firstErrorMessage;
    }

    public static class Message {
        private final String messageCode;
        private final String messageText;

        public Message(String messageCode, String messageText) {
            this.messageCode = messageCode;
            this.messageText = messageText;
        }

        public String getMessageCode() {
            return messageCode;
        }

        public String getMessageText() {
            return messageText;
        }
    }
}
