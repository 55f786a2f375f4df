/*
 * Hands out six-digit trace numbers that survive restarts by keeping the next value in a
 * properties file at TRANS_FILE_PATH, which must be set before the first call. genTraceNo reads
 * the file, formats the stored value, writes back the successor and returns the formatted value.
 * synchronized keeps concurrent callers in this process from getting the same number.
 */
package com.mitatec.mz.app.util;

import com.mitatec.mz.app.config.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/***
 * 流水号工具类
 *
 */
public class TransjnlUtil {

    /** 流水号文件路径 */
    public static String TRANS_FILE_PATH = null;

    /***
     * 取下一个六位流水号，存于流水号文件，999999 之后回到 000001
     */
    public static synchronized String genTraceNo() throws IOException {
        File file = new File(TRANS_FILE_PATH);
        Properties prop = new Properties();
        if (file.exists()) {
            InputStream is = new FileInputStream(file);
            try {
                prop.load(is);
            } finally {
                is.close();
            }
        } else {
            file.getParentFile().mkdirs();
        }
        // A missing file or key starts at 1; a non-numeric value throws NumberFormatException.
        int next = Integer.parseInt(prop.getProperty(Config.TransNoProperties.NEXT_NO_KEY, "1"));
        String traceNo = String.format("%06d", next);
        // For example, a stored 42 returns 000042 and stores 43, while a stored 999999 returns
        // 999999 and stores 1.
        prop.setProperty(Config.TransNoProperties.NEXT_NO_KEY, String.valueOf(next >= 999999 ? 1 : next + 1));
        // If the write fails, the IOException leaves the method, and the number is not returned.
        OutputStream os = new FileOutputStream(file);
        try {
            prop.store(os, null);
        } finally {
            os.close();
        }
        return traceNo;
    }
}
