/*
 * Checks that SiteFileFetch, split into two parts, rebuilds a served file byte for byte and
 * reports progress ending at 100. The file is written into the temporary folder, which is also the
 * file directory given to BackendStandIn.start. It is then fetched over HTTP into a subfolder and
 * compared with the original.
 */
package com.mitatec.app.biz.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendStandIn;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The split download, from the coupon file stand-in. */
public class SiteFileFetchTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void twoPartDownloadEqualsTheServedFile() throws Exception {
        // An odd length splits unevenly. With size 50000, part 0 gets bytes 0..49999 and the last
        // part gets 50000..100000, which is 50001 bytes.
        byte[] served = new byte[100001];
        // A fixed seed makes the content the same on every run.
        new Random(7).nextBytes(served);
        Files.write(folder.newFile("11_1387965415250.mp4").toPath(), served);
        HttpServer backend = BackendStandIn.start("src/main/assets/conf/config.xml", folder.getRoot().getPath());
        File savePath = new File(folder.getRoot(), "E:\\temp");
        LinkedBlockingQueue<Integer> progress = new LinkedBlockingQueue<>();
        try {
            SiteFileFetch fetch = new SiteFileFetch(new SiteInfoBean(
                    "http://127.0.0.1:18089/couponproxy/getImageById.ads?imgName=11_1387965415250.mp4&path=ads",
                    savePath.getPath(), "copy.mp4", 2), progress);
            fetch.start();
            // Waits at most 30 s; the server is stopped in finally even if the fetch is still
            // running.
            fetch.join(30000);
        } finally {
            backend.stop(0);
        }
        assertArrayEquals(served, Files.readAllBytes(new File(savePath, "copy.mp4").toPath()));
        List<Integer> reported = new ArrayList<>(progress);
        // More than two values means at least 0, one value in between, and the final 100.
        assertTrue(reported.size() > 2);
        assertEquals(Integer.valueOf(100), reported.get(reported.size() - 1));
    }
}
