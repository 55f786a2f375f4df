/*
 * Walks the device's network interfaces in enumeration order and returns the text form of the
 * first IPv4 address that is not loopback.
 */
package com.mitatec.mz.app.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/***
 * 设备信息工具类
 *
 */
public class AndroidSystemUtil {

    /***
     * 本机第一个非回环的 IPv4 地址，没有时返回 null
     */
    public static String getIpAddress() throws SocketException {
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                // IPv6 and loopback addresses are skipped. With two active interfaces, the result
                // depends on which one is listed first.
                if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        }
        return null;
    }
}
