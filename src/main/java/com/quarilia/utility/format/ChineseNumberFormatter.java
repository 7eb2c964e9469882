/*
 * Adapts StringUtil.num2Chinese to the NumberFormater interface, so date code can print year,
 * month and day in formal numerals.
 */
package com.quarilia.utility.format;

import com.quarilia.utility.common.StringUtil;

/**
 * Writes a number in formal Chinese numerals through StringUtil.num2Chinese, so 90 gives 玖拾.
 */
public class ChineseNumberFormatter implements NumberFormater {
	public String format(Number number) {
		return StringUtil.num2Chinese(number);
	}
}
