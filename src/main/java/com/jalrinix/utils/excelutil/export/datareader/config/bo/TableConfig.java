package com.jalrinix.utils.excelutil.export.datareader.config.bo;

import java.util.List;

/**
 * 类介绍:TableConfig业务接口
 */
public interface TableConfig {
	/**
	 * <p>获取本Table的列数</p>
	 * @return
	 */
	public int getWidth();
	/**
	 * <p>获取TR的列表</p>
	 * @return
	 */
	public List getTRList();
	
}
