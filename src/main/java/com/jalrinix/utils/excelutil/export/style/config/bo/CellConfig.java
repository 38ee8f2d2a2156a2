/*
 * Describes one named cell style: alignment, background color and fill, font, width, text wrapping
 * and a border for each side.
 */
package com.jalrinix.utils.excelutil.export.style.config.bo;

public interface CellConfig {
	String getName();
	String getAlign();
	String getBackgroundColor();
	FontConfig getFontConfig();
	String getBackgroundFillStyle();
	int getWidth();
	BorderConfig getBorderConfig(String type);
	boolean getWrapped();
}
