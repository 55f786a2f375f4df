package com.mitatec.app.cordova.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.mitatec.app.cordova.PluginHost;

import org.apache.cordova.CallbackContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone, map and keyboard plugins. */
@RunWith(RobolectricTestRunner.class)
public class DevicePluginsTest {

    @Test
    public void callPhoneStartsADialIntent() throws Exception {
        PluginHost host = new PluginHost();
        host.run(new CallPhonePlugin(), "callPhone", "[\"10086\"]");
        Intent dial = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
    }

    @Test
    public void gotoMapStartsTheMapIntentAndAnswersEmptyOnBadInput() throws Exception {
        PluginHost host = new PluginHost();
        String place = "{\\\"lat\\\":\\\"39.9\\\",\\\"lng\\\":\\\"116.4\\\",\\\"title\\\":\\\"Shop\\\",\\\"address\\\":\\\"Road1\\\"}";
        assertEquals("00", host.run(new MapPlugin(), "gotoMap", "[\"" + place + "\"]").getMessage());
        Intent map = shadowOf(host.activity).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", map.getPackage());
        assertEquals("bdapp://map/marker?location=39.9,116.4&title=Shop&content=Road1&src=ExampleCorp|com.firefly.mobile.app",
                map.getDataString());

        assertEquals("", host.run(new MapPlugin(), "gotoMap", "[\"not json\"]").getMessage());
        assertNull(shadowOf(host.activity).getNextStartedActivity());
    }

    @Test
    public void keyboardShowsHidesAndTellsFromTheHeights() throws Exception {
        PluginHost host = new PluginHost();
        InputMethodManager keys = (InputMethodManager) host.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertEquals("done", host.run(new SoftKeyBoardPlugin(), "show", "[]").getMessage());
        assertTrue(shadowOf(keys).isSoftInputVisible());
        CallbackContext hidden = host.run(new SoftKeyBoardPlugin(), "hide", "[]");
        assertTrue(hidden.isOk());
        assertNull(hidden.getMessage());
        assertFalse(shadowOf(keys).isSoftInputVisible());

        FrameLayout root = new FrameLayout(host.activity);
        View page = new View(host.activity);
        root.addView(page);
        root.layout(0, 0, 480, 800);
        SoftKeyBoardPlugin keyboard = new SoftKeyBoardPlugin();
        keyboard.webView = () -> page;
        page.layout(0, 0, 480, 600);
        assertEquals("true", host.run(keyboard, "isShowing", "[]").getMessage());
        page.layout(0, 0, 480, 750);
        assertEquals("false", host.run(keyboard, "isShowing", "[]").getMessage());

        SoftKeyBoardPlugin failing = new SoftKeyBoardPlugin();
        failing.webView = () -> null;
        assertEquals("01", host.run(failing, "hide", "[]").getMessage());
    }
}
