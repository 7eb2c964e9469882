/*
 * Static checks and conversions for any object, each working on the value's toString text. They
 * cover emptiness, long and double parsing, and digit counting against a precision and scale.
 */
package com.quarilia.utility.common;

public class CommonUtil {
	
	public static boolean isEmpty(Object value){
		return value == null || value.toString().equals("");
	}
	
	public static boolean isDigitsCorrect(Object num,int precision,int scale){
		String value = num.toString();
		try{
			Double.parseDouble(value);
		}catch(Exception e){
			return false;
		}
		String intVal;
		String decVal;
		int index = value.indexOf(".");
		// The text is split at the first dot. Precision limits both sides together and scale
		// limits the fraction, so "123.45" passes with precision 5 and scale 2 but fails with
		// precision 4. A sign counts as one character of precision.
		if(index != -1){
			intVal = value.substring(0, index);
			decVal = value.substring(index+1);
		}else{
			intVal = value;
			decVal = "";
		}
		if((intVal+decVal).length()>precision){
			return false;
		}
		if(decVal.length()>scale)
			return false;
		return true;
	}
	
	public static boolean isNumber(Object num){
		if(num == null)
			return false;
		try{
			// Only whole numbers within long range pass, so "1.5" and values beyond long range
			// give false.
			Long.parseLong(num.toString());
			return true;
		}catch(Exception e){
			return false;
		}
	}
	
	public static boolean isDecimal(Object num){
		if(num == null)
			return false;
		try{
			// Anything Double.parseDouble accepts passes, including "1e3" and "NaN".
			Double.parseDouble(num.toString());
			return true;
		}catch(Exception e){
			return false;
		}
	}
	
	public static String objectValue(Object obj){
		if(obj == null)
			return "";
		return obj.toString();
	}
	
	public static void main(String...arg){
		System.out.println(objectValue(null));
	}

}
