package com.mitatec.mz.app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.mitatec.app.biz.enums.ReturnCodeEnum;
import com.mitatec.app.biz.order.enums.OrderSystemEnum;

import org.junit.Test;

/** Config lookups and the code tables they and the services rest on. */
public class ConfigTest {

    @Test
    public void lookupsReadTheMapAndRefuseMissingKeys() {
        Config.CONF_MAP.put("socket.timeout", "30");
        assertEquals(Integer.valueOf(30), Config.getInteger("socket.timeout"));
        assertEquals("30", Config.getString("socket.timeout"));
        RuntimeException missing = assertThrows(RuntimeException.class, () -> Config.getString("no.such.key"));
        assertTrue(missing.getMessage().contains("no.such.key"));
    }

    @Test
    public void codeJsonListsEveryReturnCode() {
        String json = Config.getCodeJSon();
        assertTrue(json.startsWith("{\"SUCCESS\":\"00\","));
        assertTrue(json.endsWith(",\"UNKNOWN\":\"SYT999\"}"));
        assertEquals(ReturnCodeEnum.values().length, JSON.parseObject(json).size());
    }

    @Test
    public void descriptionsByCode() {
        assertEquals("无此订单号", ReturnCodeEnum.getDescByCode("T2"));
        assertEquals("未知错误", ReturnCodeEnum.getDescByCode("ZZ"));
        assertEquals("未知错误", ReturnCodeEnum.getDescByCode(null));
        assertEquals("请求成功", OrderSystemEnum.getDescByCode("T"));
        assertNull(OrderSystemEnum.getDescByCode("t"));
    }
}
