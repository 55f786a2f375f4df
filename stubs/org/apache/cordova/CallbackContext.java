/*
 * Stand-in for Apache Cordova's CallbackContext. Cordova would send the answer to the page; this
 * one keeps it so that the host can hand it on.
 */
package org.apache.cordova;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CallbackContext {
    private final CountDownLatch answered = new CountDownLatch(1);
    private boolean ok;
    private String message;

    public void success(String message) {
        answer(true, message);
    }

    public void success() {
        answer(true, null);
    }

    public void error(String message) {
        answer(false, message);
    }

    private synchronized void answer(boolean ok, String message) {
        if (answered.getCount() == 0) {
            return;
        }
        this.ok = ok;
        this.message = message;
        answered.countDown();
    }

    /** Waits for the plugin's answer; false when none came in time. */
    public boolean await(long millis) throws InterruptedException {
        return answered.await(millis, TimeUnit.MILLISECONDS);
    }

    public synchronized boolean isOk() {
        return ok;
    }

    public synchronized String getMessage() {
        return message;
    }
}
