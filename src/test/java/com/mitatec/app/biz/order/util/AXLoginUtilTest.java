/*
 * Pins the round-trip and length limit of AXLoginUtil.encrypt and decrypt using one fixed
 * 24-character key.
 */
package com.mitatec.app.biz.order.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AXLoginUtilTest {
    private static final String KEY = "123456789012345678901234";

    @Test
    public void encryptThenDecryptGivesThePasswordBack() {
        String encrypted = AXLoginUtil.encrypt("111111", KEY);
        assertNotEquals("111111", encrypted);
        assertEquals("111111", AXLoginUtil.decrypt(encrypted, KEY));
        // 14 characters is the longest length shown to round-trip; the next test shows that 15
        // throws.
        assertEquals("12345678901234", AXLoginUtil.decrypt(AXLoginUtil.encrypt("12345678901234", KEY), KEY));
    }

    @Test
    public void passwordsOfFifteenCharactersOrMoreAreRefused() {
        assertThrows(RuntimeException.class, () -> AXLoginUtil.encrypt("123456789012345", KEY));
    }
}
