/*
 * Hashes a string's UTF-8 bytes with MD5 and turns the 16-byte digest into text through
 * ByteUtil.byte2hex.
 */
package com.mitatec.mz.app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/***
 * md5 签名工具类
 *
 */
public class Md5 {

    /***
     * UTF-8 字节的 md5，小写十六进制
     */
    public static String md5(String source) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            return new String(ByteUtil.byte2hex(digest));
        } catch (NoSuchAlgorithmException e) {
            // Wrapped in an unchecked exception, so callers need not catch
            // NoSuchAlgorithmException.
            throw new RuntimeException(e);
        }
    }
}
