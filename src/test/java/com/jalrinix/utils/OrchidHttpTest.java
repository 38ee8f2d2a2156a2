/*
 * Checks that OrchidHttp codes a URL into one fixed string, decodes that back to the exact
 * original, and maps null to null both ways.
 */
package com.jalrinix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class OrchidHttpTest {

	@Test
	public void codesUrlCharactersAndBack() {
		String url = "http://host:8080/a/b?x=1&y=2";
		String coded = OrchidHttp.getOrchidHttpUrl(url);
		assertEquals("httpasc_58asc_47asc_47hostasc_588080asc_47aasc_47basc_63x=1asc_38y=2", coded);
		assertEquals(url, OrchidHttp.getUrlFromOrchidHttp(coded));
		assertNull(OrchidHttp.getOrchidHttpUrl(null));
		assertNull(OrchidHttp.getUrlFromOrchidHttp(null));
	}
}
