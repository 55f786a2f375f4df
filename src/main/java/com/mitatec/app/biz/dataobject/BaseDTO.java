/*
 * Empty Serializable base class whose serialVersionUID is pinned to 1.
 */
package com.mitatec.app.biz.dataobject;

import java.io.Serializable;

/**
 * 数据传输对象基类
 */
public class BaseDTO implements Serializable {
	private static final long serialVersionUID = 1L;
}
