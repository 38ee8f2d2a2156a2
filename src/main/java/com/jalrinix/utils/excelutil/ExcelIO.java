package com.jalrinix.utils.excelutil;

import com.jalrinix.utils.excelutil.exception.ExcelIOException;
import com.jalrinix.utils.excelutil.export.bo.Sheet;

import java.io.OutputStream;

/**
 * <p>类介绍: 类型为Excel文件的读写</p>
 */
public interface ExcelIO {
	
	/**
	 * <p>导出数据</p>
	 * @param filePathName 导出后所存放的路径和文件名
	 * @param tplFilePathName 类型为XML的模板路径和文件名
	 * @param autoSize 是否自动调整列的大小
	 * @throws ExcelIOException
	 */
	public abstract void exportExcel(String filePathName, String tplFilePathName, Sheet[] sheet, boolean autoSize) throws ExcelIOException;
	
	/**
	 * <p>导出数据</p>
	 * @param out
	 * @param tplFilePathName 类型为XML的模板路径和文件名
	 * @param autoSize 是否自动调整列的大小
	 * @throws ExcelIOException
	 */
	public abstract void exportExcel(OutputStream out, String tplFilePathName, Sheet[] sheet, boolean autoSize) throws ExcelIOException;

}
