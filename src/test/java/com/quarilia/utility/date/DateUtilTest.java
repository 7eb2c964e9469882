/*
 * Checks DateUtil on ROC dates (year = AD year - 1911) and AD dates: conversion both ways, date
 * checks, day arithmetic and weekday names.
 */
package com.quarilia.utility.date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

import com.quarilia.utility.format.ChineseNumberFormatter;

class DateUtilTest {

	@Test
	void chineseDateInChineseNumerals() throws Exception {
		// "0901110" splits as year 090, month 11, day 10; leading zeros drop, giving 玖拾, 拾壹 and 拾.
		assertEquals("玖拾 年 拾壹月 拾 日",
				DateUtil.getChineseDate("0901110", DateUtil.SIMPLE_CHINESE_DATE_FORMAT, new ChineseNumberFormatter()));
		assertEquals("中華民國 90 年 11 月 10 日", DateUtil.getFullChineseDate("0901110"));
	}

	@Test
	void convertsRocAndAdShapes() throws Exception {
		// ROC year 100 plus 1911 gives 2011.
		assertEquals("20110228", DateUtil.convertToWestDate("1000228"));
		// ROC 101 is 2012, a leap year, so February 29 passes.
		assertEquals("20120229", DateUtil.convertToWestDate("1010229"));
		// Slashes, an unpadded month and a time part are accepted; the output pads the month to 02
		// and keeps the time.
		assertEquals("2009/02/28 10:30:59", DateUtil.convertToWestDate("98/2/28 10:30:59"));
		// With false, a date already in AD form comes back unchanged.
		assertEquals("2012/11/30", DateUtil.convertToWestDate("2012/11/30", false));
		assertEquals("100/02/28", DateUtil.convertToCHDate("20110228", DateUtil.DISPLAY_CH_DATE_FORMAT));
		// The "eee" pattern prints the ROC year in three digits: 2000 - 1911 = 89, so "089".
		assertEquals("089", DateUtil.format(DateUtil.parse("20000101"), "eee"));
		// 1911 prints as -01, not 00, since the ROC count has no year 0.
		assertEquals("-01", DateUtil.format(DateUtil.parse("19110101"), "ee"));
		// A dashed date fails with an unchecked exception.
		assertThrows(RuntimeException.class, () -> DateUtil.parse("2011-02-28"));
	}

	@Test
	void checksAndArithmetic() throws Exception {
		assertTrue(DateUtil.isDate("1000228"));
		assertTrue(DateUtil.isDate("100/02/28"));
		assertTrue(DateUtil.isDate("20121130103059"));
		// Twelve digits read as a two-digit ROC year 99 followed by month, day and time.
		assertTrue(DateUtil.isDate("990228103059"));
		assertFalse(DateUtil.isDate("20110230"));
		// ROC 100 is 2011, not a leap year, so February 29 fails.
		assertFalse(DateUtil.isDate("1000229"));
		assertFalse(DateUtil.isDate("1234"));
		assertFalse(DateUtil.isDate("2012/11/30/1"));
		assertFalse(DateUtil.isDate("abc", DateUtil.DATE_FORMAT));
		// 31 days of January plus 29 of February 2012 make 60.
		assertEquals(60, DateUtil.betweenDays("20120101", "20120301"));
		// An unparseable date gives null rather than an exception.
		assertEquals(null, DateUtil.betweenDays("x", "20120301"));
		// Adding one day to the leap day rolls over to March 1.
		assertEquals("20120301", DateUtil.add(DateUtil.parse("20120229"), Calendar.DAY_OF_MONTH, 1, DateUtil.DATE_FORMAT));
	}

	@Test
	void weekdays() {
		// 2012/11/30 was a Friday, numbered 5 here.
		assertEquals(5, DateUtil.getWeekDay("2012/11/30"));
		assertEquals("星期五", DateUtil.getCHWeekDay("20121130"));
		assertEquals("Friday", DateUtil.getENWeekDay("20121130"));
		assertEquals("五", DateUtil.getWeekDayName("20121130", DateUtil.CH_SIMPLE_WEEKDAY));
	}
}
