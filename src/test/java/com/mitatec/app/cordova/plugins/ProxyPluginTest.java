package com.mitatec.app.cordova.plugins;

import static org.junit.Assert.assertEquals;

import backend.BackendStandIn;
import com.alibaba.fastjson.JSON;
import com.mitatec.app.cordova.PluginHost;
import com.mitatec.mz.app.config.Config;
import com.mitatec.mz.app.util.Md5;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ProxyPlugin checkVersion against the version service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProxyPluginTest {
    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    @Test
    public void checkVersionAnswersTheSignedAddressOfANewerFile() throws Exception {
        files.newFile("mz-1.0.0.apk");
        files.newFile("mz-1.2.0.apk");
        HttpServer backend = BackendStandIn.start("src/main/assets/conf/config.xml", files.getRoot().getPath());
        try {
            String answer = new PluginHost().run(new ProxyPlugin(), "checkVersion", "[]").getMessage();
            String url = Config.getString("version.proxy.url");
            String sign = Md5.md5("version" + "mz-1.2.0.apk" + Config.getString("version.proxy.key"));
            assertEquals(url + "getFileByName?sign=" + sign + "&path=version&fileName=mz-1.2.0.apk",
                    JSON.parseObject(answer).getJSONObject("mobileAppVersionInfo").getString("fileName"));
        } finally {
            backend.stop(0);
        }
    }
}
