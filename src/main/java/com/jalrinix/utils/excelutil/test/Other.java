/*
 * Plain row bean with two text fields; ExportTest fills it through the setters, and export reads
 * it back through the getters.
 */
package com.jalrinix.utils.excelutil.test;

public class Other {
	public String getStr() {
		return str;
	}
	public void setStr(String str) {
		this.str = str;
	}
	public String getValues() {
		return values;
	}
	public void setValues(String values) {
		this.values = values;
	}
	private String str;
	private String values;
}
