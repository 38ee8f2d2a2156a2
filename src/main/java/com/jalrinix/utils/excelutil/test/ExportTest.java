/*
 * Exports a workbook of two sheets to a local file and prints how long the export took, in
 * milliseconds. Each sheet is an anonymous Sheet that returns a sheet name, the format name
 * "ExportConfig" and a MyObject holding a name, an age of 21 and eleven Other rows. The style name
 * passed is "ExportStyle" and the last flag is false.
 */
package com.jalrinix.utils.excelutil.test;

import com.jalrinix.utils.excelutil.ExcelIO;
import com.jalrinix.utils.excelutil.ExcelIOFactory;
import com.jalrinix.utils.excelutil.exception.ExcelIOException;
import com.jalrinix.utils.excelutil.export.bo.ExportObject;
import com.jalrinix.utils.excelutil.export.bo.Sheet;

import java.util.ArrayList;

public class ExportTest  {

	public static void main(String[] args) throws ExcelIOException {
		String exportFileRealPath = "E:\\test\\导出.xls";
		Sheet[] sheetArray = new Sheet[2];
		sheetArray[0] = finallyTest1();
		sheetArray[1] = finallyTest2();
		ExcelIO excelio = ExcelIOFactory.getExcelIO();
		long startTime = System.currentTimeMillis();
		// Only this call falls between the two timestamps, so building the Sheet wrappers above is
		// not counted in the printed time.
		excelio.exportExcel(exportFileRealPath, "ExportStyle", sheetArray, false);
		long endTime = System.currentTimeMillis();
		System.out.println(endTime - startTime + "ms");
	}
	
	/**
	 * 针对某个Sheet页的导出操作，实现此接口即可完成Excel的导出
	 */
	private static Sheet finallyTest1() throws ExcelIOException{
		return new Sheet() {			
			@Override
			public String getSheetName() {
				return "再测一下";
			}
			
			@Override
			public ExportObject getExportObject() {
				MyObject myObject = new MyObject();
				myObject.setAge(21);
				myObject.setName("姓名");
				ArrayList<Other> list = new ArrayList<Other>();
				// The loop runs while i <= 10, so i goes from 0 to 10 and gives eleven rows, not
				// ten.
				for (int i = 0; i <= 10; i++) {
					Other other = new Other();
					other.setStr("第" + i + "个");
					other.setValues("看一看");
					list.add(other);
				}
				myObject.setList(list);
				return myObject;
			}
			
			@Override
			public String getExprotFormatName() {
				return "ExportConfig";
			}
		};
	}

	/**
	 * Same layout as finallyTest1, with a different sheet name, person name and row text.
	 */
	private static Sheet finallyTest2() throws ExcelIOException{
		return new Sheet() {			
			@Override
			public String getSheetName() {
				return "昨天的昨天的昨天";
			}

			@Override
			public ExportObject getExportObject() {
				MyObject myObject = new MyObject();
				myObject.setAge(21);
				myObject.setName("张三");
				ArrayList<Other> list = new ArrayList<Other>();
				// This loop also runs from 0 to 10, so this sheet gets eleven rows too.
				for (int i = 0; i <= 10; i++) {
					Other other = new Other();
					other.setStr("第" + i + "条");
					other.setValues("明天的明天的明天");
					list.add(other);
				}
				myObject.setList(list);
				return myObject;
			}
			
			@Override
			public String getExprotFormatName() {
				return "ExportConfig";
			}
		};
	}
}
