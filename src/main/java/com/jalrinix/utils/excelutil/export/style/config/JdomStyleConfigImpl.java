/*
 * Reads a style XML file from the classpath, found by name, into fonts and cell styles keyed by
 * their name attributes. The constructor only indexes elements; each getter of the nested configs
 * reads its attribute from the stored JDOM element when called. A cell style finds its font
 * through the fonts map at call time, by the name in its font attribute. POIImplExcelIO walks the
 * cell styles once to build workbook styles and looks single styles up by name for their width.
 */
package com.jalrinix.utils.excelutil.export.style.config;

import com.jalrinix.utils.excelutil.export.style.config.bo.BorderConfig;
import com.jalrinix.utils.excelutil.export.style.config.bo.CellConfig;
import com.jalrinix.utils.excelutil.export.style.config.bo.FontConfig;

import java.io.FileNotFoundException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

/**
 * 类介绍: 用JDOM读取样式配置文件 (CONFIGROOT + 名称 + EXTEND)
 */
public class JdomStyleConfigImpl implements StyleConfig {

	/**
	 * Font configs by name attribute; a repeated name replaces the earlier font.
	 */
	private Map fonts = new HashMap();

	/**
	 * Keeps insertion order, so getCellStyleIterator returns styles in file order; a repeated name
	 * replaces the config but keeps its first position.
	 */
	private Map cells = new LinkedHashMap();

	public JdomStyleConfigImpl(String configName) throws Exception {
		String path = CONFIGROOT + configName + EXTEND;
		URL url = getClass().getResource(path);
		if (url == null) {
			throw new FileNotFoundException(path);
		}
		Element root = new SAXBuilder().build(url).getRootElement();
		for (Element fontStyle : root.getChildren(FONT_STYLE)) {
			for (Element font : fontStyle.getChildren(FONT)) {
				fonts.put(font.getAttributeValue("name"), new JdomFontConfig(font));
			}
		}
		for (Element cellStyle : root.getChildren(CELL_STYLE)) {
			for (Element cell : cellStyle.getChildren(CELL)) {
				cells.put(cell.getAttributeValue("name"), new JdomCellConfig(cell));
			}
		}
	}

	public Iterator getCellStyleIterator() {
		return cells.values().iterator();
	}

	public CellConfig getCellStyleSingle(String cellName) {
		// Null when no cell style has that name; the caller then sets no column width.
		return (CellConfig) cells.get(cellName);
	}

	/**
	 * <p>单元格样式: cell元素</p>
	 */
	private class JdomCellConfig implements CellConfig {
		/**
		 * Every getter reads from this element, so nothing is copied out at construction time.
		 */
		private Element element;

		JdomCellConfig(Element element) {
			this.element = element;
		}

		public String getName() {
			return element.getAttributeValue("name");
		}

		public String getAlign() {
			return element.getAttributeValue("align");
		}

		public String getBackgroundColor() {
			return element.getAttributeValue("background-color");
		}

		public FontConfig getFontConfig() {
			// Null when the cell names no font or an unknown one; POIImplExcelIO then creates no
			// font for the style.
			return (FontConfig) fonts.get(element.getAttributeValue(FONT));
		}

		public String getBackgroundFillStyle() {
			return element.getAttributeValue("background-fill-style");
		}

		public int getWidth() {
			String width = element.getAttributeValue("width");
			// A missing width gives 0, which POIImplExcelIO treats as no column width; a
			// non-numeric value throws NumberFormatException.
			return width == null ? 0 : Integer.parseInt(width);
		}

		public BorderConfig getBorderConfig(String type) {
			// Returns an adapter for the first border child with the requested type, or null if
			// there is none; the adapter reads the element's attributes on each call.
			for (final Element border : element.getChildren(BORDER)) {
				if (type.equals(border.getAttributeValue("type"))) {
					return new BorderConfig() {
						public String getBorderType() {
							return border.getAttributeValue("type");
						}

						public String getLineType() {
							return border.getAttributeValue("line-type");
						}

						public String getBorderLineColor() {
							return border.getAttributeValue("color");
						}
					};
				}
			}
			return null;
		}

		public boolean getWrapped() {
			// True only for "true" in any letter case; a missing or other value gives false, as
			// for bold and italic below.
			return Boolean.parseBoolean(element.getAttributeValue("wrapped"));
		}
	}

	/**
	 * <p>字体样式: font元素</p>
	 */
	private static class JdomFontConfig implements FontConfig {
		private Element element;

		JdomFontConfig(Element element) {
			this.element = element;
		}

		public String getName() {
			return element.getAttributeValue("name");
		}

		public String getFace() {
			return element.getAttributeValue("face");
		}

		public String getSize() {
			return element.getAttributeValue("size");
		}

		public String getColor() {
			return element.getAttributeValue("color");
		}

		public boolean isBold() {
			return Boolean.parseBoolean(element.getAttributeValue("bold"));
		}

		public String getUnderLine() {
			return element.getAttributeValue("underline");
		}

		public boolean isItalic() {
			return Boolean.parseBoolean(element.getAttributeValue("italic"));
		}
	}
}
