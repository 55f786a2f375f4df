/*
 * A checked exception that carries an int code next to its message.
 */
package com.mitatec.mz.app.util;

/***
 * 系统异常
 *
 */
public class SytException extends Exception {
    /** 错误码 */
    private final int code;

    public SytException(int code, String message) {
        super(message);
        this.code = code;
    }

    public SytException(String message) {
        // The message-only form sets code to 0.
        this(0, message);
    }
}
