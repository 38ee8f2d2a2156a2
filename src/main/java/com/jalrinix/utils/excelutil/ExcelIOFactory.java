/*
 * Hands out ExcelIO instances; each call returns a new POIImplExcelIO.
 */
package com.jalrinix.utils.excelutil;

import com.jalrinix.utils.excelutil.impl.POIImplExcelIO;

/**
 * @类介绍: 获取一个ExcelIO工厂实例
*/
public class ExcelIOFactory {
	
	/**
	 * <p>私有构造方法，防止被实例化</p>
	 */
	private ExcelIOFactory(){}
	
	/**
	 * <p>获取一个ExcelIO实例</p>
	 * @return 返回ExcelIO对象
	 */
	public static ExcelIO getExcelIO() {
		return  new  POIImplExcelIO();
	}
}
