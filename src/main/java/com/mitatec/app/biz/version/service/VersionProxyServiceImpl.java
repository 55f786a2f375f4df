/*
 * Asks a remote version service for the latest app version and turns the returned file name into a
 * signed download URL. Both requests are signed with MD5 over their values plus the configured
 * key, and the key and base URL are read into static fields when the class loads.
 */
package com.mitatec.app.biz.version.service;

import com.alibaba.fastjson.JSONObject;
import com.mitatec.app.biz.version.dataobject.MobileAppVersionResponse;
import com.mitatec.mz.app.config.Config;
import com.mitatec.mz.app.util.HttpUtil;
import com.mitatec.mz.app.util.Md5;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 版本信息
 */
public class VersionProxyServiceImpl implements VersionProxyService {

    public static String key = Config.getString("version.proxy.key");
    public static String url = Config.getString("version.proxy.url");

    @Override
    public MobileAppVersionResponse checkVersion(String version) {

        String cpUrl = url + "queryYtgMobileAppVersion";

        Map<String, String> paramsMap = new HashMap<String, String>();

        paramsMap.put("version", version);

        String sign = Md5.md5(version + key);
        paramsMap.put("sign", sign);

        // Returned with no fields set when the HTTP call yields null or throws before parsing.
        MobileAppVersionResponse response = new MobileAppVersionResponse();

        try {
            String result = HttpUtil.getUrlAsString(cpUrl, paramsMap);
            if (result != null) {
                response = JSONObject.parseObject(result, MobileAppVersionResponse.class);
                String fileName = response.getMobileAppVersionInfo().getFileName();
                // The literal "version" is the same value sent as the path parameter, so the
                // download signature covers path, then file name, then key.
                String downSign = Md5.md5("version" + fileName + key);
                String streamUrl = url + "getFileByName?" + "sign=" + downSign + "&path=version" + "&fileName=" + URLEncoder.encode(response.getMobileAppVersionInfo().getFileName(), "utf-8");

                response.getMobileAppVersionInfo().setFileName(streamUrl);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        return response;
    }

}
