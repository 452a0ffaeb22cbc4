// Part of the backend's stand-in (see BackendServer): a JUnit rule that starts it for one test and
// points the app's Nets at it.
package backend;

import com.valvono.ai.net.utils.BaseNet;

import org.junit.rules.ExternalResource;

/**
 * Usage: {@code @Rule public final BackendRule backend = new BackendRule();} then
 * {@code backend.server()} for the server's state.
 */
public class BackendRule extends ExternalResource {
    private BackendServer server;
    private String previous;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.start(0);
        previous = System.getProperty(BaseNet.SERVER_PROPERTY);
        System.setProperty(BaseNet.SERVER_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        if (previous == null) {
            System.clearProperty(BaseNet.SERVER_PROPERTY);
        } else {
            System.setProperty(BaseNet.SERVER_PROPERTY, previous);
        }
        server.stop();
    }

    public BackendServer server() {
        return server;
    }
}
