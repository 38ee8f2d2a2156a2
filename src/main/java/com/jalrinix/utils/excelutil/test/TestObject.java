/*
 * Sample export data: a name, an age and a height with setters, plus a list of ten Test rows built
 * in the constructor. Test is a small row bean holding a string and an int. The two greeting
 * methods return text and take no part in the list.
 */
package com.jalrinix.utils.excelutil.test;

import com.jalrinix.utils.excelutil.export.bo.ExportObject;

import java.util.ArrayList;

public class TestObject implements ExportObject {
	private String name = "王五";
	private Integer age = new Integer(24);
	private Double bodyHeight = new Double(1.7);

	public static class Test {
		private String testStr = "迭代属性";
		private Integer testInt = new Integer(5);

		public Integer getTestInt() {
			return testInt;
		}

		public void setTestInt(Integer testInt) {
			this.testInt = testInt;
		}

		public String getTestStr() {
			return testStr;
		}

		public void setTestStr(String testStr) {
			this.testStr = testStr;
		}

		/**
		 * These values replace the field defaults set above, because field initializers run before
		 * the constructor body.
		 */
		public Test(String testStr, int testInt) {
			this.testStr = testStr;
			this.testInt = new Integer(testInt);
		}

	}

	public ArrayList getTestList() {
		return testList;
	}

	public void setTestList(ArrayList testList) {
		this.testList = testList;
	}

	/**
	 * The initializer runs before the constructor body, so the list exists when rows are added.
	 */
	private ArrayList testList = new ArrayList();

	public TestObject() {
		// i runs from 1 to 10, giving rows "test1" to "test10", each with testInt equal to i.
		for (int i = 1; i < 11; i++) {
			Test test = new Test("test" + i, i);
			testList.add(test);
		}
	}

	public Integer getAge() {
		return age;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	public Double getBodyHeight() {
		return bodyHeight;
	}

	public void setBodyHeight(Double bodyHeight) {
		this.bodyHeight = bodyHeight;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * sayHello("Tom") returns "hello Tom"; a null name gives "hello null" through string
	 * concatenation.
	 */
	public String sayHello(String name) {
		return "hello " + name;
	}

	public String helloWorld() {
		return "hello world!";
	}
}
