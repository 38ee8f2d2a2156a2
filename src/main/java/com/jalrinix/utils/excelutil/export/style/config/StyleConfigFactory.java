/*
 * Each call builds and returns a new JdomStyleConfigImpl for the given config name.
 */
package com.jalrinix.utils.excelutil.export.style.config;

public final class StyleConfigFactory {
	
	public static StyleConfig getStyleConfig(String configName) throws Exception{
		return new JdomStyleConfigImpl(configName);
	}

}
