/*
 * Runs WHServiceImpl against a local HTTP server. It checks, per serviceName, which password
 * fields are encrypted before sending, and how autoLogin uses saved preferences. Robolectric
 * supplies the Android runtime, and each test gets a fresh server and service. plain decrypts a
 * sent field with the key from Config, so the test can compare it with the original text.
 */
package com.mitatec.app.biz.wh.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.BackendStandIn;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mitatec.app.biz.order.util.AXLoginUtil;
import com.mitatec.app.biz.wh.dto.ResponseDTO;
import com.mitatec.mz.app.config.Config;
import com.mitatec.mz.app.context.MzApplication;
import com.mitatec.mz.app.util.AndroidSystemUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WHServiceImpl's serviceName branches, and autoLogin. */
@RunWith(RobolectricTestRunner.class)
public class WHServiceImplTest {
    private HttpServer backend;
    private WHServiceImpl service;

    @Before
    public void startBackend() throws Exception {
        // Started before each test and stopped after it with no grace delay.
        backend = BackendStandIn.start("src/main/assets/conf/config.xml", "target");
        service = new WHServiceImpl();
    }

    @After
    public void stopBackend() {
        backend.stop(0);
    }

    /** The body the gateway received. */
    private JSONObject sent(String serviceName, String body) {
        // The second argument is always {} here; a response whose isSuccess is not T fails the
        // test at once.
        ResponseDTO response = service.biz(serviceName, "{}", body);
        assertEquals("T", response.getIsSuccess());
        return JSON.parseObject(response.getBody());
    }

    private static String plain(String encrypted) {
        return AXLoginUtil.decrypt(encrypted, Config.getString("whuser.proxy.desKey"));
    }

    @Test
    public void passwordsAreEncryptedOnlyWhereTheServiceCarriesThem() throws Exception {
        // userLogin leaves the password as typed, while merchUserLogin sends it encrypted.
        assertEquals("123456", sent("userLogin", "{\"loginType\":\"sms\",\"password\":\"123456\"}").getString("password"));
        assertEquals("m1", plain(sent("merchUserLogin", "{\"password\":\"m1\"}").getString("password")));

        // Each of these four setup types must encrypt both oldPwd and newPwd; setupType doubles as
        // the failure message.
        for (String setupType : new String[] {"loginPwd", "payPwd", "changeLoginPwd", "changePayPwd"}) {
            JSONObject setup = sent("setupUserInfo", "{\"setupType\":\"" + setupType + "\",\"oldPwd\":\"o1\",\"newPwd\":\"n1\"}");
            assertEquals(setupType, "o1", plain(setup.getString("oldPwd")));
            assertEquals(setupType, "n1", plain(setup.getString("newPwd")));
        }
        // A setupType outside those four leaves newPwd plain.
        assertEquals("n1", sent("setupUserInfo", "{\"setupType\":\"nickName\",\"newPwd\":\"n1\"}").getString("newPwd"));

        JSONObject acc = sent("createPayOrder", "{\"payMode\":\"ACC\",\"payInfo\":{\"password\":\"p1\"}}");
        assertEquals("p1", plain(acc.getJSONObject("payInfo").getString("password")));
        JSONObject wx = sent("createPayOrder", "{\"payMode\":\"WX\",\"payInfo\":{\"password\":\"p1\"}}");
        // For payMode WX the service adds the device IPv4 address to payInfo and leaves the
        // password plain, unlike ACC.
        assertEquals(AndroidSystemUtil.getIpAddress(), wx.getJSONObject("payInfo").getString("ip"));
        assertEquals("p1", wx.getJSONObject("payInfo").getString("password"));

        String other = "{\"goodsId\":\"g1\",\"password\":\"x\"}";
        // A serviceName not handled above passes its body through unchanged, password included,
        // compared as the exact string.
        assertEquals(other, service.biz("queryGoods", "{}", other).getBody());
    }

    @Test
    public void autoLoginSignsInWithSavedCredentialsOnly() {
        // With no saved credentials, autoLogin returns null.
        assertNull(service.autoLogin());

        // commit writes synchronously, so the autoLogin call that follows reads these values.
        MzApplication.context.getSharedPreferences(MzApplication.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString("mobileNo", "13800000000").putString("password", "abc123").commit();
        ResponseDTO response = service.autoLogin();
        JSONObject body = JSON.parseObject(response.getBody());
        // autoLogin uses loginType password and the saved mobile number, encrypts the saved
        // password, and sets lastLoginTime.
        assertEquals("password", body.getString("loginType"));
        assertEquals("13800000000", body.getString("mobileNo"));
        assertEquals("abc123", plain(body.getString("password")));
        assertTrue(WHServiceImpl.lastLoginTime > 0);
    }
}
