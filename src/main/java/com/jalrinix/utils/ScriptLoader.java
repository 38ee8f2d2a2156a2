/*
 * Builds HTML script tags for every .js file under the web app's common/orchid/workbench or
 * common/project/workbench directory. Each loader resolves the directory with getWebRoot, walks it
 * recursively with loadAllFiles and loadFiles, and turns each file path into a relative src that
 * starts with ./common. getWebRoot derives the root from the class-path location and falls back to
 * the servlet context's real path.
 */
package com.jalrinix.utils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 类介绍:获取公共Orchid JS以及公共Project JS
 */
public class ScriptLoader {
	
	private Log log = LogFactory.getLog(ScriptLoader.class);
	
	/**
	 * 加载公共Orchid JS
	 * @param request
	 * @return
	 */
	public String loadOrchidCommonScript(HttpServletRequest request) {
		String filePath = getWebRoot("/common/orchid/workbench/",request);
		log.debug("common/orchid path: " + filePath);
		File commonOrchidDir = new File(filePath);
		ArrayList<File> allJsFile = loadAllFiles(commonOrchidDir);
		StringBuffer scriptPath = new StringBuffer();
		for (File file : allJsFile) {
			log.debug(file.getPath());
			String str = file.getPath();
			// The -1 keeps the separator before "common", so /srv/app/common/orchid/workbench/a.js
			// becomes /common/orchid/workbench/a.js.
			String path = str.substring(str.indexOf("common"+File.separator+"orchid"+File.separator+"workbench")-1,str.length());
			// Backslashes become slashes so that Windows paths still form URLs, and the leading
			// dot makes the src relative.
			scriptPath.append("<script type=\"text/javascript\" src=\"."+path.replace("\\", "/")+"\"></script>\r\n");
		}
		log.debug(scriptPath.toString());
		return scriptPath.toString();
	}
	
	/**
	 * 加载公共Project JS
	 * @param request
	 * @return
	 */
	public String loadProjectCommonScript(HttpServletRequest request) {
		String filePath = getWebRoot("/common/project/workbench/",request);
		log.debug("common/project path: " + filePath);
		File commonProjectDir = new File(filePath);
		ArrayList<File> allJsFile = loadAllFiles(commonProjectDir);
		StringBuffer scriptPath = new StringBuffer();
		for (File file : allJsFile) {
			log.debug(file.getPath());
			String str = file.getPath();
			String path = str.substring(str.indexOf("common"+File.separator+"project"+File.separator+"workbench")-1,str.length());
			scriptPath.append("<script type=\"text/javascript\" src=\"."+path.replace("\\", "/")+"\"></script>\r\n");
		}
		log.debug(scriptPath.toString());
		return scriptPath.toString();
	}
	
	protected String getWebRoot(String path,HttpServletRequest request) {
		String webRootPath=null;
		// This is the class-path root, for example /srv/app/WEB-INF/classes/ when deployed.
		String classPath = this.getClass().getClassLoader().getResource("").getPath();
		log.debug("web app classPath is: " + classPath);
		int endIndex = classPath.indexOf("/WEB-INF");
		if (endIndex == -1) {
			endIndex = classPath.indexOf("/target/test-classes/");
			if(endIndex == -1){
				// The session is reached only when neither /WEB-INF nor /target/test-classes/ is
				// found, and getSession creates a session if none exists.
				webRootPath = request.getSession().getServletContext().getRealPath("/");					
			}
		}
		if(endIndex!=-1){
			// For example, /srv/app/WEB-INF/classes/ gives /srv/app, to which path is appended.
			webRootPath = classPath.substring(0, endIndex);
		}		
		return webRootPath+path;
	}

	// 遍历文件夹下所有文件
	protected ArrayList<File> loadAllFiles(File rootFile) {
		ArrayList<File> fileArray = new ArrayList<File>();
		File[] files = loadFiles(rootFile);
		// listFiles returns null when rootFile is not a readable directory, which leaves the list
		// empty.
		if (files != null) {
			for (File file : files) {
				if (file.isDirectory()) {
					fileArray.addAll(loadAllFiles(file));
				} else {
					log.debug("loadAllFiles is: " + file.getPath());
					fileArray.add(file);
				}
			}
		}
		return fileArray;
	}

	// 遍历文件夹下所有一级文件
	protected File[] loadFiles(File rootFile) {
		// Directories pass the filter so that loadAllFiles can descend into them; other files pass
		// only if the name ends with .js.
		File[] files = rootFile.listFiles(new FileFilter() {
			public boolean accept(File pathname) {
				if (pathname.isDirectory()) {
					return true;
				} else {
					String fileName = pathname.getName();
					if (fileName.endsWith(".js")) {
						return true;
					} else {
						return false;
					}
				}
			}
		});
		return files;
	}

}
