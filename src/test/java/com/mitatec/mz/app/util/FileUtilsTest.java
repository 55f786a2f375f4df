package com.mitatec.mz.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitatec.mz.app.context.MzApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Rule
    public TemporaryFolder target = new TemporaryFolder();

    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(target.getRoot(), path).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Copies conf/pack/biz: Robolectric's asset list of conf names pack/biz/bizpack.xml rather than
     * pack, so the folder holding plain files is the one copied here.
     */
    @Test
    public void transAssetsFileCopiesAFolderAndKeepsExistingFilesUnlessReplaced() throws Exception {
        String root = target.getRoot().getPath();
        FileUtils.transAssetsFile(MzApplication.context, "conf/pack/biz", root, false);
        String copied = read("conf/pack/biz/bizpack.xml");
        assertTrue(copied.contains("<bizpack>"));

        Files.write(new File(root, "conf/pack/biz/bizpack.xml").toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        FileUtils.transAssetsFile(MzApplication.context, "conf/pack/biz", root, false);
        assertEquals("kept", read("conf/pack/biz/bizpack.xml"));
        FileUtils.transAssetsFile(MzApplication.context, "conf/pack/biz", root, true);
        assertEquals(copied, read("conf/pack/biz/bizpack.xml"));
    }

    @Test(expected = SytException.class)
    public void transFilesFromAMissingFolderFails() throws Exception {
        FileUtils.transFiles(MzApplication.context, new File(target.getRoot(), "none").getPath(), target.getRoot().getPath());
    }
}
