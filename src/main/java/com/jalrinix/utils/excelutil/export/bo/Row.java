package com.jalrinix.utils.excelutil.export.bo;

import java.util.Iterator;

/**
 * 类介绍:TR业务接口
 */
public interface Row {
	
	/**
	 * <p>获取TD的迭代接口</p>
	 * @return
	 */
	public abstract Iterator getCellIterator();
	
}
