package com.mitatec.app.cordova.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import backend.BackendStandIn;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mitatec.app.biz.order.util.AXLoginUtil;
import com.mitatec.app.cordova.PluginHost;
import com.mitatec.mz.app.config.Config;
import com.sun.net.httpserver.HttpServer;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** OrderPlugin against the order gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderPluginTest {
    private static HttpServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start("src/main/assets/conf/config.xml", "target");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop(0);
    }

    private static JSONObject call(String action, JSONObject data) throws Exception {
        String args = new JSONArray().put(data.toJSONString()).toString();
        return JSON.parseObject(new PluginHost().run(new OrderPlugin(), action, args).getMessage());
    }

    private static JSONObject order(String transId, String bizData) throws Exception {
        JSONObject order = new JSONObject();
        order.put("transId", transId);
        order.put("userId", "u1");
        order.put("transAmt", "100");
        order.put("bizData", bizData);
        return call("createOrder", order);
    }

    private static String password(String json) {
        return AXLoginUtil.decrypt(JSON.parseObject(json).getString("password"), Config.getString("sytuser.proxy.desKey"));
    }

    @Test
    public void createPayAndQueryAnOrder() throws Exception {
        JSONObject created = order("sytUserWallet", "{\"password\":\"123456\"}");
        assertEquals("SUCCESS", created.getString("resultCode"));
        String tradeNo = created.getString("tradeNo");
        assertNotNull(tradeNo);

        JSONObject pay = new JSONObject();
        pay.put("cardKind", "sytWallet");
        pay.put("tradeNo", tradeNo);
        pay.put("transAmt", "100");
        pay.put("payAmt", "100");
        pay.put("payData", "{\"password\":\"654321\"}");
        JSONObject paid = call("pay", pay);
        assertEquals("T", paid.getString("isSuccess"));
        assertEquals("FAIL", paid.getString("resultCode"));
        assertEquals("654321", password(paid.getString("returnPayData")));

        JSONObject query = new JSONObject();
        query.put("userId", "u1");
        query.put("queryType", "tradeNo");
        query.put("queryData", tradeNo);
        JSONObject found = call("queryOrder", query);
        assertEquals("SUCCESS", found.getString("resultCode"));
        assertEquals("UNPAID", JSON.parseObject(found.getString("returnQueryData")).getString("state"));
        query.put("queryData", "T-none");
        assertEquals("T2", call("queryOrder", query).getString("detErrorCode"));
    }

    @Test
    public void walletPasswordsReachTheServerEncrypted() throws Exception {
        assertEquals("123456", password(order("sytUserWallet", "{\"password\":\"123456\"}").getString("returnBizData")));
        assertEquals("888888", password(order("sytWithdraw", "{\"password\":\"888888\"}").getString("returnBizData")));
        assertEquals("{\"password\":\"123456\"}", order("phoneCharge", "{\"password\":\"123456\"}").getString("returnBizData"));
    }

    @Test
    public void aWalletPasswordTooLongToEncryptFailsTheOrder() throws Exception {
        JSONObject order = new JSONObject();
        order.put("transId", "sytUserWallet");
        order.put("bizData", "{\"password\":\"123456789012345\"}");
        String args = new JSONArray().put(order.toJSONString()).toString();
        CallbackContext answer = new PluginHost().run(new OrderPlugin(), "createOrder", args);
        assertFalse(answer.isOk());
        assertEquals("调用订单中心出错", answer.getMessage());
    }
}
