/* Stand-in for the Zendesk Support SDK (not served by the registry): only the members the app calls. */
package zendesk.support;

/** A support request the user has sent. */
public class Request {
    private final String id;
    private final String subject;
    private final String description;

    public Request(String id, String subject, String description) {
        this.id = id;
        this.subject = subject;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }
}
