package com.mitatec.mz.app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateUtilTest {

    @Test
    public void convertDateReformatsAGoodSourceAndKeepsABadOne() {
        assertEquals("2018-07-18 23:54:00",
                DateUtil.convertDate("20180718235400", DateUtil.FORMAT_YYYYMMDDHHMMSS, DateUtil.FORMAT_YYYY_MM_DD_HH_MM_SS));
        assertEquals("not a date", DateUtil.convertDate("not a date", DateUtil.FORMAT_YYYYMMDD, DateUtil.FORMAT_YYYY_MM_DD));
    }
}
