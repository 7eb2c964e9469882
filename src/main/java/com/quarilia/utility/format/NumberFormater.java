/*
 * Single-method contract for turning any Number into display text.
 */
package com.quarilia.utility.format;

public interface NumberFormater {
	abstract public String format(Number number);
}
