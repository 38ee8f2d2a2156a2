/*
 * Converts between JSON text and Java objects with Jackson, creating a new ObjectMapper on every
 * call so no mapper state is shared between calls. strToObjList parses a JSON array into a list of
 * maps and passes it to jsonListToObjList, which builds one bean per map and copies every key into
 * it through BeanUtils.
 */
package com.jalrinix.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtils;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

/**
 * Json工具类型
 */
public class JSONUtils {
	
	/**
	 * 将json数组字符串转换为java对象列表.
	 * @param json
	 * @param clazz
	 * @return
	 * @throws Exception 
	 */
	public static <T> List<T> strToObjList(String json, Class<T> clazz) throws Exception{
		
		/* json字符串转成对象 */
		ObjectMapper objectMapper = new ObjectMapper();		
		List<LinkedHashMap<String, Object>> list = objectMapper.readValue(json, List.class);   
		return jsonListToObjList(list, clazz);
	}
	
	@SuppressWarnings({ "unchecked" })
	public static <T> List<T> jsonListToObjList(List list, Class<T> clazz)
			throws Exception {
		
		List<T> objList = new ArrayList<T>();		
		for(int i=0; i < list.size(); i++){			
			Map<String, Object> map = (Map<String, Object>)list.get(i);
			Set<String> set = map.keySet();
			
			// Needs an accessible no-argument constructor on clazz; each element gets its own
			// instance, and an empty input list gives an empty result.
			T obj = clazz.newInstance();
			
			for (String key : set) {	
				// Each map key is used as a bean property name, and BeanUtils converts the value
				// to the property's type.
				BeanUtils.setProperty(obj, key, map.get(key));
			}
			
			objList.add(obj);
		}
		
		return objList;
	}
	
	public static <T> T jsonToObj(String json, TypeReference<T> typeReference) throws Exception{
		
		/* json字符串转成对象 */
		ObjectMapper mapper = new ObjectMapper();		
		return mapper.readValue(json, typeReference);
	}
	
	public static <T> T jsonToObj(String json, Class<T> valueType) throws Exception{
		
		/* json字符串转成对象 */
		ObjectMapper mapper = new ObjectMapper();		
		return mapper.readValue(json, valueType);
	}
			
	public static String objToJson(Object obj) throws Exception{		
		ObjectMapper mapper = new ObjectMapper();	
		// Output is indented by the default pretty printer rather than written as compact JSON.
		return mapper.defaultPrettyPrintingWriter().writeValueAsString(obj);
	}
}
