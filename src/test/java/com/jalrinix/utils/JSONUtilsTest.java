/*
 * Checks JSONUtils both ways with MyObject: a JSON array becomes a list of beans, a string age is
 * converted to Integer and a missing age is accepted, a TypeReference gives a generic list, and
 * objToJson must produce indented output with spaced colons that reads back to the same name.
 */
package com.jalrinix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalrinix.utils.excelutil.test.MyObject;

import java.util.Arrays;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;
import org.junit.Test;

public class JSONUtilsTest {

	@Test
	public void convertsBetweenJsonAndObjects() throws Exception {
		// age是字符串, 由BeanUtils转换为Integer
		List<MyObject> list = JSONUtils.strToObjList("[{\"name\":\"张三\",\"age\":\"21\"},{\"name\":\"李四\"}]", MyObject.class);
		assertEquals(2, list.size());
		assertEquals(Integer.valueOf(21), list.get(0).getAge());
		assertEquals("李四", list.get(1).getName());

		MyObject obj = JSONUtils.jsonToObj("{\"name\":\"王五\",\"age\":24}", MyObject.class);
		assertEquals(Integer.valueOf(24), obj.getAge());
		List<Integer> numbers = JSONUtils.jsonToObj("[1,2]", new TypeReference<List<Integer>>() {});
		assertEquals(Arrays.asList(1, 2), numbers);

		String json = JSONUtils.objToJson(obj);
		assertTrue(json, json.contains("\"name\" : \"王五\"") && json.contains("\n"));
		assertEquals("王五", JSONUtils.jsonToObj(json, MyObject.class).getName());
	}
}
