package com.jalrinix.utils.excelutil.export.bo;

/**
 * <p>类介绍: 导出数据对象的接口类，INTERFACE，对所有需要导出数据的对象都必须实现该接口。</p>
 */
public interface ExportObject {
	
}
