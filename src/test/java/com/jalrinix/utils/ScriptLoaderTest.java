/*
 * Builds a small tree of empty files under common in the working directory and checks that
 * ScriptLoader turns each .js file under the orchid and project workbench folders, at any depth,
 * into one script tag, ignoring other files; the tree is removed after each test.
 */
package com.jalrinix.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.After;
import org.junit.Test;

public class ScriptLoaderTest {

	// 在Maven下, Web根目录为项目目录 (target/test-classes/之上)
	private File common = new File("common");

	private static void write(File file) throws Exception {
		file.getParentFile().mkdirs();
		file.createNewFile();
	}

	private static void delete(File file) {
		File[] files = file.listFiles();
		// listFiles is null for plain files, which ends the recursion; children go first so each
		// folder is empty when deleted.
		for (int i = 0; files != null && i < files.length; i++) {
			delete(files[i]);
		}
		file.delete();
	}

	@After
	public void removeFiles() {
		delete(common);
	}

	@Test
	public void loadsEveryJsFileUnderTheWorkbenchFolders() throws Exception {
		write(new File(common, "orchid/workbench/sub/a.js"));
		write(new File(common, "orchid/workbench/readme.txt"));
		write(new File(common, "project/workbench/b.js"));
		ScriptLoader loader = new ScriptLoader();
		assertEquals("<script type=\"text/javascript\" src=\"./common/orchid/workbench/sub/a.js\"></script>\r\n",
				loader.loadOrchidCommonScript(null));
		assertEquals("<script type=\"text/javascript\" src=\"./common/project/workbench/b.js\"></script>\r\n",
				loader.loadProjectCommonScript(null));
	}
}
