package com.jalrinix.utils.excelutil.export.bo;

/**
 * 类介绍:TD业务接口
 */
public interface Cell {
	
	/**
	 * <p>获取样式</p>
	 * @return
	 */
	public abstract String getStyleName();
	
	/**
	 * <p>获取所占行数</p>
	 * @return
	 */
	public abstract int getRowSpan();
	
	/**
	 * <p>获取所占列数</p>
	 * @return
	 */
	public abstract int getColSpan();
	
	/**
	 * <p>获取单元格内容</p>
	 * @return
	 */
	public abstract Object getText();
	
}
