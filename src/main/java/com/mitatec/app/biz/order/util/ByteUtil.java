/*
 * Static helpers for raw byte arrays: joining and slicing, padding or trimming with a fill byte on
 * a chosen side, and converting between bytes and hex text, BCD digits, bit maps and big-endian
 * ints. It also builds readable hex dumps and reads a stream into an array. union and sub are the
 * building blocks: fillByte, trimByte, int2bytes and read route through them, so their length
 * checks apply there too.
 */
package com.mitatec.app.biz.order.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/** 定长的bit类型数据处理 */
public class ByteUtil {
    public static final byte[] ZERO_BYTES = new byte[0];

    /** 把二维byte[]的byte[]合并成1维的byte[] */
    public static byte[] union(byte[]... bss) {
        // The first pass sums the lengths so the result is allocated once; the second copies each
        // array in argument order.
        int nx = 0;
        for (byte[] bs : bss) nx += bs.length;
        byte[] res = new byte[nx];
        nx = 0;
        for (byte[] bs : bss) {
            System.arraycopy(bs, 0, res, nx, bs.length);
            nx += bs.length;
        }
        return res;
    }
    
    /** 从数组中截取长度 */
    public static byte[] sub(byte[] bs, int first, int length) {
        // Rejects a slice that runs past the end, e.g. a 10-byte array with first 8 and length 3
        // throws.
        if(bs.length - first < length)
            throw new RuntimeException("截取长度溢出: bs.length="+bs.length+", first="+first+", length="+length);
        if(first + length > bs.length)
            length = bs.length - first;
        byte[] nb = new byte[length];
        System.arraycopy(bs, first, nb, 0, length);
        return nb;
    }
    
    /** 填充 */
    public static byte[] fillByte(byte[] bs, byte fillByte, FillSide side, int size) {
        // Pads to size, e.g. {0x12} filled with 0x00 on the left to size 3 gives {0x00,0x00,0x12};
        // an array already at size is returned as the same object.
        if (bs.length > size)
            throw new RuntimeException("需填充的byte数组长度" + bs.length + "大于了填充总长度" + size + "，数据内容[" + toHexInfo(bs, "", " ") + "]");
        if (bs.length != size) {
            byte[] tbs = new byte[size - bs.length];
            Arrays.fill(tbs, fillByte);
            bs = (side == FillSide.left) ? union(tbs, bs) : union(bs, tbs);
        }
        return bs;
    }
    
    /** 
     * 清除指定的字符
     * <br> 
     * left: 清除左边的
     * <br>
     * right: 清除右边的
     */
    public static byte[] trimByte(byte[] bs, byte trimByte, FillSide side) {
        // Strips a run of trimByte from one end; an array made only of trimByte comes back empty,
        // since i reaches bs.length on the left or -1 on the right.
        int i = 0;
        if (side == FillSide.left) {
            for (i = 0; i < bs.length && bs[i] == trimByte; i++) ;
            bs = sub(bs, i, bs.length - i);
        }
        if (side.equals(FillSide.right)) {
            for (i = bs.length - 1; i >= 0 && bs[i] == trimByte; i--) ;
            bs = sub(bs, 0, i + 1);
        }
        return bs;
    }
    
    /**
     * Packs pairs of ASCII digits into one byte, high nibble first: "12" (0x31,0x32) gives 0x312,
     * cast to 0x12. Expects an even length, since an odd one reads past the end at bs[i + 1].
     */
    public static byte[] asc2bcd(byte[] bs) {
        byte[] res = new byte[bs.length / 2];
        for (int i = 0, n = bs.length; i < n; i += 2)
            res[i / 2] = (byte) (bs[i] << 4 | (bs[i + 1] & 0xF));
        return res;
    }

    /**
     * ORs each nibble with '0', so 0x12 gives "12"; nibbles above 9 map to the characters after
     * '9', e.g. 0xA gives ':'.
     */
    public static byte[] bcd2asc(byte[] bs) {
        byte[] res = new byte[bs.length * 2];
        for (int i = 0, n = bs.length; i < n; i++) {
            res[i * 2] = (byte) (((bs[i] & 0xF0) >> 4) | '0');      //0x30
            res[i * 2 + 1] = (byte) ((bs[i] & 0x0F) | '0');
        }
        return res;
    }
    
    public static byte[] hex2byte(byte[] bs) {
        // A leading '0' makes an odd-length string parse, so "abc" yields 0x0a, 0xbc.
        if (bs.length % 2 == 1)
            bs = union("0".getBytes(), bs);
        byte[] res = new byte[bs.length / 2];
        for (int i = 0, n = bs.length; i < n; i += 2) {
            // Each character pair is parsed base 16; a non-hex pair throws NumberFormatException.
            res[i / 2] = (byte) Integer.parseInt(new String(bs, i, 2), 16);
        }
        return res;
    }
    
    public static byte[] hex2byte(String str) {
        return hex2byte(str.getBytes());
    }

    /**
     * Two lowercase hex characters per byte, stored as ASCII bytes: -1 gives "ff", 5 gives "05".
     */
    public static byte[] byte2hex(byte[] bs) {
        byte[] res = new byte[bs.length * 2];
        for (int i = 0; i < bs.length; i++) {
        	// 这里 +256为下面的运算转成十六进制，并把十六进制前面的ff去掉
            int ti = bs[i];
            if (ti < 0) ti += 256;
            String t = Integer.toHexString(ti);
            if (t.length() < 2) t = "0" + t;
            res[i * 2] = (byte) t.charAt(0);
            res[i * 2 + 1] = (byte) t.charAt(1);
        }
        return res;
    }


    /**
     * Which end fillByte pads and trimByte strips.
     */
    public enum FillSide {
        left, right;

        /**
         * Matches the exact, case-sensitive constant name and throws for any other name, null
         * included.
         */
        public static FillSide get(String name) {
            for (FillSide fs : values())
                if (fs.name().equals(name)) return fs;
            throw new RuntimeException("非法的FillSide名称：" + name);
        }
    }

    /**
     * The first flag becomes the most significant bit, so {true, then seven false} gives 0x80;
     * because n rounds down, a last group of fewer than 8 flags is dropped.
     */
    public static byte[] makeBitMap(boolean[] source) {
        int n = source.length / 8;
        byte[] bs = new byte[n];
        for (int i = 0; i < n; i++) {
            char c = 0;
            for (int j = 0; j < 8; j++)
                if (source[i * 8 + j]) c = (char) ((1 << (7 - j)) | c);
            bs[i] = (byte) c;
        }
        return bs;
    }
    
    /**
     * Inverse of makeBitMap, giving 8 flags per byte, most significant bit first; x lifts negative
     * bytes into 128 to 255 before the bit tests.
     */
    public static boolean[] splitBitMap(byte[] bs) {
        boolean[] res = new boolean[bs.length * 8];
        for (int i = 0; i < bs.length; i++) {
            int x = (bs[i] < 0) ? bs[i] + 256 : bs[i];
            for (int j = 0; j < 8; j++)
                res[i * 8 + j] = (((1 << (7 - j)) & x) == (1 << (7 - j)));
        }
        return res;
    }

   /**
    * byte数组 -> int
    */
    public static int bytes2int(byte[] bs) {
        int mask = 0xff;
    	int res = 0;
        for (int i = 0; i < bs.length; i++) {
            res <<= 8;
            int temp = (bs[i] & mask);
            res |= temp;
        }
        return res;
    }
       
    /**
     * int -> byte数组
     */
    public static byte[] int2bytes(int num) {
        // Zero has no non-zero byte and would leave p at -1, so it gets a single zero byte here.
        if (num == 0) return new byte[1];
        byte[] tbs = new byte[4];
        // 第一个非零字节的位置
        int p = -1;
        for (int i = 0; i < 4; i++) {
        	// 这里利用了逻辑右移运算符(>>>)特点保持数字位不变（不能用算术右移运算符(>>)）
        	// 24-i*8 展开的结果为 0,8,16,24
            tbs[i] = (byte) (num >>> (24 - i * 8));
            if (p == -1 && tbs[i] != 0) p = i;
        }
        // Drops leading zero bytes: 258 gives {0x01,0x02}, while a negative number keeps all four
        // bytes.
        return sub(tbs, p, tbs.length - p);
    }

    /**
     * Uppercase two-digit hex per byte, each preceded by prefix and followed by splitStr except
     * after the last one; {0x0A,(byte)0xFF} with "0x" and ", " gives "0x0A, 0xFF".
     */
    public static String toHexInfo(byte[] bs, String prefix, String splitStr) {
        if (prefix == null) prefix = "";
        if (splitStr == null) splitStr = "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bs.length; i++) {
            int nn = (bs[i] < 0) ? (bs[i] + 256) : bs[i];
            String t = Integer.toHexString(nn).toUpperCase();
            sb.append(prefix).append((t.length() < 2) ? ("0" + t) : t).append((i < bs.length - 1) ? splitStr : "");
        }
        return sb.toString();
    }

    public static String toHexInfo(byte[] bs) {
        return toHexInfo(bs, "", "");
    }
    
    /**
     * A maxLength of 0 selects the read-to-end branch.
     */
    public static byte[] read(InputStream is) throws IOException {
        return read(is, 0);
    }

    public static byte[] read(InputStream is, int maxLength) throws IOException {
        byte[] bs;
        int n = 0;
        // Copies chunks until read returns 0 or less; the stream is left open.
        if (maxLength <= 0) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bs = new byte[1024];
            BufferedInputStream bis = new BufferedInputStream(is, bs.length);
            while ((n = bis.read(bs)) > 0) bos.write(bs, 0, n);
            return bos.toByteArray();
        } else {
            bs = new byte[maxLength];
            // A single read call, so it can return fewer than maxLength bytes; at end of stream it
            // returns -1, which Math.max turns into an empty result.
            n = is.read(bs);
            return sub(bs, 0, Math.max(n, 0));
        }
    }

    /**
     * Shows the zero case: prints "0x00", then 0.
     */
    public static void main(String[] args) {
        byte[] bs = int2bytes(0);
        System.out.println(toHexInfo(bs, "0x", ", "));
        System.out.println(bytes2int(bs));
    }
}
