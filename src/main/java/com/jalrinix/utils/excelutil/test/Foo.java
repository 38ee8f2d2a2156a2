/*
 * Holds a fixed string and a TestObject created for each Foo, so TestObject's fields are reachable
 * through getTest.
 */
package com.jalrinix.utils.excelutil.test;

public class Foo {
	private String fooStr = "我是fooStr的内容";

	private TestObject test;

	public Foo() {
		this.test = new TestObject();
	}

	public String getFooStr() {
		return fooStr;
	}

	public TestObject getTest() {
		return test;
	}
}
