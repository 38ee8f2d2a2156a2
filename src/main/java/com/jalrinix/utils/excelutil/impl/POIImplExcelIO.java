/*
 * Writes HSSF (.xls) workbooks. First each cell style of the named style file becomes one shared
 * HSSFCellStyle, then each Sheet's template is loaded with its export object and its tables are
 * written one below another. writeTable places cells like an HTML table, skipping columns filled
 * by row spans from above, merges spanned blocks and stores numbers as numeric cells. Column
 * widths come either from a style's width or, with autoSize, from POI's auto-sizing of the widest
 * table's columns. Failures are reported as ExcelIOException, and nothing is written to the stream
 * until every sheet is built.
 */
package com.jalrinix.utils.excelutil.impl;

import com.jalrinix.utils.excelutil.ExcelIO;
import com.jalrinix.utils.excelutil.exception.ExcelIOException;
import com.jalrinix.utils.excelutil.export.bo.Cell;
import com.jalrinix.utils.excelutil.export.bo.Row;
import com.jalrinix.utils.excelutil.export.bo.Sheet;
import com.jalrinix.utils.excelutil.export.bo.Table;
import com.jalrinix.utils.excelutil.export.datareader.config.ExcelConfigFactory;
import com.jalrinix.utils.excelutil.export.datareader.config.JdomExcelConfigImpl;
import com.jalrinix.utils.excelutil.export.style.config.StyleConfig;
import com.jalrinix.utils.excelutil.export.style.config.StyleConfigFactory;
import com.jalrinix.utils.excelutil.export.style.config.bo.BorderConfig;
import com.jalrinix.utils.excelutil.export.style.config.bo.CellConfig;
import com.jalrinix.utils.excelutil.export.style.config.bo.FontConfig;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.FontUnderline;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.util.CellRangeAddress;

/**
 * 类介绍: 用POI(HSSF)实现的Excel导出
 */
public class POIImplExcelIO implements ExcelIO {

	public void exportExcel(String filePathName, String tplFilePathName, Sheet[] sheet, boolean autoSize) throws ExcelIOException {
		try {
			// finally closes the stream even when the export throws; ExcelIOException passes
			// through unchanged, only an IOException from opening or closing is wrapped here.
			OutputStream out = new FileOutputStream(filePathName);
			try {
				exportExcel(out, tplFilePathName, sheet, autoSize);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new ExcelIOException("无法写入文件: " + filePathName, e);
		}
	}

	public void exportExcel(OutputStream out, String tplFilePathName, Sheet[] sheet, boolean autoSize) throws ExcelIOException {
		HSSFWorkbook workbook = new HSSFWorkbook();
		StyleConfig styleConfig;
		// Style name to HSSFCellStyle, created once per workbook and shared by every cell with
		// that style name.
		Map styles = new HashMap();
		try {
			// Any exception while loading styles or converting them in createStyle, such as an
			// unknown enum name, becomes one ExcelIOException naming the style file.
			styleConfig = StyleConfigFactory.getStyleConfig(tplFilePathName);
			for (Iterator it = styleConfig.getCellStyleIterator(); it.hasNext();) {
				CellConfig cellConfig = (CellConfig) it.next();
				styles.put(cellConfig.getName(), createStyle(workbook, cellConfig));
			}
		} catch (Exception e) {
			throw new ExcelIOException("样式文件读取失败: " + tplFilePathName, e);
		}
		for (int i = 0; i < sheet.length; i++) {
			// The template is chosen by format name, while getSheetName only names the tab;
			// ExcelExportTest expects a missing template's message to contain this full path.
			String xmlFilePath = JdomExcelConfigImpl.CONFIGROOT + sheet[i].getExprotFormatName() + StyleConfig.EXTEND;
			try {
				Iterator tables = ExcelConfigFactory.newInstance(xmlFilePath, sheet[i].getExportObject()).getTables().iterator();
				HSSFSheet hssfSheet = workbook.createSheet(sheet[i].getSheetName());
				// Row where the next table starts: the first row below everything the previous
				// table used, row spans included.
				int top = 0;
				int columns = 0;
				while (tables.hasNext()) {
					Table table = (Table) tables.next();
					// The widest table, in template columns, bounds the columns auto-sized below.
					columns = Math.max(columns, table.getWidth());
					top = writeTable(hssfSheet, table, top, styleConfig, styles, autoSize);
				}
				for (int c = 0; autoSize && c < columns; c++) {
					// true makes POI take merged cells into account when sizing.
					hssfSheet.autoSizeColumn(c, true);
				}
			} catch (ExcelIOException e) {
				// Rethrown as is so expression errors keep their own message with the failing
				// text.
				throw e;
			} catch (Exception e) {
				throw new ExcelIOException("按模板导出失败: " + xmlFilePath, e);
			}
		}
		try {
			// Written only after every sheet is built, so a failure above leaves out untouched;
			// out is not closed here, the caller owns it.
			workbook.write(out);
			workbook.close();
		} catch (IOException e) {
			throw new ExcelIOException("Excel写入失败", e);
		}
	}

	/**
	 * <p>从top行起写入一个Table, 单元格像HTML表格一样避开上方rowspan已占的列</p>
	 * @return 下一个Table的起始行
	 */
	private int writeTable(HSSFSheet sheet, Table table, int top, StyleConfig styleConfig, Map styles, boolean autoSize) {
		// bottom ends as the first row after everything this table wrote, which exportExcel uses
		// as the next table's top.
		int bottom = top;
		int r = top;
		for (Iterator rows = table.getRowIterator(); rows.hasNext(); r++) {
			// Each template row starts again at column 0 and finds free columns by probing cells
			// already in the sheet.
			int c = 0;
			for (Iterator cells = ((Row) rows.next()).getCellIterator(); cells.hasNext();) {
				Cell cell = (Cell) cells.next();
				// Skips columns that already hold a cell, from a row span above or an earlier
				// cell; e.g. if row 0 has a cell with rowspan 2 at column 0, the first cell of row
				// 1 lands in column 1.
				while (sheet.getRow(r) != null && sheet.getRow(r).getCell(c) != null) {
					c++;
				}
				// Null for an unknown or missing style name; the cells then keep the workbook's
				// default style.
				HSSFCellStyle style = (HSSFCellStyle) styles.get(cell.getStyleName());
				// Every cell of the spanned block is created and styled, so borders and fill cover
				// the merged area and later rows see those columns as taken.
				for (int i = r; i < r + cell.getRowSpan(); i++) {
					HSSFRow row = sheet.getRow(i) == null ? sheet.createRow(i) : sheet.getRow(i);
					for (int j = c; j < c + cell.getColSpan(); j++) {
						HSSFCell hssfCell = row.createCell(j);
						if (style != null) {
							hssfCell.setCellStyle(style);
						}
					}
				}
				Object text = cell.getText();
				// Only the top-left cell gets the value: numbers become numeric cells (24 becomes
				// 24.0), null leaves the cell blank, anything else becomes its String.valueOf
				// text.
				if (text instanceof Number) {
					sheet.getRow(r).getCell(c).setCellValue(((Number) text).doubleValue());
				} else if (text != null) {
					sheet.getRow(r).getCell(c).setCellValue(String.valueOf(text));
				}
				if (cell.getRowSpan() > 1 || cell.getColSpan() > 1) {
					// The range is inclusive, e.g. row 1, column 0 with rowspan 11 gives A2:A12.
					sheet.addMergedRegion(new CellRangeAddress(r, r + cell.getRowSpan() - 1, c, c + cell.getColSpan() - 1));
				}
				CellConfig cellConfig = styleConfig.getCellStyleSingle(cell.getStyleName());
				// Explicit widths apply only without autoSize and only to the cell's first column;
				// POI counts 1/256 of a character, so width 25 gives 6400.
				if (!autoSize && cellConfig != null && cellConfig.getWidth() > 0) {
					sheet.setColumnWidth(c, cellConfig.getWidth() * 256);
				}
				// e.g. at r = 1 with rowspan 11, bottom becomes at least 12.
				bottom = Math.max(bottom, r + cell.getRowSpan());
				c += cell.getColSpan();
			}
			// A row with no cells still moves bottom down by one.
			bottom = Math.max(bottom, r + 1);
		}
		return bottom;
	}

	private HSSFCellStyle createStyle(HSSFWorkbook workbook, CellConfig cellConfig) {
		// Each CellConfig attribute is applied only when present, except bold, italic and
		// wrapping, which are always set and default to false.
		HSSFCellStyle style = workbook.createCellStyle();
		FontConfig fontConfig = cellConfig.getFontConfig();
		if (fontConfig != null) {
			// A new font per style; a style without a font config keeps the workbook's default
			// font.
			HSSFFont font = workbook.createFont();
			if (fontConfig.getFace() != null) {
				font.setFontName(fontConfig.getFace());
			}
			if (fontConfig.getSize() != null) {
				// Size in points; a non-numeric value throws, and exportExcel reports it as a
				// style read failure.
				font.setFontHeightInPoints(Short.parseShort(fontConfig.getSize()));
			}
			if (fontConfig.getColor() != null) {
				font.setColor(color(fontConfig.getColor()));
			}
			if (fontConfig.getUnderLine() != null) {
				// Underline names a FontUnderline constant, e.g. single gives SINGLE, stored as
				// its byte code.
				font.setUnderline(valueOf(FontUnderline.class, fontConfig.getUnderLine()).getByteValue());
			}
			font.setBold(fontConfig.isBold());
			font.setItalic(fontConfig.isItalic());
			style.setFont(font);
		}
		if (cellConfig.getAlign() != null) {
			style.setAlignment(valueOf(HorizontalAlignment.class, cellConfig.getAlign()));
		}
		if (cellConfig.getBackgroundColor() != null) {
			// Excel paints a fill with its foreground color, so the background color shows only
			// together with a fill pattern such as SOLID_FOREGROUND.
			style.setFillForegroundColor(color(cellConfig.getBackgroundColor()));
		}
		if (cellConfig.getBackgroundFillStyle() != null) {
			style.setFillPattern(valueOf(FillPatternType.class, cellConfig.getBackgroundFillStyle()));
		}
		String[] types = { BorderConfig.TOP, BorderConfig.LEFT, BorderConfig.RIGHT, BorderConfig.BOTTOM };
		for (int i = 0; i < types.length; i++) {
			BorderConfig border = cellConfig.getBorderConfig(types[i]);
			if (border == null) {
				continue;
			}
			// A border element needs both line-type and color, since valueOf trims the name and a
			// missing one throws NullPointerException.
			BorderStyle line = valueOf(BorderStyle.class, border.getLineType());
			short color = color(border.getBorderLineColor());
			if (BorderConfig.TOP.equals(types[i])) {
				style.setBorderTop(line);
				style.setTopBorderColor(color);
			} else if (BorderConfig.LEFT.equals(types[i])) {
				style.setBorderLeft(line);
				style.setLeftBorderColor(color);
			} else if (BorderConfig.RIGHT.equals(types[i])) {
				style.setBorderRight(line);
				style.setRightBorderColor(color);
			} else {
				style.setBorderBottom(line);
				style.setBottomBorderColor(color);
			}
		}
		style.setWrapText(cellConfig.getWrapped());
		return style;
	}

	private static short color(String name) {
		// Color names map to IndexedColors constants, e.g. red gives the palette index of RED; an
		// unknown name throws IllegalArgumentException.
		return valueOf(IndexedColors.class, name).getIndex();
	}

	/**
	 * <p>配置值为POI枚举的名称, 不区分大小写</p>
	 */
	private static <E extends Enum<E>> E valueOf(Class<E> type, String name) {
		// e.g. " medium " gives BorderStyle.MEDIUM; Enum.valueOf throws IllegalArgumentException
		// for an unknown name.
		return Enum.valueOf(type, name.trim().toUpperCase());
	}
}

