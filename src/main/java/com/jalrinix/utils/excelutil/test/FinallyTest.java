/*
 * Supplies fixed sample values and a list of ten Sub rows for export, all read through getters.
 * Only userName differs between instances, because it ends with a random int.
 */
package com.jalrinix.utils.excelutil.test;

import com.jalrinix.utils.excelutil.export.bo.ExportObject;

import java.util.ArrayList;
import java.util.Random;

public class FinallyTest implements ExportObject {
	/**
	 * Shared by every instance, so objects built one after another get different userName
	 * suffixes, and the int may be negative.
	 */
	private static Random rnd = new Random();
	public static class Sub {
		private String name;
		private Integer age;
		private Double height;

		public Sub(String name, int age, double height) {
			this.name = name;
			this.age = new Integer(age);
			this.height = new Double(height);
		}

		public Integer getAge() {
			return age;
		}

		public Double getHeight() {
			return height;
		}

		public String getName() {
			return name;
		}
	}

	public ArrayList getList() {
		return list;
	}

	private String title = "最终测试";

	public Double getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public FinallyTest() {
		userName = "人员 " + rnd.nextInt();
		// i runs from 1 to 10; for example, i = 3 gives the name "事项3", age 3 and height 3.88.
		for (int i = 1; i < 11; i++) {
			list.add(new Sub("事项" + i, i, i + 0.88));
		}
	}

	public String getName() {
		return name;
	}

	public Integer getNum() {
		return num;
	}

	public String getUserName() {
		return userName;
	}

	private String name = "Excel导出";
	private Integer num = new Integer(5);
	private Double time = new Double(204.234); // 时间
	private String userName;
	/**
	 * Field initializers run before the constructor body, even though these are declared below it,
	 * so the list already exists when the loop adds to it.
	 */
	private ArrayList list = new ArrayList(); // 事项列表
}
