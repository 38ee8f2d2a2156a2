package com.jalrinix.utils.excelutil.export.datareader.config;

import com.jalrinix.utils.excelutil.export.bo.ExportObject;

/**
 * 类介绍: Excel配置信息获取工厂
 */
public final class ExcelConfigFactory {
	
	/**
	 * <p>私有构造方法，防止该类被实例化 </p>
	 */
	private ExcelConfigFactory(){}
	
	/**
	 * <p>获取ExcelConfig实例</p>
	 * @param xmlFilePath
	 * @param exportObject
	 * @return
	 * @throws Exception
	 */
	public static ExcelConfig newInstance(String xmlFilePath,ExportObject exportObject) throws Exception {
		// Nothing is cached here; every call builds a new config from xmlFilePath and
		// exportObject.
		return new JdomExcelConfigImpl(xmlFilePath, exportObject);
	}

}
