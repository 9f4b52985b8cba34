/* Stand-in for the Zendesk Support SDK (not served by the registry): only the members the app calls. */
package zendesk.support;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Support entry point. With no Zendesk account behind it, requests are kept on the device for the
 * life of the process.
 */
public enum Support {
    INSTANCE;

    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private final RequestProvider requestProvider = new RequestProvider() {
        @Override
        public void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
            if (request == null || request.getDescription() == null || request.getDescription().trim().isEmpty()) {
                if (callback != null) callback.onError(() -> "A request needs a description");
                return;
            }
            Request created = new Request(String.valueOf(requests.size() + 1), request.getSubject(), request.getDescription());
            requests.add(created);
            if (callback != null) callback.onSuccess(created);
        }

        @Override
        public void getAllRequests(ZendeskCallback<List<Request>> callback) {
            if (callback != null) callback.onSuccess(new ArrayList<>(requests));
        }
    };

    private final ProviderStore providerStore = () -> requestProvider;

    public ProviderStore provider() {
        return providerStore;
    }
}
