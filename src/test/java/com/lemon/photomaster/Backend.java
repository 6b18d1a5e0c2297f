package com.lemon.photomaster;

import java.io.IOException;

import stub.backend.BackendServer;

/**
 * The backend stand-in on a free loopback port, with {@code api.base.url} pointing the app at it, stopped
 * when the test run ends. Call {@link #start()} from {@code @BeforeClass}, before the app is created.
 */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer start() throws Exception {
        if (server == null) {
            BackendServer started = BackendServer.start(0);
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try {
                    started.stop();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }));
            server = started;
        }
        // Robolectric loads this class once per sandbox, each with its own server: the app follows this one.
        System.setProperty("api.base.url", server.baseUrl());
        return server;
    }
}
