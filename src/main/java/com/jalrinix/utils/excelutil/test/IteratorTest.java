/*
 * Builds nested data for export: one Foo and a list of five FinallyTest objects. Each of those
 * carries its own ten Sub rows, giving fifty inner rows in all.
 */
package com.jalrinix.utils.excelutil.test;

import com.jalrinix.utils.excelutil.export.bo.ExportObject;

import java.util.ArrayList;

public class IteratorTest implements ExportObject {

	public ArrayList getTestList() {
		return testList;
	}

	public IteratorTest() {
		this.foo = new Foo();
		for (int i = 0; i < 5; i++) {
			this.testList.add(new FinallyTest());
		}
	}

	private ArrayList testList = new ArrayList();
	private Foo foo;

	public Foo getFoo() {
		return foo;
	}

}
