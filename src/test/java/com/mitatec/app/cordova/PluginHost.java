package com.mitatec.app.cordova;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Does Cordova's part for one plugin action: an Activity holding a WebView, the CordovaInterface
 * and CordovaWebView that Cordova would hand the plugin, then execute and the answer. Run as
 * mvn -q test -Dtest=PluginHost -Dplugin=CLASS -Daction=ACTION -Dargs='[JSON]' [-Dpick=N]
 * (-Dpick clicks entry N of a dialog the plugin shows, such as the share board). Logs go to stdout.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHost {
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public final WebView webView = new WebView(activity);

    public PluginHost() {
        activity.setContentView(webView);
    }

    /** Runs the action until the plugin answers or its work is done; null when it gave no answer. */
    public CallbackContext run(CordovaPlugin plugin, String action, String args) throws Exception {
        ExecutorService pool = Executors.newCachedThreadPool();
        plugin.cordova = new CordovaInterface() {
            public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
                activity.startActivityForResult(intent, requestCode);
            }

            public void setActivityResultCallback(CordovaPlugin callback) {
            }

            public Activity getActivity() {
                return activity;
            }

            public ExecutorService getThreadPool() {
                return pool;
            }
        };
        if (plugin.webView == null) {
            plugin.webView = () -> webView;
        }
        CallbackContext callback = new CallbackContext();
        plugin.execute(action, new JSONArray(args), callback);
        pool.shutdown();
        boolean answered = false;
        for (int i = 0; i < 600 && !answered; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean done = pool.awaitTermination(50, TimeUnit.MILLISECONDS);
            answered = callback.await(0) || done;
        }
        shadowOf(Looper.getMainLooper()).idle();
        return callback.await(0) ? callback : null;
    }

    /** Clicks entry N of the dialog the plugin showed. */
    public void pick(int n) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(list).performItemClick(n);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        CordovaPlugin plugin = (CordovaPlugin) Class.forName(System.getProperty("plugin")).getDeclaredConstructor().newInstance();
        CallbackContext answer = run(plugin, System.getProperty("action"), System.getProperty("args", "[]"));
        System.out.println(answer == null ? "no answer" : (answer.isOk() ? "success: " : "error: ") + answer.getMessage());
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
            ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println("dialog entry " + i + ": " + list.getItemAtPosition(i));
            }
            if (System.getProperty("pick") != null) {
                pick(Integer.parseInt(System.getProperty("pick")));
            }
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("started activity: " + started + " " + started.getData());
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
