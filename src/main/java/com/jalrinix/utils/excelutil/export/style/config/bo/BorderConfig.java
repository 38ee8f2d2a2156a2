/*
 * Describes one border of a cell: which side it is on, its line type and its line color, all as
 * text.
 */
package com.jalrinix.utils.excelutil.export.style.config.bo;

public interface BorderConfig {
	final static String TOP = "top";
	final static String LEFT = "left";
	final static String RIGHT = "right";
	final static String BOTTOM = "bottom";
	String getBorderType();
	String getLineType();
	String getBorderLineColor();
}
