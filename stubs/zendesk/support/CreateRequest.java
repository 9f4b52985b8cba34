/* Stand-in for the Zendesk Support SDK (not served by the registry): only the members the app calls. */
package zendesk.support;

/** The subject and text of a support request to create. */
public class CreateRequest {
    private String subject;
    private String description;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
