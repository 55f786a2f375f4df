package com.mitatec.app.cordova.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSON;
import com.mitatec.app.cordova.PluginHost;
import com.mitatec.app.cordova.dto.SytPayResult;
import com.mitatec.app.cordova.enums.SytPayEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PayPackPlugin through the real Alipay and WeChat SDKs. */
@RunWith(RobolectricTestRunner.class)
public class PayPackPluginTest {

    private static SytPayResult pay(String action, String args) throws Exception {
        return JSON.parseObject(new PluginHost().run(new PayPackPlugin(), action, args).getMessage(), SytPayResult.class);
    }

    @Test
    public void alipayAnswersTheStatusAndMemoOfAnUnpaidOrder() throws Exception {
        SytPayResult result = pay("alipay", "[\"{\\\"orderInfo\\\":\\\"app_id=2021000000000000&sign=abc\\\"}\"]");
        assertNotEquals(SytPayEnum.成功.getCode(), result.getCode());
        assertNotEquals("9000", result.getCode());
        assertNotNull(result.getDesc());
    }

    @Test
    public void wechatAnswersNotInstalled() throws Exception {
        SytPayResult result = pay("wechat", "[\"wx2014102720093955\"]");
        assertEquals(SytPayEnum.未安装.getCode(), result.getCode());
        assertEquals(SytPayEnum.未安装.getDesc(), result.getDesc());
    }
}
