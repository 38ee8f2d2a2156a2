package com.jalrinix.utils.excelutil.export.datareader.config.bo;

import java.util.List;

/**
 * 类介绍:TR业务接口
 */
public interface TRConfig {

	/**
	 * <p>获取TD的列表</p>
	 * @return
	 */
	public List getTDList();
	
}
