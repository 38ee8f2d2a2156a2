/*
 * Checks ReflectUtils property lookup on a small bean: all getters, getters carrying an
 * annotation, and getters whose property name has a prefix, compared as space-joined names.
 */
package com.jalrinix.utils;

import static org.junit.Assert.assertEquals;

import java.beans.PropertyDescriptor;

import org.junit.Test;

public class ReflectUtilsTest {

	public static class Bean {
		public String getName() {
			return null;
		}

		@Deprecated
		public String getNickName() {
			return null;
		}

		public int getAge() {
			return 0;
		}
	}

	private static String names(PropertyDescriptor[] descriptors) {
		StringBuilder names = new StringBuilder();
		for (PropertyDescriptor descriptor : descriptors) {
			names.append(descriptor.getName()).append(' ');
		}
		return names.toString().trim();
	}

	@Test
	public void findsBeanProperties() {
		// The expected order is alphabetical and leaves out the class property inherited from
		// Object.
		assertEquals("age name nickName", names(ReflectUtils.findBeanProperty(Bean.class)));
		assertEquals("nickName", names(ReflectUtils.findBeanProperty(Bean.class, Deprecated.class)));
		assertEquals("name", names(ReflectUtils.findBeanPropertyStartWith("na", Bean.class)));
	}
}
