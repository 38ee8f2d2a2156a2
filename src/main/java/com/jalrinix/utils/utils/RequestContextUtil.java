/*
 * Keeps one HttpServletRequest per thread, so code running on that thread can fetch it without
 * having it passed along. getRequest returns null on any thread that has not set a request or has
 * cleared it.
 */
package com.jalrinix.utils.utils;

import javax.servlet.http.HttpServletRequest;

public class RequestContextUtil {

	public static final ThreadLocal<HttpServletRequest> session = new ThreadLocal<HttpServletRequest>();
	
	public static void setRequest(HttpServletRequest request) {
		session.set(request);
	}

	public static HttpServletRequest getRequest() {
		return session.get();
	}

	public static void clearRequest() {
		// Stores null rather than removing the entry, so a later getRequest on this thread returns
		// null.
		session.set(null);
	}
}
