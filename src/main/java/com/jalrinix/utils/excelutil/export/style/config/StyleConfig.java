/*
 * Declares the contract for reading named cell styles: a resource folder and an ".xml" extension,
 * the names of font, cell and border entries, and lookups for all cell styles or for one style by
 * name.
 */
package com.jalrinix.utils.excelutil.export.style.config;

import com.jalrinix.utils.excelutil.export.style.config.bo.CellConfig;

import java.util.Iterator;

public interface StyleConfig {
	public final static String CONFIGROOT = "/module-config/excelutils/style/";
	public final static String EXTEND = ".xml";
	public final static String FONT_STYLE = "font-style";
    public final static String FONT = "font";
    public final static String CELL_STYLE = "cell-style";
    public final static String CELL = "cell";
    public final static String BORDER = "border";
	Iterator getCellStyleIterator();
	CellConfig getCellStyleSingle(String cellName);
}
