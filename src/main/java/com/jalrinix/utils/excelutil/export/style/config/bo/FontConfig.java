/*
 * Describes one named font: face, size given as text, color, underline, and bold and italic flags.
 */
package com.jalrinix.utils.excelutil.export.style.config.bo;

public interface FontConfig {
	String getName();
	String getFace();
	String getSize();
	String getColor();
	boolean isBold();
	String getUnderLine();
	boolean isItalic();
}
