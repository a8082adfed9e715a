/*
 * Checks that opening a screen stores an event named after that screen's class, and that stored
 * events are deleted only once the upload server answers with success. A loopback HTTP server
 * records each posted body and replies with a status the test can change. Stopping all activities
 * triggers an upload. A worker thread counts the matching stored rows, and a polling helper idles
 * the main looper between checks so that posted work can run.
 */
package app.ads;

import android.os.Looper;

import app.db.EventEntry;
import com.sun.net.httpserver.HttpServer;
import com.zalvifen.hubhub.event.room.EventDatabase;
import com.zalvifen.hubhub.ui.app.language.LanguagePage;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventUploadTest {
    /**
     * Events are matched by this class name, both in the database rows and in the posted bodies.
     */
    private final String screen = LanguagePage.class.getName();

    private int stored() throws Exception {
        // Loads up to 10000 rows and counts only those named after the screen, so any other events
        // in the table are ignored.
        Callable<Integer> count = () -> {
            int n = 0;
            for (EventEntry entry : EventDatabase.instance.eventDao().loadBatch(10000)) {
                if (entry.name.equals(screen)) n++;
            }
            return n;
        };
        // The query runs on a separate single thread and the caller blocks on its future, so the
        // count comes back synchronously; the executor is shut down even if the query throws.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(count).get();
        } finally {
            worker.shutdown();
        }
    }

    private void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls for up to 30 seconds and fails with "timed out" after that. Each pass idles the
        // main looper so callbacks posted there run, then sleeps 50 ms so background threads can
        // progress.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void anOpenedScreenIsStoredAndLeavesTheDatabaseOnlyWhenTheServerTakesIt() throws Exception {
        // Starts at 500 so the first upload fails; it is atomic because the server's handler reads
        // it on another thread.
        AtomicInteger status = new AtomicInteger(500);
        List<String> posts = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free port, which getAddress reports back when the URL is
        // built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            posts.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status.get(), -1);
            exchange.close();
        });
        server.start();
        try {
            // The app's tracking URL is hidden; the test points the tracker's setting at this machine.
            EventTracker.instance.setServerUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/events");
            ActivityController<LanguagePage> page = Robolectric.buildActivity(LanguagePage.class).setup();
            waitFor(() -> stored() > 0);

            // All activities stopped: a flush; the server fails it, so the events stay.
            page.pause().stop();
            waitFor(() -> !posts.isEmpty());
            assertTrue(posts.get(0).contains(screen));
            assertTrue(stored() > 0);

            status.set(200);
            // A fresh screen is opened and stopped so that a new event is stored and another flush
            // runs, which the server now accepts.
            Robolectric.buildActivity(LanguagePage.class).setup().pause().stop();
            waitFor(() -> stored() == 0);
            assertTrue(posts.get(posts.size() - 1).contains(screen));
        } finally {
            server.stop(0);
        }
    }
}
