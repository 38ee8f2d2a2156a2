package com.jalrinix.utils.excelutil.export.bo;

import java.util.Iterator;

/**
 * 类介绍: Table业务接口
 */
public interface Table {

	/**
	 * <p> 获取行的迭代接口 </p>
	 * @return 返回Row的迭代接口
	 */
	public abstract Iterator getRowIterator();
	
	/**
	 * <p> 获取当前Table所容纳的最大列数 </p>
	 * @return 返回Table所容纳的最大列数
	 */
	public abstract int getWidth();
}
