/*
 * Builds a list of beans of one class from a list of maps. Each map becomes one new bean, in the
 * same order, and its properties are filled from the map entries through the inherited Commons
 * BeanUtils populate.
 */
package com.quarilia.utility.bean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;

public class BeanUtil extends BeanUtils {
	
	public static List convert2BeanList(List<Map> list,Class<?> c) throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, InstantiationException{
		List beanList = new ArrayList();
		for(Map map : list){
			// Each map gets its own fresh instance, so class c needs an accessible no-argument
			// constructor.
			Object o = Class.forName(c.getName()).newInstance();
			BeanUtil.populate(o,map);
			beanList.add(o);
		}
		return beanList;			
	}
}
