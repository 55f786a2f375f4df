package com.mitatec.mz.app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

/** Both ByteUtil classes keep the same rules. */
public class ByteUtilTest {
    private static final byte[] WORD = {1, 2, 3, 4};

    @Test
    public void intsRoundTripThroughTheirShortestBytes() {
        assertArrayEquals(WORD, ByteUtil.int2bytes(0x01020304));
        assertArrayEquals(WORD, com.mitatec.app.biz.order.util.ByteUtil.int2bytes(0x01020304));
        assertArrayEquals(new byte[] {2, 0}, ByteUtil.int2bytes(0x0200));
        assertEquals(0x01020304, ByteUtil.bytes2int(ByteUtil.int2bytes(0x01020304)));
        assertEquals(0x01020304, com.mitatec.app.biz.order.util.ByteUtil.bytes2int(WORD));
        assertArrayEquals(new byte[1], ByteUtil.int2bytes(0));
        assertArrayEquals(new byte[1], com.mitatec.app.biz.order.util.ByteUtil.int2bytes(0));
        assertEquals(0, ByteUtil.bytes2int(new byte[1]));
        assertEquals(0, com.mitatec.app.biz.order.util.ByteUtil.bytes2int(new byte[1]));
    }

    @Test
    public void hexOfOddLengthIsReadWithALeadingZero() {
        assertArrayEquals(new byte[] {0x0a, (byte) 0xbc}, ByteUtil.hex2byte("abc"));
        assertArrayEquals(new byte[] {0x0a, (byte) 0xbc}, com.mitatec.app.biz.order.util.ByteUtil.hex2byte("abc"));
    }

    @Test
    public void fillAndTrimWorkOnEitherSide() {
        byte[] left = {9, 9, 1, 2};
        byte[] right = {1, 2, 9, 9};
        byte[] core = {1, 2};
        assertArrayEquals(left, ByteUtil.fillByte(core, (byte) 9, ByteUtil.FillSide.left, 4));
        assertArrayEquals(right, ByteUtil.fillByte(core, (byte) 9, ByteUtil.FillSide.right, 4));
        assertArrayEquals(core, ByteUtil.trimByte(left, (byte) 9, ByteUtil.FillSide.left));
        assertArrayEquals(core, ByteUtil.trimByte(right, (byte) 9, ByteUtil.FillSide.right));

        com.mitatec.app.biz.order.util.ByteUtil.FillSide l = com.mitatec.app.biz.order.util.ByteUtil.FillSide.left;
        com.mitatec.app.biz.order.util.ByteUtil.FillSide r = com.mitatec.app.biz.order.util.ByteUtil.FillSide.right;
        assertArrayEquals(left, com.mitatec.app.biz.order.util.ByteUtil.fillByte(core, (byte) 9, l, 4));
        assertArrayEquals(right, com.mitatec.app.biz.order.util.ByteUtil.fillByte(core, (byte) 9, r, 4));
        assertArrayEquals(core, com.mitatec.app.biz.order.util.ByteUtil.trimByte(left, (byte) 9, l));
        assertArrayEquals(core, com.mitatec.app.biz.order.util.ByteUtil.trimByte(right, (byte) 9, r));
    }

    @Test
    public void readWithAMaximumAtEndOfStreamGivesNoBytes() throws Exception {
        assertArrayEquals(new byte[0], ByteUtil.read(new ByteArrayInputStream(new byte[0]), 4));
    }
}
