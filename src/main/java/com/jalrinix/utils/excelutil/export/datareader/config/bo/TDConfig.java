package com.jalrinix.utils.excelutil.export.datareader.config.bo;

/**
 * 类介绍:TDConfig业务接口
 */
public interface TDConfig {
	/**
	 * <p>获取当次所占的行数</p>
	 * @return
	 */
	public int getRowspan();
	/**
	 * <p>获取本次所占的列数</p>
	 * @return
	 */
	public int getColspan();
	/**
	 * <p>获取配置信息中TD的值</p>
	 * @return
	 */
	public Object getValue();
	/**
	 * <p>获取当前配置的样式</p>
	 * @return
	 */
	public String getStyle();
}
