package com.jalrinix.utils.excelutil.export.bo;

/**
 * 类介绍: 工作簿业务接口 
 */ 
public interface Sheet {

	/**
	 * <p>获取导出对象</p>
	 * @return
	 */
	public abstract ExportObject getExportObject();
	
	/**
	 * <p>获取导出格式的名称</p>
	 * @return
	 */
	public abstract String getExprotFormatName();
	
	/**
	 * <p>获取工作簿的名称</p>
	 * @return
	 */
	public abstract String getSheetName();
	
}
