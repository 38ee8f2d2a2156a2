/*
 * Exposes the list of tables defined by an Excel export configuration.
 */
package com.jalrinix.utils.excelutil.export.datareader.config;

import java.util.List;

public interface ExcelConfig {
	
	/**
	 * <p>获取Table的列表</p>
	 * @return
	 */
	public List getTables();
}
