/*
 * Plain bean with name, age and list properties that can be handed to the exporter as an
 * ExportObject; JSONUtilsTest also fills it from JSON.
 */
package com.jalrinix.utils.excelutil.test;

import com.jalrinix.utils.excelutil.export.bo.ExportObject;

import java.util.ArrayList;

public class MyObject implements ExportObject {
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Integer getAge() {
		return age;
	}
	public void setAge(Integer age) {
		this.age = age;
	}
	public ArrayList getList() {
		return list;
	}
	public void setList(ArrayList list) {
		this.list = list;
	}
	private String name;
	private Integer age;
	private ArrayList list;
}
