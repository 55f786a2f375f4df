package com.mitatec.app.cordova.plugins;

import static org.junit.Assert.assertEquals;

import backend.BackendStandIn;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mitatec.app.biz.order.util.AXLoginUtil;
import com.mitatec.app.cordova.PluginHost;
import com.mitatec.mz.app.config.Config;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WHPlugin biz against the user-service gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WHPluginTest {
    private HttpServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start("src/main/assets/conf/config.xml", "target");
    }

    @After
    public void stopBackend() {
        backend.stop(0);
    }

    @Test
    public void bizSignsInWithTheEncryptedPassword() throws Exception {
        String args = new JSONArray()
                .put("{\"loginType\":\"password\",\"mobileNo\":\"13800000000\",\"password\":\"abc123\"}")
                .put("{\"sessionId\":\"s1\"}")
                .put("userLogin").toString();
        JSONObject answer = JSON.parseObject(new PluginHost().run(new WHPlugin(), "biz", args).getMessage());
        assertEquals("T", answer.getString("isSuccess"));
        assertEquals("s1", answer.getString("sessionId"));
        JSONObject body = JSON.parseObject(answer.getString("body"));
        assertEquals("13800000000", body.getString("mobileNo"));
        assertEquals("abc123", AXLoginUtil.decrypt(body.getString("password"), Config.getString("whuser.proxy.desKey")));
    }

    @Test
    public void aPasswordTooLongToEncryptIsNotSent() throws Exception {
        String args = new JSONArray()
                .put("{\"loginType\":\"password\",\"mobileNo\":\"13800000000\",\"password\":\"123456789012345\"}")
                .put("{}").put("userLogin").toString();
        assertEquals("", new PluginHost().run(new WHPlugin(), "biz", args).getMessage());
    }
}
