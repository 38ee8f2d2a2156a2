/*
 * Builds the whole sheet layout in the constructor from an XML template found on the classpath. It
 * reads each table, tr and td element in document order, evaluates their ${...} texts and
 * attributes with JEXL against the export object, and stores the results as plain XmlTable, XmlRow
 * and XmlCell objects. An element with an iterator attribute is repeated once per element of the
 * evaluated value, with that element bound to the name in its var attribute, so tr loops run
 * inside each table copy and can use the table's variable. All evaluation shares one ExportContext
 * and bindings are never removed, so a var keeps its last item after its loop ends. The nested
 * classes implement both the config and the export interfaces, so the finished tables can be
 * handed to the writer as they are.
 */
package com.jalrinix.utils.excelutil.export.datareader.config;

import com.jalrinix.utils.excelutil.exception.ExcelIOException;
import com.jalrinix.utils.excelutil.export.bo.Cell;
import com.jalrinix.utils.excelutil.export.bo.ExportObject;
import com.jalrinix.utils.excelutil.export.bo.Row;
import com.jalrinix.utils.excelutil.export.bo.Table;
import com.jalrinix.utils.excelutil.export.datareader.config.bo.RootConfig;
import com.jalrinix.utils.excelutil.export.datareader.config.bo.TDConfig;
import com.jalrinix.utils.excelutil.export.datareader.config.bo.TRConfig;
import com.jalrinix.utils.excelutil.export.datareader.config.bo.TableConfig;

import java.io.FileNotFoundException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlException;
import org.apache.commons.jexl3.JxltEngine;
import org.apache.commons.jexl3.ObjectContext;
import org.apache.commons.jexl3.introspection.JexlPermissions;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

/**
 * 类介绍: 用JDOM读取导出模板, 以导出对象计算其中的${...}表达式并展开iterator
 */
public class JdomExcelConfigImpl implements ExcelConfig, RootConfig {

	/**
	 * Resource folder of the export templates; POIImplExcelIO puts it in front of each sheet's
	 * format name.
	 */
	public final static String CONFIGROOT = "/module-config/excelutils/export/";

	/** 模板由项目自己编写, 表达式可访问导出对象的所有类 */
	private static final JexlEngine JEXL = new JexlBuilder().permissions(JexlPermissions.UNRESTRICTED).create();

	/**
	 * Template engine over the same JEXL engine: it evaluates the ${...} parts inside text, while
	 * the JEXL engine itself supplies iteration and integer conversion below.
	 */
	private static final JxltEngine JXLT = JEXL.createJxltEngine();

	/**
	 * Finished XmlTable objects in template order, one per table element per iterated item.
	 */
	private List tables = new ArrayList();

	/**
	 * Variables plus the export object, seen by every expression; bindings are added while the
	 * constructor walks the template.
	 */
	private ExportContext context;

	public JdomExcelConfigImpl(String xmlFilePath, ExportObject exportObject) throws Exception {
		// Resolved relative to this class on the classpath, so a path starting with a slash, as
		// CONFIGROOT does, is absolute.
		URL url = getClass().getResource(xmlFilePath);
		if (url == null) {
			throw new FileNotFoundException(xmlFilePath);
		}
		Element root = new SAXBuilder().build(url).getRootElement();
		context = new ExportContext(exportObject);
		for (Element table : root.getChildren("table")) {
			for (Object item : items(table)) {
				// Bound before width and the tr loops are evaluated, so both can use the current
				// table item; without a var attribute the key is null, which HashMap accepts.
				context.set(table.getAttributeValue("var"), item);
				// Width is evaluated for each copy and defaults to 0; POIImplExcelIO auto-sizes as
				// many columns as the widest table has.
				XmlTable xmlTable = new XmlTable(intValue(table, "width", 0));
				for (Element tr : table.getChildren("tr")) {
					// The tr iterator is evaluated inside the current table copy, so each copy may
					// produce a different number of rows, e.g. one row per element of a list held
					// by the table item.
					for (Object rowItem : items(tr)) {
						context.set(tr.getAttributeValue("var"), rowItem);
						XmlRow xmlRow = new XmlRow();
						for (Element td : tr.getChildren("td")) {
							String style = td.getAttributeValue("style");
							// rowspan and colspan default to 1. The text is trimmed before
							// evaluation, and a lone ${...} keeps its type, so a number reaches
							// the sheet as a numeric cell. The style is evaluated too and turned
							// into a string, so a style name may be computed.
							xmlRow.cells.add(new XmlCell(intValue(td, "rowspan", 1), intValue(td, "colspan", 1),
									evaluate(td.getTextTrim()), style == null ? null : String.valueOf(evaluate(style))));
						}
						xmlTable.rows.add(xmlRow);
					}
				}
				tables.add(xmlTable);
			}
		}
	}

	/**
	 * Returns the same live list as getTableList, not a copy, one getter per implemented
	 * interface.
	 */
	public List getTables() {
		return tables;
	}

	public List getTableList() {
		return tables;
	}

	/**
	 * <p>元素有iterator属性时返回其各个元素, 否则只返回一个null</p>
	 */
	private List items(Element element) throws ExcelIOException {
		List items = new ArrayList();
		String iterator = element.getAttributeValue("iterator");
		if (iterator == null) {
			// A single null makes the caller run its body once and bind var to null.
			items.add(null);
		} else {
			// JEXL's uberspect walks the evaluated value, e.g. a ten-element list yields ten items
			// and so ten copies of the element; all items are collected before any copy is built.
			for (Iterator it = JEXL.getUberspect().getIterator(evaluate(iterator)); it.hasNext();) {
				items.add(it.next());
			}
		}
		return items;
	}

	private int intValue(Element element, String name, int defaultValue) throws ExcelIOException {
		String value = element.getAttributeValue(name);
		// The attribute may be an expression; JEXL arithmetic turns its result into an int, e.g.
		// rowspan="${list.size() + 1}" with a ten-element list gives 11.
		return value == null ? defaultValue : JEXL.getArithmetic().toInteger(evaluate(value));
	}

	/**
	 * <p>计算文本中的${...}, 只有一个表达式时保留其类型</p>
	 */
	private Object evaluate(String text) throws ExcelIOException {
		try {
			// Wrapping the JexlException with the failing text lets exportExcel pass on a message
			// that names the broken template text.
			return JXLT.createExpression(text).evaluate(context);
		} catch (JexlException e) {
			throw new ExcelIOException("表达式错误: " + text, e);
		}
	}

	/**
	 * <p>以导出对象的属性和方法为顶层名称, iterator的var优先</p>
	 */
	private static class ExportContext extends ObjectContext<ExportObject> {
		/**
		 * Bindings made through set; checked with containsKey, so a var bound to null still hides
		 * a property of the same name.
		 */
		private Map vars = new HashMap();

		ExportContext(ExportObject exportObject) {
			super(JEXL, exportObject);
		}

		public Object get(String name) {
			return vars.containsKey(name) ? vars.get(name) : super.get(name);
		}

		public boolean has(String name) {
			return vars.containsKey(name) || super.has(name);
		}

		/**
		 * Overrides ObjectContext.set so a binding never writes a property of the export object.
		 */
		public void set(String name, Object value) {
			vars.put(name, value);
		}
	}

	/**
	 * One evaluated table copy; the same rows list backs getTRList and getRowIterator.
	 */
	private static class XmlTable implements TableConfig, Table {
		private int width;
		private List rows = new ArrayList();

		XmlTable(int width) {
			this.width = width;
		}

		public int getWidth() {
			return width;
		}

		public List getTRList() {
			return rows;
		}

		public Iterator getRowIterator() {
			return rows.iterator();
		}
	}

	private static class XmlRow implements TRConfig, Row {
		private List cells = new ArrayList();

		public List getTDList() {
			return cells;
		}

		public Iterator getCellIterator() {
			return cells.iterator();
		}
	}

	/**
	 * One evaluated td; each pair of getters (rowspan and RowSpan, colspan and ColSpan, style and
	 * StyleName, value and Text) serves the two interfaces from the same field.
	 */
	private static class XmlCell implements TDConfig, Cell {
		private int rowspan;
		private int colspan;
		private Object value;
		private String style;

		XmlCell(int rowspan, int colspan, Object value, String style) {
			this.rowspan = rowspan;
			this.colspan = colspan;
			this.value = value;
			this.style = style;
		}

		public int getRowspan() {
			return rowspan;
		}

		public int getColspan() {
			return colspan;
		}

		public Object getValue() {
			return value;
		}

		public String getStyle() {
			return style;
		}

		public String getStyleName() {
			return style;
		}

		public int getRowSpan() {
			return rowspan;
		}

		public int getColSpan() {
			return colspan;
		}

		public Object getText() {
			return value;
		}
	}
}
