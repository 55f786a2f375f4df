/*
 * Declares one shared string constant, TRANS, whose value is "trans".
 */
package com.miletro.front.protocolapp.session;

public interface EventKey {
    //请求
    String TRANS = "trans";
}
