/*
 * Sends one Retrofit request through NetworkFactory to a local BackendServer and checks both ends:
 * the FineListDto handed to the observer, and the request the server recorded. setUp sets
 * LocalBaseUrl before starting the server at LOCAL_API_BASE and before NetworkFactory.rebuild(),
 * so the rebuilt client is made with the flag set; tearDown turns the flag off again.
 */
package com.velvivio.zcbproject.common.httputils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.common.dto.FineListDto;
import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** A Retrofit call through NetworkFactory reaches the backend stand-in and comes back mapped. */
@RunWith(RobolectricTestRunner.class)
public class NetworkFactoryTest {
    private static final String PATH = "/pet-manage/client/owners/fine/pet_owner_list";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        server = BackendServer.start(BaseConstants.LOCAL_API_BASE);
        // Rebuilt after the flag changes, so getInstance() returns a client made with it.
        NetworkFactory.rebuild();
    }

    @After
    public void tearDown() {
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void fineListComesBackMapped() throws Exception {
        server.put(PATH, "{\"total\":1,\"content\":[{\"fine\":200,\"status\":1,\"petNo\":\"P1\"}]}");
        // One-element array so the anonymous observer can pass its result out.
        final FineListDto[] result = new FineListDto[1];
        // Only onSuccess is overridden; null goes to the observer's constructor.
        NetworkFactory.getInstance().fine_list(new DefaultSingleObserver<FineListDto>(null) {
            @Override
            public void onSuccess(FineListDto dto) {
                result[0] = dto;
            }
        }, new EmptyRequestBody());
        // Runs the main looper and sleeps 10 ms, up to 500 times (about five seconds); if nothing
        // arrives, result[0] stays null and the next line fails.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, result[0].getTotal());
        assertEquals(200, result[0].getContent().get(0).getFine());
        assertEquals("P1", result[0].getContent().get(0).getPetNo());
        BackendServer.Received sent = server.last(PATH);
        // The recorded request must be a POST with the deviceType header set to android and a sign
        // field in its body.
        assertEquals("POST", sent.method);
        assertEquals("android", sent.headers.get("deviceType"));
        assertTrue(sent.body.contains("\"sign\""));
    }
}
