/*
 * Checks that a list of a String, an Integer and a Double survives serializeToString and
 * unserializeToObject equal, element by element.
 */
package com.quarilia.utility.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SerializeUtilTest {

	@Test
	void listRoundTrip() throws Exception {
		List<Object> list = new ArrayList<>(List.of("a", 1, 2.5));
		assertEquals(list, SerializeUtil.unserializeToObject(SerializeUtil.serializeToString(list)));
	}
}
