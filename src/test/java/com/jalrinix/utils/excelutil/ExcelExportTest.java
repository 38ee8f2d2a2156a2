/*
 * Runs the sample programs Main and ExportTest, reopens the .xls files they write with HSSF, and
 * checks sheet names, cell texts, merged regions, styles and column widths against what
 * POIImplExcelIO should produce. Main runs once for the class and its workbook is shared by most
 * tests. assertFails drives the exporter directly with a throwaway Sheet to check that a missing
 * template, a missing style file and a failing expression each end in an ExcelIOException whose
 * message names the cause.
 */
package com.jalrinix.utils.excelutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalrinix.utils.excelutil.exception.ExcelIOException;
import com.jalrinix.utils.excelutil.export.bo.ExportObject;
import com.jalrinix.utils.excelutil.export.bo.Sheet;
import com.jalrinix.utils.excelutil.test.ExportTest;
import com.jalrinix.utils.excelutil.test.Main;
import com.jalrinix.utils.excelutil.test.TestObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.util.CellRangeAddress;
import org.junit.BeforeClass;
import org.junit.Test;

public class ExcelExportTest {

	private static HSSFWorkbook main;

	@BeforeClass
	public static void runMain() throws Exception {
		Main.main(new String[0]);
		main = read("E:\\test\\test.xls");
	}

	/**
	 * The file is deleted in finally, after the stream is closed, so a later run cannot read an
	 * old output.
	 */
	private static HSSFWorkbook read(String path) throws Exception {
		File file = new File(path);
		FileInputStream in = new FileInputStream(file);
		try {
			return new HSSFWorkbook(in);
		} finally {
			in.close();
			file.delete();
		}
	}

	private static String text(HSSFSheet sheet, int row, int column) {
		// HSSFCell.toString gives the shown text, so numeric cells come back as e.g. 24.0.
		return sheet.getRow(row).getCell(column).toString();
	}

	@Test
	public void mainExportsItsFourSheetsWithStyles() {
		assertEquals(4, main.getNumberOfSheets());
		assertEquals("迭代动态行合并测试", main.getSheetName(3));
		HSSFSheet sheet = main.getSheetAt(0);
		assertEquals("王五", text(sheet, 1, 0));
		assertEquals("hello world!", text(sheet, 1, 4));
		assertEquals("test10", text(sheet, 12, 0));
		// D1:E1 is a cell at row 0, column 3 with colspan 2.
		assertTrue(sheet.getMergedRegions().contains(CellRangeAddress.valueOf("D1:E1")));
		HSSFCellStyle title = sheet.getRow(0).getCell(4).getCellStyle();
		assertTrue(title.getFont(main).getBold());
		assertEquals(FillPatternType.SOLID_FOREGROUND, title.getFillPattern());
		assertEquals(BorderStyle.MEDIUM, title.getBorderBottom());
		assertEquals("Excel导出", text(main.getSheetAt(1), 1, 0));
	}

	@Test
	public void exportTestExportsItsTwoSheetsWithStyleWidths() throws Exception {
		ExportTest.main(new String[0]);
		HSSFWorkbook workbook = read("E:\\test\\导出.xls");
		assertEquals(2, workbook.getNumberOfSheets());
		HSSFSheet sheet = workbook.getSheetAt(1);
		assertEquals("昨天的昨天的昨天", sheet.getSheetName());
		assertEquals("张三", text(sheet, 0, 0));
		assertEquals("第10条", text(sheet, 11, 0));
		assertEquals("明天的明天的明天", text(sheet, 11, 1));
		// Width in 1/256 character units from a style width of 25; writeTable sets it only when
		// autoSize is off.
		assertEquals(25 * 256, sheet.getColumnWidth(1));
	}

	@Test
	public void iterationRepeatsRowsAndNestedTables() {
		HSSFSheet sheet = main.getSheetAt(2);
		assertEquals("我是fooStr的内容", text(sheet, 0, 0));
		assertEquals("王五", text(sheet, 0, 1));
		for (int table = 0; table < 5; table++) {
			// Five copies of an 11-row table start at row 1, so copy t spans rows 1 + 11t to 11 +
			// 11t.
			assertEquals("最终测试", text(sheet, 1 + table * 11, 0));
			assertEquals("事项10", text(sheet, 11 + table * 11, 0));
		}
		// Last row index 55 = 1 + 5 × 11 − 1.
		assertEquals(55, sheet.getLastRowNum());
	}

	@Test
	public void dynamicRowspanPushesCellsBelowItToTheRight() {
		HSSFSheet sheet = main.getSheetAt(3);
		// Rowspan 11 from row 1 merges A2:A12; the fifth block starts at row 45, giving A46:A56.
		assertTrue(sheet.getMergedRegions().contains(CellRangeAddress.valueOf("A2:A12")));
		assertTrue(sheet.getMergedRegions().contains(CellRangeAddress.valueOf("A46:A56")));
		assertTrue(text(sheet, 1, 0).startsWith("人员 "));
		assertEquals("事项", text(sheet, 1, 1));
		assertEquals("事项1", text(sheet, 2, 1));
		// Row 2, column 0 exists only as a styled part of the merged span, with no value, so that
		// row's first template cell moved to column 1.
		assertEquals(CellType.BLANK, sheet.getRow(2).getCell(0).getCellType());
		assertTrue(text(sheet, 12, 0).startsWith("人员 "));
	}

	@Test
	public void numbersStayNumbersAndOtherValuesBecomeText() {
		HSSFSheet sheet = main.getSheetAt(0);
		assertEquals(24.0, sheet.getRow(1).getCell(1).getNumericCellValue(), 0);
		assertEquals(1.7, sheet.getRow(1).getCell(2).getNumericCellValue(), 0);
		// Text mixed with ${...} evaluates to a string, unlike the single expressions in columns 1
		// and 2.
		assertEquals(CellType.STRING, sheet.getRow(1).getCell(3).getCellType());
		assertEquals("hello 王五", text(sheet, 1, 3));
	}

	@Test
	public void missingFilesAndFailingExpressionsGiveExcelIOException() {
		// Arguments: style file name, template name, text the message must contain.
		assertFails("exportStyleConfig", "noSuchTemplate", "/module-config/excelutils/export/noSuchTemplate.xml");
		assertFails("noSuchStyle", "exportConfig", "noSuchStyle");
		// TestObject没有list属性
		assertFails("exportStyleConfig", "ExportConfig", "${list}");
	}

	private static void assertFails(String style, final String template, String named) {
		Sheet sheet = new Sheet() {
			public ExportObject getExportObject() {
				return new TestObject();
			}

			public String getExprotFormatName() {
				return template;
			}

			public String getSheetName() {
				return template;
			}
		};
		try {
			ExcelIOFactory.getExcelIO().exportExcel(new ByteArrayOutputStream(), style, new Sheet[] { sheet }, false);
			// fail throws AssertionError, which the catch below does not take, so a missing
			// exception fails the test.
			fail();
		} catch (ExcelIOException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(named));
		}
	}
}
