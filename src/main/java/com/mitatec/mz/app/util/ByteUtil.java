package com.mitatec.mz.app.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/***
 *  byte 相关操作工具类
 *
 */
public class ByteUtil {

    /**
     * Shared empty array; callers must not rely on it being a distinct instance.
     */
    public final static byte[] ZERO_BYTES = new byte[0];

    /***
     * 合并byte数组为新的byte数组
     *
     * @param bss 需要合并的byte数组
     * @return byte[] 合并后的新byte数组
     */
    public static byte[] union(byte[]... bss) {
        int total = 0;
        for (byte[] bs : bss) {
            total += bs.length;
        }
        byte[] res = new byte[total];
        total = 0;
        for (byte[] bs : bss) {
            System.arraycopy(bs, 0, res, total, bs.length);
            total += bs.length;
        }
        return res;
    }

    /***
     * 获取Byte数组的子数组
     *
     * @param bs     原始byte数组
     * @param first  获取子数组的起始位置
     * @param length 子数组长度
     * @return byte[] 新的子数组
     */
    public static byte[] sub(byte[] bs, int first, int length) {
        // Any range running past the end throws here, so the clamp below never takes effect.
        if (bs.length - first < length) {
            throw new RuntimeException("截取长度溢出: bs.length=" + bs.length + ", first=" + first + ", length=" + length);
        }
        if (first + length > bs.length) {
            length = bs.length - first;
        }
        byte[] nb = new byte[length];
        System.arraycopy(bs, first, nb, 0, length);
        return nb;
    }

    /***
     * 获取Byte数组的子数组--类似String.subString()
     *
     * @param bs    原始byte数组
     * @param first 获取子数组的起始位置
     * @param end   子数组结束位置
     * @return byte[] 新的子数组
     */
    public static byte[] subarray(byte[] bs, int first, int end) {
        // An end past the array is clamped, so subarray(bs, 2, 100) on 5 bytes returns the last 3
        // bytes.
        if (bs.length < end) end = bs.length;
        if (end < first) {
            throw new RuntimeException("截取错误");
        }

        int length = end - first;
        if (first + length > bs.length) {
            length = bs.length - first;
        }
        byte[] nb = new byte[length];
        System.arraycopy(bs, first, nb, 0, length);
        return nb;
    }

    /***
     * 在Byte数组左侧或右侧填充新的byte[]
     *
     * @param bs       原始byte数组
     * @param fillByte 填充的byte
     * @param side     左侧或右测
     * @param size     填充后的总长度
     * @return byte[] 一个新的byte数组
     */
    public static byte[] fillByte(byte[] bs, byte fillByte, FillSide side, int size) {
        if (bs.length > size)
            throw new RuntimeException("需填充的byte数组长度" + bs.length + "大于了填充总长度" + size + "，数据内容[" + toHexInfo(bs, "", " ") + "]");

        if (bs.length != size) {
            // Example: 3 bytes padded to size 5 on the left gives two fill bytes followed by the
            // original three.
            byte[] tbs = new byte[size - bs.length];
            Arrays.fill(tbs, fillByte);
            bs = (side == FillSide.left)
                    ? union(tbs, bs)
                    : union(bs, tbs);
        }

        return bs;
    }

    /***
     * 去除byte数组左侧或右侧某个byte
     *
     * @param bs 原始byte数组
     * @param b  需要去除的byte
     * @param dr 左侧或右侧
     * @return byte[] 新的byte数组
     */
    public static byte[] trimByte(byte[] bs, byte b, FillSide dr) {

        // Right trimming runs after left trimming and uses the same loop variable; an array made
        // entirely of b trims to an empty array.
        int i;
        if (dr == FillSide.left) {
            for (i = 0; i < bs.length; i++) {
                if (bs[i] != b) {
                    break;
                }
            }
            // When every byte matches, i equals bs.length and sub returns an empty array.
            bs = sub(bs, i, bs.length - i);
        }
        if (dr.equals(FillSide.right)) {
            for (i = bs.length - 1; i >= 0; i--) {
                if (bs[i] != b) {
                    break;
                }
            }
            // If nothing is kept, i is -1 and the length is 0.
            bs = sub(bs, 0, i + 1);
        }
        return bs;
    }


    /***
     * 两个ASCII编码位转换为一个byte，例如："89"-> new byte[]{0x89}
     *
     * @param bs 字符串的byte数组
     * @return byte[] BCD编码byte数组
     */
    public static byte[] asc2bcd(byte[] bs) {
        int n;
        byte[] res = new byte[bs.length / 2];
        for (n = 0; n < bs.length; n += 2) {
            res[n / 2] = (byte) ((bs[n] << 4) | (bs[n + 1] & 0xF));
        }
        return res;
    }

    /***
     * 将一个byte数组拆分为ASCII编码，例如：new byte[]{0x89}->"89"
     *
     * @param bs byte数组
     * @return byte[] ASCII编码数组
     */
    public static byte[] bcd2asc(byte[] bs) {
        int n;
        byte[] res = new byte[bs.length * 2];
        for (n = 0; n < bs.length; n++) {
            // Each nibble is ORed with 0x30, so digits 0-9 become '0'-'9'; nibbles A-F give ':'
            // through '?' rather than letters.
            res[n * 2] = (byte) (((bs[n] & 0xF0) >> 4) | 0x30);
            res[n * 2 + 1] = (byte) ((bs[n] & 0x0F) | 0x30);
        }
        return res;
    }

    /***
     * 十六进制字符的byte数组转换为byte数组，例如："89" -> 0x89
     *
     * @param bs 字符串byte数组
     * @return byte[] 转换后的byte数组
     */
    public static byte[] hex2byte(byte[] bs) {
        // An odd length is padded with a leading '0', so "abc" is read as "0abc" and gives {0x0a,
        // 0xbc}.
        if (bs.length % 2 == 1) {
            bs = ByteUtil.union("0".getBytes(), bs);
        }
        int n;
        byte[] res = new byte[bs.length / 2];
        for (n = 0; n < bs.length; n += 2) {
            // Non-hex characters throw NumberFormatException.
            res[n / 2] = (byte) Integer.parseInt(new String(bs, n, 2), 16);
        }
        return res;
    }

    /***
     * 例如：“11” -> new byte[]{0x11}
     *
     * @param str 字符串
     * @return byte[] 转换后的byte数组
     */
    public static byte[] hex2byte(String str) {
        return hex2byte(str.getBytes());
    }

    /***
     * 将byte数组转换为十六进制字符的byte数组  0x89 -> "89"
     *
     * @param bs 待转换byte数组
     * @return byte[] 转换后的byte数组
     */
    public static byte[] byte2hex(byte[] bs) {
        // Output uses lowercase letters, unlike toHexInfo.
        byte[] res = new byte[bs.length * 2];

        for (int i = 0; i < bs.length; i++) {
            // Java bytes are signed; adding 256 maps -1 to 255 so toHexString returns "ff" instead
            // of "ffffffff".
            int value = bs[i];
            if (value < 0) value += 256;

            String t = Integer.toHexString(value);
            if (t.length() < 2) t = "0" + t;

            res[i * 2] = (byte) t.charAt(0);
            res[i * 2 + 1] = (byte) t.charAt(1);
        }

        return res;
    }

    /***
     * 制作BitMap
     *
     * @param source 需要制作的源boolean数组
     * @return byte[] 新的byte数组
     */
    public static byte[] makeBitMap(boolean[] source) {
        int i, j;
        byte[] bs = new byte[source.length / 8];
        for (i = 0; i < bs.length; i++) {
            char c = 0;
            for (j = 0; j < 8; j++) {
                if (source[i * 8 + j]) {
                    c |= 1 << (8 - 1 - j);
                }
            }
            bs[i] = (byte) c;
        }
        return bs;
    }

    /***
     * 将byte数组按位转换为boolean数组
     *
     * @param bs byte数组
     * @return boolean[] boolean数组
     */
    public static boolean[] splitBitMap(byte[] bs) {
        int i, j;
        boolean[] res = new boolean[bs.length * 8];
        for (i = 0; i < bs.length; i++) {
            int x;
            if (bs[i] < 0) {
                x = bs[i] + 256;
            } else {
                x = bs[i];
            }
            for (j = 0; j < 8; j++) {
                // Index 0 of each group of 8 is the most significant bit, matching makeBitMap.
                res[i * 8 + j] = ((1 << (8 - 1 - j)) & x) == (1 << (8 - 1 - j));
            }
        }
        return res;
    }

    /***
     * 将byte[] 转换为int
     *
     * @param bs byte数组
     * @return int 转换后的int
     */
    public static int bytes2int(byte[] bs) {
        int mask = 0xff;
        int res = 0;
        for (int i = 0; i < bs.length; i++) {
            res <<= 8;
            int temp = bs[i] & mask;
            res |= temp;
        }
        return res;
    }

    /***
     * int转换为byte[]
     *
     * @param num int值
     * @return byte[] 转换后的byte 数组
     */
    public static byte[] int2bytes(int num) {
        if(num != 0) {
            byte[] tbs = new byte[4];
            int p = -1;
            for (int i = 0; i < 4; i++) {
                tbs[i] = (byte) (num >>> (24 - i * 8));
                // p records the first non-zero byte; -1 until one is found.
                if (p == -1 && tbs[i] != 0) p = i;
            }
            return ByteUtil.sub(tbs, p, tbs.length - p);
        }else{
           // Zero becomes one zero byte, not an empty array, so bytes2int still reads it back as
           // 0.
           return new byte[1];
        }
    }

    /***
     *  将byte数组转换为Hex info，例如：{0x1B,0x08,0x0A} => "0x1B,0x08,0x0A"
     *
     * @param bs       需要转换的byte数组
     * @param prefix   每个byte前的前缀
     * @param splitStr 每个byte之间的分隔符
     * @return String hexInfo的字符串
     */
    public static String toHexInfo(byte[] bs, String prefix, String splitStr) {
        if (prefix == null) prefix = "";
        if (splitStr == null) splitStr = "";

        // Output is uppercase and zero-padded to two digits; the separator is not appended after
        // the last byte.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bs.length; i++) {
            int unsigned;
            if (bs[i] < 0)
                unsigned = bs[i] + 256;
            else
                unsigned = bs[i];
            String t = Integer.toHexString(unsigned).toUpperCase();
            sb.append(prefix).append((t.length() < 2) ? ("0" + t) : t).append((i < bs.length - 1) ? splitStr : "");
        }

        return sb.toString();
    }

    /***
     * 将byte数组转换为String，参照上面方法
     */
    public static String toHexInfo(byte[] bs) {

        return toHexInfo(bs, "", "");
    }

    public enum FillSide {
        left, right;

        /**
         * The match is case-sensitive against "left" and "right"; null or any other name throws.
         */
        public static FillSide get(String name) {
            for (FillSide v : FillSide.values()) {
                if (v.name().equals(name)) return v;
            }
            throw new RuntimeException("非法的FillSide名称：" + name);
        }
    }

    /**
     * 从输入流中读取全部二进制
     */
    public static byte[] read(InputStream is) throws IOException {
        return read(is, 0);
    }

    /**
     * 从输入流中读取全部或部分二进制
     *
     * @param is     输入流
     * @param maxLen 最大读取长度 <=0 不限制
     */
    public static byte[] read(InputStream is, int maxLen) throws IOException {
        if (maxLen <= 0) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] bs = new byte[1024];
            int n;
            BufferedInputStream bis = new BufferedInputStream(is, bs.length);
            // Stops on the first read returning 0 or -1.
            while ((n = bis.read(bs)) > 0) {
                baos.write(bs, 0, n);
            }
            return baos.toByteArray();
        } else {
            byte[] bs = new byte[maxLen];
            // Makes one read only, so it can return fewer than maxLen bytes even before end of
            // stream. At end of stream it returns an empty array.
            int n = is.read(bs);
            return sub(bs, 0, Math.max(n, 0));
        }
    }


    /**
     * 测试方法
     */
    public static void main(String[] args) {
        byte[] bs = ByteUtil.int2bytes(0);
        System.out.println(ByteUtil.toHexInfo(bs, "0x", ", "));
        System.out.println(ByteUtil.bytes2int(bs));
    }
}
