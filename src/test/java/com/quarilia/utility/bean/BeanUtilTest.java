/*
 * Checks that BeanUtil.convert2BeanList turns a list of maps into beans of a given class, in list
 * order, converting the string value "4" to the int property age.
 */
package com.quarilia.utility.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BeanUtilTest {

	/**
	 * A public static class with a getter and setter per property, the shape the conversion is
	 * exercised on.
	 */
	public static class Person {
		private String name;
		private int age;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public int getAge() {
			return age;
		}

		public void setAge(int age) {
			this.age = age;
		}
	}

	@Test
	void mapsBecomeBeansWithConvertedValues() throws Exception {
		// Raw List<Map>, and age given as strings, so the test covers conversion from String to
		// int.
		List<Map> maps = List.of(Map.of("name", "Amy", "age", "30"), Map.of("name", "Ben", "age", "4"));
		List beans = BeanUtil.convert2BeanList(maps, Person.class);
		assertEquals(2, beans.size());
		// Index 1 is Ben's map, so the result keeps the input order.
		Person ben = (Person) beans.get(1);
		assertEquals("Ben", ben.getName());
		assertEquals(4, ben.getAge());
	}
}
