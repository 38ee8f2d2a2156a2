/*
 * Checked exception for Excel reading and writing errors; the second constructor also keeps the
 * original cause.
 */
package com.jalrinix.utils.excelutil.exception;

/**
 * <p>类介绍: Excel读写异常</p>
 */
public class ExcelIOException extends Exception {

	private static final long serialVersionUID = 1L;

	public ExcelIOException(String message) {
		super(message);
	}

	public ExcelIOException(String message, Throwable cause) {
		super(message, cause);
	}
}
