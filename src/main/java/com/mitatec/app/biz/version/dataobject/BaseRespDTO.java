package com.mitatec.app.biz.version.dataobject;

/**
 * 版本服务应答基类
 */
public class BaseRespDTO {
}
