package com.mitatec.app.cordova.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mitatec.app.cordova.PluginHost;
import com.mitatec.mz.app.config.Config;

import org.apache.cordova.CallbackContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** SharePlugin's share board and sign-in, through the share service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SharePluginTest {

    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void shareAndPick(String action, String link, String boardLink, String sharedLink) throws Exception {
        PluginHost host = new PluginHost();
        host.run(new SharePlugin(), action, "[\"text\",\"title\",\"" + link + "\"]");
        assertTrue(action, logged("ShareAction", "share board: title " + boardLink));
        host.pick(0);
        assertTrue(action, logged("ShareAction", "share to WEIXIN: title / text / " + sharedLink));
        assertEquals(" 分享失败啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachShareBuildsItsAddressAndAPickSharesIt() throws Exception {
        String base = Config.getString("share.url");
        String packet = base + "shareForPacket.html?merchId=5&packetId=9";
        shareAndPick("share", "{\\\"merchId\\\":\\\"5\\\",\\\"packetId\\\":\\\"9\\\"}", packet, packet);
        String goods = base + "index.html#/goodsDetail/5_12";
        shareAndPick("shareProduct", "{\\\"merchId\\\":\\\"5\\\",\\\"goodsId\\\":\\\"12\\\"}", goods, goods);
        String friends = base + "shareForFrind.html?userId=u1&funsType=2";
        shareAndPick("shareForFriends", "{\\\"userId\\\":\\\"u1\\\",\\\"funsType\\\":\\\"2\\\"}",
                java.net.URLEncoder.encode(friends, "UTF-8"), friends);
    }

    @Test
    public void thirdLoginShowsTheSignInOutcomeAndHandsOnActivityResults() throws Exception {
        SharePlugin plugin = new SharePlugin();
        CallbackContext answer = new PluginHost().run(plugin, "thirdLogin", "[\"weixin\"]");
        assertEquals("Authorize fail", ShadowToast.getTextOfLatestToast());
        assertFalse(answer.isOk());
        assertEquals("Authorize fail", answer.getMessage());
        plugin.onActivityResult(10086, -1, null);
        assertTrue(logged("UMShareAPI", "activity result 10086/-1"));
    }
}
