/*
 * Sends one form-encoded POST and returns the response body as a UTF-8 string. The form is built
 * before the connection opens, with a 10 s connect timeout and a 30 s read timeout. The body is
 * then written and the status checked before the reply is read, and the connection is disconnected
 * whether or not a step throws.
 */
package com.mitatec.mz.app.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/***
 * http 请求工具类
 *
 */
public class HttpUtil {

    /***
     * 以表单方式POST参数(UTF-8)，值为null的参数不上送
     *
     * @param url    请求地址
     * @param params 参数
     * @return String 应答内容
     * @throws IOException 请求失败
     */
    public static String getUrlAsString(String url, Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) continue;
            // The & is added only between pairs, so skipped nulls leave no stray separator. For
            // example, {a=1, b=null, c=x y} gives a=1&c=x+y, in the map's iteration order.
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            OutputStream os = conn.getOutputStream();
            os.write(form.toString().getBytes("UTF-8"));
            os.close();
            int code = conn.getResponseCode();
            // Any status other than 200 throws, and the error body is not read.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + ": " + url);
            }
            InputStream is = conn.getInputStream();
            try {
                return new String(ByteUtil.read(is), "UTF-8");
            } finally {
                is.close();
            }
        } finally {
            conn.disconnect();
        }
    }
}
