/*
 * Checks that app start fetches the remote config into ConfigValues. It also checks that with the
 * backend down the defaults survive and the error is logged. Both tests share static state, so
 * that state is reset around each test.
 */
package com.dorvovex.pro;

import static com.dorvovex.pro.ui.Screen.logged;
import static com.dorvovex.pro.ui.Screen.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Runs before and after every test: it restarts the backend, clears the loaded config and puts
     * refreshInterval back to 1000 * 60 * 2 = 120000 ms, the value the second test expects to
     * stay.
     */
    @Before
    @After
    public void restoreDefaults() {
        BackendServer.start();
        RemoteConfigLoader.config = null;
        ConfigValues.refreshInterval = 1000 * 60 * 2;
    }

    @Test
    public void theApplicationLoadsTheBackendsConfig() throws Exception {
        until(() -> RemoteConfigLoader.config != null);
        // 300000 ms is the interval the backend's config sets, replacing the 120000 default.
        assertEquals(300000L, ConfigValues.refreshInterval);
        assertTrue(ConfigValues.featureEnabled);
    }

    @Test
    public void withTheBackendDownTheDefaultsStay() throws Exception {
        until(() -> RemoteConfigLoader.config != null);
        // Waits for the load started at app start first, so that load cannot finish after the
        // reset and overwrite the defaults.
        restoreDefaults();
        BackendServer.stop();
        RemoteConfigLoader.init(RuntimeEnvironment.getApplication());
        // A failed fetch leaves config null, so the test waits on the error log line instead.
        until(() -> logged("ConfigErrorLogger", "error in fetching config"));
        assertNull(RemoteConfigLoader.config);
        assertEquals(120000L, ConfigValues.refreshInterval);
    }
}
