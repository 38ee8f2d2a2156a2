/*
 * Holds one mutable Excel title string with a plain getter and setter.
 */
package com.jalrinix.utils.excelutil.export.bo;

public class ExportExcelTitle {
	
	private String excelTitle; //excel标题
	

	public String getExcelTitle() {
		return excelTitle;
	}
	
	public void setExcelTitle(String excelTitle) {
		this.excelTitle = excelTitle;
	}
	
	
}
