/*
 * Lists a class's JavaBean property descriptors through cglib's ReflectUtils and filters them
 * either by an annotation on the getter or by a name prefix. Both filters start from
 * findBeanProperty(Class) and return a new array, which is empty when nothing matches.
 */
package com.jalrinix.utils;

import java.beans.PropertyDescriptor;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public class ReflectUtils {

	/**
	 * 通过注解的方式获取PropertyDescriptor
	 * @param resultClass	    要更具那个实体来获取
	 * @param annoClass			配置
	 * @return
	 */
	public static PropertyDescriptor[] findBeanProperty(Class<?> resultClass,Class<? extends Annotation> annoClass){
		PropertyDescriptor[] descriptors = findBeanProperty(resultClass);
		List<PropertyDescriptor> propertyList = new ArrayList<PropertyDescriptor>();
		for(PropertyDescriptor descriptor : descriptors){
			// Only the getter is checked, so an annotation placed on the setter or the field does
			// not count.
			if(descriptor.getReadMethod().getAnnotation(annoClass) != null){
				propertyList.add(descriptor);
			}
		}
		return propertyList.toArray(new PropertyDescriptor[]{});
	}

	/**
	 * 通过开头(startWith)来获取某一个实体的Bean,
	 * @param classz
	 * @return
	 */
	public static PropertyDescriptor[] findBeanPropertyStartWith(String startWith,Class<?> classz){
		PropertyDescriptor[] descriptors = findBeanProperty(classz);
		List<PropertyDescriptor> propertyList = new ArrayList<PropertyDescriptor>();
		for(PropertyDescriptor descriptor : descriptors){
			// The prefix match is case-sensitive, so the prefix "id" picks "idCard" but not
			// "userId".
			if(descriptor.getName().startsWith(startWith)){
				propertyList.add(descriptor);
			}
		}
		return propertyList.toArray(new PropertyDescriptor[]{});
	}

	public static  PropertyDescriptor[] findBeanProperty(Class<?> classz){
		return net.sf.cglib.core.ReflectUtils.getBeanProperties(classz);
	}
}
