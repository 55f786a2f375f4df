/*
 * Frames a password with a two-digit length prefix and trailing 'F' padding, encrypts the frame
 * with DES under the bytes of a caller-given key string, and returns the result as lowercase hex;
 * decrypt undoes each step in reverse. encrypt runs fillPWD, then encryptDESString (DES, then
 * ByteUtil.byte2hex); decrypt runs decryptDESString (ByteUtil.hex2byte, then DES), then cutPWD.
 * Both return null for null input, and return null after printing the stack trace when a step
 * inside their try fails.
 */
package com.mitatec.app.biz.order.util;

import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class AXLoginUtil {
	
    /**
     * Width of the decimal length prefix that fillPWD writes and cutPWD reads back.
     */
    public static final int FIX_LENGTH = 2;
    /**
     * fillPWD rejects passwords this long or longer and pads shorter ones toward this total.
     */
    public static final int DEFINE_LENGTH = 15;
    
    /**
     * Round trip of a sample password: the 15-character frame pads to 16 DES bytes, so the printed
     * hex length is 32.
     */
    public static void main(String[] args){
    	
        String pwd = "111111";
        String key = "123456789012345678901234";
        String en = encrypt(pwd, key);
        String de = decrypt(en, key);
        System.out.println("原始明文 pwd = " + pwd );
        System.out.println(en + " , " + en.length());
        System.out.println(de);
    }
    
	public static String encrypt(String pwd, String key) {
		String v = null;
		if (pwd == null) {
			return v;
		}
		// Framing happens outside the try, so a too-long password throws to the caller instead of
		// yielding null.
		String data = fillPWD(pwd);
		try {
			v = AXLoginUtil.encryptDESString(data, key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return v;
	}

	public static String decrypt(String pwd, String key)  {
		String v = null;
		if (pwd == null) {
			return v;
		}
		String value = null;
		try {
			value = AXLoginUtil.decryptDESString(pwd, key);
			// If the decrypted text does not start with two digits, Integer.valueOf throws, the
			// catch below runs, and v stays null.
			v = cutPWD(value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return v;
	}

    
    /**
     * Reads the prefix to find the real length, e.g. "06111111FFFFFFF" gives 6, so characters 2 to
     * 7, "111111", are returned.
     */
    private static String cutPWD(String pwd) {
        String sourceLength = pwd.substring(0, FIX_LENGTH);
        int length = string2Int(sourceLength);
        return pwd.substring(FIX_LENGTH, length + FIX_LENGTH);
    }

    /**
     * The prefix, not the padding, marks where the password ends, so a password that itself ends
     * in 'F' still round-trips; "111111" becomes "06" + "111111" + seven 'F's.
     */
    private static String fillPWD(String pwd) {
        int length = pwd.length();
        if (length >= DEFINE_LENGTH) {
            throw new RuntimeException("密码长度大于"+ DEFINE_LENGTH +"位");
        }
        // FIX_LENGTH is subtracted to leave room for the prefix.
        int addLength = DEFINE_LENGTH - FIX_LENGTH - length;
        StringBuilder blank = new StringBuilder();
        for(int i = 0;i < addLength;i++){
        	// 这里F是表示对应的16进制（目的是区分出数据长度）
            blank.append("F");   
        }
        return int2String(length) + pwd + blank.toString();
    }
    
    /**
     * Zero-pads 0 to 9 so the prefix is always two characters for the lengths fillPWD allows.
     */
    private static String int2String(int i) {
        return i >= 0 && i < 10 ? "0" + i : "" + i;
    }
    
    private static int string2Int(String s) {
        return Integer.valueOf(s);
    }
    
	/**
	 * Data and key use the platform default charset; DESKeySpec takes the first 8 key bytes and
	 * throws if there are fewer.
	 */
	public static byte[] encryptDES(String data, String key) throws Exception {
		return encrypt(data.getBytes(), key.getBytes());
	}

	public static String encryptDESString(String data, String key) throws Exception {
		byte[] bt = encryptDES(data, key);
		return new String(ByteUtil.byte2hex(bt));
	}

	public static byte[] decryptDES(String data, String key) throws IOException, Exception {
		if (data == null) {
			return null;
		}
		byte[] buf = ByteUtil.hex2byte(data);
		return decrypt(buf, key.getBytes());
	}
	
	public static String decryptDESString(String data, String key) throws IOException, Exception {
		if (data == null) {
			return null;
		}
		byte[] buf = decryptDES(data, key);
		return new String(buf);
	}

	/**
	 * Transformation with no mode or padding given, so the provider's defaults apply to both
	 * encrypt and decrypt.
	 */
	private static final String DES = "DES";

	/**
	 * Description 根据键值进行加密
	 * @param key  加密键byte数组
	 */
	private static byte[] encrypt(byte[] data, byte[] key) throws Exception {
		// 生成一个可信任的随机数源
		SecureRandom sr = new SecureRandom();

		// 从原始密钥数据创建DESKeySpec对象
		DESKeySpec dks = new DESKeySpec(key);

		// 创建一个密钥工厂，然后用它把DESKeySpec转换成
		// 一个SecretKey对象
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
		SecretKey securekey = keyFactory.generateSecret(dks);

		// Cipher对象实际完成加密操作
		Cipher cipher = Cipher.getInstance(DES);

		// 用密钥初始化Cipher对象
		cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);

		return cipher.doFinal(data);
	}

	/**
	 * Description 根据键值进行解密
	 * @param key  加密键byte数组
	 */
	private static byte[] decrypt(byte[] data, byte[] key) throws Exception {
		// 生成一个可信任的随机数源
		SecureRandom sr = new SecureRandom();

		// 从原始密钥数据创建DESKeySpec对象
		DESKeySpec dks = new DESKeySpec(key);

		// 创建一个密钥工厂，然后用它把DESKeySpec转换成
		// 一个SecretKey对象
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
		SecretKey securekey = keyFactory.generateSecret(dks);

		// Cipher对象实际完成解密操作
		Cipher cipher = Cipher.getInstance(DES);

		// 用密钥初始化Cipher对象
		cipher.init(Cipher.DECRYPT_MODE, securekey, sr);

		return cipher.doFinal(data);
	}
    
}
