package com.jalrinix.utils.excelutil.export.datareader.config.bo;

import java.util.List;

/**
 * 类介绍 :根业务接口
 */
public interface RootConfig {
	
	/**
	 * <p>获取Table的列表</p>
	 * @return
	 */
	public abstract List getTableList();
}
