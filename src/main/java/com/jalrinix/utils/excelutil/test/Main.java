/*
 * Exports four sheets into one workbook, then prints the export time in milliseconds. Each sheet
 * is an anonymous Sheet that pairs a sheet name, a data object built on each call and a format
 * config name. The data covers flat fields with a list (TestObject), a list of Sub rows
 * (FinallyTest) and nested lists (IteratorTest, used twice). The style name passed is
 * "exportStyleConfig" and the last flag is true.
 */
package com.jalrinix.utils.excelutil.test;

import com.jalrinix.utils.excelutil.ExcelIO;
import com.jalrinix.utils.excelutil.ExcelIOFactory;
import com.jalrinix.utils.excelutil.exception.ExcelIOException;
import com.jalrinix.utils.excelutil.export.bo.ExportObject;
import com.jalrinix.utils.excelutil.export.bo.Sheet;

public class Main {

	public static void main(String[] args) throws ExcelIOException {
		String exportFileRealPath = "E:\\test\\test.xls";
		// The array size must match the four sheets filled in below; any slot left unfilled would
		// stay null.
		Sheet[] sheetArray = new Sheet[4];
		sheetArray[0] = finallyTest1();
		sheetArray[1] = finallyTest2();
		sheetArray[2] = doubleIteratorTest();
		sheetArray[3] = iteratorRowspanTest();
		ExcelIO excelio = ExcelIOFactory.getExcelIO();
		long startTime = System.currentTimeMillis();
		excelio.exportExcel(exportFileRealPath, "exportStyleConfig", sheetArray, true);
		long endTime = System.currentTimeMillis();
		System.out.println(endTime - startTime + "ms");
	}

	private static Sheet finallyTest1() throws ExcelIOException {
		return new Sheet() {
			@Override
			public String getSheetName() {
				return "最终测试sheet1";
			}

			@Override
			public ExportObject getExportObject() {
				return new TestObject();
			}

			@Override
			public String getExprotFormatName() {
				return "exportConfig";
			}
		};
	}

	private static Sheet finallyTest2() throws ExcelIOException {
		return new Sheet() {
			@Override
			public String getSheetName() {
				return "产品介绍";
			}

			@Override
			public ExportObject getExportObject() {
				return new FinallyTest();
			}

			@Override
			public String getExprotFormatName() {
				return "finallyTestExportConfig";
			}
		};
	}

	private static Sheet doubleIteratorTest() throws ExcelIOException {
		return new Sheet() {
			@Override
			public String getSheetName() {
				return "迭代嵌套测试";
			}

			@Override
			public ExportObject getExportObject() {
				// This sheet and iteratorRowspanTest return the same kind of IteratorTest data, so
				// any difference between their output comes only from the format config name.
				return new IteratorTest();
			}

			@Override
			public String getExprotFormatName() {
				return "iteratorExportConfig";
			}
		};
	}

	private static Sheet iteratorRowspanTest() {
		return new Sheet() {
			@Override
			public String getSheetName() {
				return "迭代动态行合并测试";
			}

			@Override
			public ExportObject getExportObject() {
				return new IteratorTest();
			}

			@Override
			public String getExprotFormatName() {
				// Uses a different format name from doubleIteratorTest over the same data.
				return "iteratorRowSpan";
			}
		};
	}

}
