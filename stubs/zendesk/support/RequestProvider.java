/* Stand-in for the Zendesk Support SDK (not served by the registry): only the members the app calls. */
package zendesk.support;

import com.zendesk.service.ZendeskCallback;
import java.util.List;

/** Creates and lists the user's support requests. */
public interface RequestProvider {
    void createRequest(CreateRequest request, ZendeskCallback<Request> callback);

    void getAllRequests(ZendeskCallback<List<Request>> callback);
}
