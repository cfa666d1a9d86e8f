/*
 * Robolectric tests run two web-service jobs against a MockWebServer. They wait on a blocking
 * queue because the callbacks arrive on another thread. Each test first points Config.wsUrl at the
 * server, then checks the request it sent and, for offline trails, the objects left in the
 * in-memory Realm.
 */
package com.melrorel.ws;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import com.melrorel.config.Config;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.OfflineSettingsFile.TrailsObjectsIdListOffline;
import com.melrorel.newzealand.R;
import io.realm.Realm;
import java.util.concurrent.LinkedBlockingQueue;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WSJobsTest {

    @Rule
    public final MockWebServer server = new MockWebServer();
    private final LinkedBlockingQueue<Integer> queue = new LinkedBlockingQueue<>();

    @Test
    public void offlineTrailsAreStored() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"objects\":[{\"id\":7},{\"id\":9}]}"));
        Config.wsUrl = server.url("/").toString();
        WSOfflineTrails trails = new WSOfflineTrails(RuntimeEnvironment.getApplication(), "nz", true);
        // The listener passes on the status only for the trails_offline id and reports -1 for any
        // other id, so a wrong id fails the test.
        trails.offlineDownloadStatusInterface = (id, status) -> queue.add(id == R.id.trails_offline ? status : -1);
        trails.execute();
        // poll returns null after 9 seconds, so the unboxing cast throws and the test fails rather
        // than hanging.
        assertEquals(1, (int) queue.poll(9, SECONDS));
        assertEquals("/api/v2/offline/trails/?companion=nz", server.takeRequest().getPath());
        // The Realm list is expected to hold the id list first, then trails 7 and 9 in reply
        // order, which puts id 9 at index 2.
        assertTrue(Realm.getDefaultInstance().objects.get(0) instanceof TrailsObjectsIdListOffline);
        assertEquals(9, ((NewTrailRealmModel) Realm.getDefaultInstance().objects.get(2)).getId());
        // A reply with no objects must report status 0.
        server.enqueue(new MockResponse().setBody("{}"));
        trails.execute();
        assertEquals(0, (int) queue.poll(9, SECONDS));
    }

    @Test
    public void registerDevicePostsToken() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        Config.wsUrl = server.url("/").toString();
        new WSRegisterDevice(RuntimeEnvironment.getApplication(), () -> queue.add(1), "tok").execute();
        assertEquals(1, (int) queue.poll(9, SECONDS));
        String body = server.takeRequest().getBody().readUtf8();
        // The form body must carry the token, type 2 and the URL-encoded user agent.
        assertTrue(body, body.contains("&token=tok&type=2&user_agent=New%20Zealand%2F1.0%20"));
    }
}
