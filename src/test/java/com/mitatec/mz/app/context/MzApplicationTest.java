package com.mitatec.mz.app.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitatec.mz.app.config.Config;
import com.mitatec.mz.app.config.PackConfig;
import com.mitatec.mz.app.util.TransjnlUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app start loads the configuration, the first trace number and the packs. */
@RunWith(RobolectricTestRunner.class)
public class MzApplicationTest {

    @Test
    public void startLoadsConfigTraceNumberAndPacks() throws Exception {
        // dev over prd: the addresses point at this machine, the keys stay those of prd
        assertEquals("dev", MzApplication.env);
        assertEquals("http://127.0.0.1:18089/ordercenter/gateway.do", Config.getString("order.server.url"));
        assertEquals("9f3b6c1e2d4a8b7c", Config.getString("order.server.key"));
        assertEquals("1.0.0", MzApplication.getVersion());

        File traceFile = new File(MzApplication.getSdcardFilePath(), "conf/trans.properties");
        assertEquals(traceFile.getAbsolutePath(), TransjnlUtil.TRANS_FILE_PATH);
        Properties saved = new Properties();
        try (FileInputStream in = new FileInputStream(traceFile)) {
            saved.load(in);
        }
        assertEquals("2", saved.getProperty(Config.TransNoProperties.NEXT_NO_KEY));
        assertEquals("000002", TransjnlUtil.genTraceNo());

        assertEquals("021", PackConfig.getPackConfig("pay", "bank").getProcessNo());
        assertEquals("auto", PackConfig.getPackConfig("pay", "miletro").getPayMode());
        assertTrue(PackConfig.getPayBizPacks("pay").contains(PackConfig.getPackConfig("pay", "bank")));
    }
}
