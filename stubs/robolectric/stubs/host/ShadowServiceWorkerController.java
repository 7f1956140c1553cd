// Stand-in for the device's WebView provider behind ServiceWorkerController, which the Robolectric
// host lacks (there getInstance() throws UnsupportedOperationException). Registered for tests and
// the start command in src/test/resources/robolectric.properties.
package stubs.host;

import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * One controller per process that keeps the service-worker client it is given.
 */
@Implements(ServiceWorkerController.class)
public class ShadowServiceWorkerController {

    private static final StandInController CONTROLLER = new StandInController();

    @Implementation
    protected static ServiceWorkerController getInstance() {
        return CONTROLLER;
    }

    public static class StandInController extends ServiceWorkerController {
        private ServiceWorkerClient client;

        public ServiceWorkerClient getServiceWorkerClient() {
            return client;
        }

        @Override
        public ServiceWorkerWebSettings getServiceWorkerWebSettings() {
            return null;
        }

        @Override
        public void setServiceWorkerClient(ServiceWorkerClient client) {
            this.client = client;
        }
    }
}
