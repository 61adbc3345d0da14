/*
 * Gives each test class one app server, started before its first test and stopped after its last,
 * with the server's base URL put in the app.server.url system property. waitFor lets tests wait
 * for answers that arrive on other threads.
 */
package com.belnolio.xfjf;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import appserver.AppServer;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app in Robolectric against the app-server replacement, which the base URL setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start(0);
        // This has to be set before any activity is built, since the app takes its server address
        // from it.
        System.setProperty("app.server.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lets the main looper run until the condition holds, as server answers arrive off the main thread. */
    protected static void waitFor(BooleanSupplier condition) {
        // Polls every 20 ms and idles the main looper each round so posted callbacks run. After 15
        // s of wall-clock time it fails with AssertionError.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
