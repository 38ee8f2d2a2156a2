/*
 * Replaces colon, slash, question mark and ampersand in a URL with asc_ tokens, and
 * getUrlFromOrchidHttp turns the tokens back; null gives null.
 */
package com.jalrinix.utils;

public class OrchidHttp {
	public static final String COLON = "asc_58";
	public static final String SLASH = "asc_47";
	public static final String QUE = "asc_63";
	public static final String ADDRESS = "asc_38";

	public static String getOrchidHttpUrl(String url) {
		if (url == null) {
			return null;
		}
		String newUrl = url;
		newUrl = newUrl.replaceAll(":", COLON);
		newUrl = newUrl.replaceAll("/", SLASH);
		// The brackets are needed because a bare ? is a regex quantifier.
		newUrl = newUrl.replaceAll("[?]", QUE);
		newUrl = newUrl.replaceAll("&", ADDRESS);
		return newUrl;
	}

	public static String getUrlFromOrchidHttp(String url) {
		if (url == null) {
			return null;
		}
		url = url.replaceAll(COLON,":");
		url = url.replaceAll(SLASH,"/");
		url = url.replaceAll(QUE,"?");
		url = url.replaceAll(ADDRESS,"&");
		return url;
	}
}
