/*
 * Static string helpers: regex format checks, weighted-checksum checks of Taiwan personal,
 * resident and business identifiers, padding and trimming to a length, map flattening, text
 * comparisons, and conversion of numbers to Chinese numeral text. The numeral conversion first
 * normalises the input text. It then builds each four-digit group from its lowest digit up and
 * joins the groups with their group units, using CommonUtil.isNumber to reject text that is not
 * digits. The patterns and tables are shared static constants that no method changes.
 */
package com.quarilia.utility.common;

import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public class StringUtil {

	/**
	 * matches() requires the whole text to fit, so an identifier is exactly one listed letter, a 1
	 * or 2, and eight digits.
	 */
	private final static Pattern TWPID_PATTERN = Pattern
			.compile("[ABCDEFGHJKLMNPQRSTUVXYWZIO][12]\\d{8}");
	/**
	 * Two listed letters followed by eight digits, ten characters in all.
	 */
	private final static Pattern RESIDENO_PATTERN = Pattern
			.compile("[ABCDEFGHJKLMNPQRSTUVXYWZIO][ABCDEFGHJKLMNPQRSTUVXYWZIO]\\d{8}");
	private final static Pattern TWBID_PATTERN = Pattern.compile("^[0-9]{8}$");
	/**
	 * These three patterns use *, so they also accept the empty string.
	 */
	private final static Pattern ALL_LETTER = Pattern.compile("[a-zA-Z]*");
	private final static Pattern ALL_DIGIT = Pattern.compile("[0-9]*");
	private final static Pattern LETTER_DIGIT = Pattern.compile("[a-zA-Z0-9]*");
	/**
	 * Only lowercase letters are allowed, so an address with capitals is rejected.
	 */
	private final static Pattern EMAIL_PATTERN = Pattern
			.compile("^[_a-z0-9-]+([.][_a-z0-9-]+)*@[a-z0-9-]+([.][a-z0-9-]+)*$");

	/**
	 * These select the padding side in addStr.
	 */
	private final static int BEFORE = 0;
	private final static int AFTER = 1;

	/**
	 * num2Chinese reads the rows as digit numerals indexed 0 to 9, units for positions within a
	 * four-digit group, and units for whole groups indexed from the lowest group.
	 */
	private final static String[][] SIMPLE_CHINESE_NUMBER = {
			{ "○", "一", "二", "三", "四", "五", "六", "七", "八", "九" },
			{ "", "十", "百", "千" }, { "", "萬", "億", "兆", "京" } };

	private final static String[][] CHINESE_NUMBER = {
			{ "零", "壹", "貳", "參", "肆", "伍", "陸", "柒", "捌", "玖" },
			{ "", "拾", "佰", "仟" }, { "", "萬", "億", "兆", "京" } };

	public static String parseDeclNo(String declNo) {
		// Trims both ends, then turns each inner space into an HTML non-breaking space entity, so
		// " A B " gives "A&nbsp;B".
		return declNo.trim().replaceAll(" ", "&nbsp;");
	}

	/**
	 * NULL POINT String
	 */
	public static String notNull(Object value) {
		// The text "null" maps to "" just as a real null does; String.equals matches only a String
		// argument.
		if (value == null || "null".equals(value)) {
			return "";
		} else {
			return value.toString();
		}
	}

	public static boolean isAllDigit(String data) {
		return ALL_DIGIT.matcher(data).matches();
	}

	public static boolean isAllLetter(String data) {
		return ALL_LETTER.matcher(data).matches();
	}

	public static boolean isValidEmail(String emailText) {
		return EMAIL_PATTERN.matcher(emailText).matches();
	}

	public static boolean isLetterOrDigit(String inStr) {
		return LETTER_DIGIT.matcher(inStr).matches();
	}

	/**
	 * 檢查台灣身份證號的正確性
	 */
	public static boolean isValidTWPID(String twpid) {
		boolean result = false;
		String pattern = "ABCDEFGHJKLMNPQRSTUVXYWZIO";
		// Upper-casing only affects the lead letter, so a lowercase first letter is accepted.
		if (TWPID_PATTERN.matcher(twpid.toUpperCase()).matches()) {
			// The letter's position plus 10 is its two-digit code, so A gives 10. The code's tens
			// digit weighs 1 and its ones digit 9, the next eight digits weigh 8 down to 1, and
			// the check digit weighs 1. For A123456789 the sum is 1+0+8+14+18+20+20+18+14+8+9 =
			// 130, a multiple of 10.
			int code = pattern.indexOf(twpid.toUpperCase().charAt(0)) + 10;
			int sum = (code / 10) + 9 * (code % 10) + 8 * (twpid.charAt(1) - 48)
					+ 7 * (twpid.charAt(2) - 48) + 6 * (twpid.charAt(3) - 48)
					+ 5 * (twpid.charAt(4) - 48) + 4 * (twpid.charAt(5) - 48)
					+ 3 * (twpid.charAt(6) - 48) + 2 * (twpid.charAt(7) - 48)
					+ 1 * (twpid.charAt(8) - 48) + (twpid.charAt(9) - 48);

			if (sum % 10 == 0) {
				result = true;
			}
		}
		return result;

	}

	static public boolean isValidResideNo(String id) {
		boolean result = false;
		String pattern = "ABCDEFGHJKLMNPQRSTUVXYWZIO";
		// A single leading # is stripped before any check.
		if (id.indexOf("#") == 0) {
			id = id.substring(1);
		}
		// Any length from 6 to 20 sets the result true on its own.
		if (id.length() >= 6 && id.length() <= 20) {
			result = true;
		}
		if (RESIDENO_PATTERN.matcher(id.toUpperCase()).matches()) {
			// both leading letters are replaced by their numeric codes
			id = (((pattern.indexOf(id.substring(0, 1))) + 10) + "")
					+ ((((pattern.indexOf(id.substring(1, 2))) + 10) % 10) + "")
					+ id.substring(2);
			// The first letter becomes its two-digit code and the second only the last digit of
			// its code, giving eleven digits weighted 1,9,8,7,6,5,4,3,2,1,1.
			int sum = (id.charAt(0) - 48) * 1 + (id.charAt(1) - 48) * 9
					+ (id.charAt(2) - 48) * 8 + (id.charAt(3) - 48) * 7
					+ (id.charAt(4) - 48) * 6 + (id.charAt(5) - 48) * 5
					+ (id.charAt(6) - 48) * 4 + (id.charAt(7) - 48) * 3
					+ (id.charAt(8) - 48) * 2 + (id.charAt(9) - 48) * 1
					+ (id.charAt(10) - 48) * 1;
			if (sum % 10 == 0) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * 檢查台灣統一編號的正確性
	 */
	public static boolean isValidTWBID(String twbid) {
		boolean result = false;
		// Each product's digits are added, so a 9 under weight 4 gives 36, which adds 3+6 = 9.
		String weight = "12121241";
		boolean type2 = false;
		int tmp = 0;
		int sum = 0;
		if (TWBID_PATTERN.matcher(twbid).matches()) {
			for (int i = 0; i < 8; i++) {
				tmp = (twbid.charAt(i) - '0')
						* (weight.charAt(i) - '0');
				// For 04595257 the products 0,8,5,18,5,4,20,7 add up to 0+8+5+9+5+4+2+7 = 40, so
				// the number passes.
				sum = sum + tmp / 10 + tmp % 10;
				// A seventh digit of 7 gives the product 28, which adds 10. Such numbers also pass
				// when the sum plus 1 is a multiple of 10.
				if (i == 6 && twbid.charAt(i) == '7') {
					type2 = true;
				}
			}

			if (type2) {
				if (sum % 10 == 0 || (sum + 1) % 10 == 0) {
					result = true;
				}
				else{
					return result;
				}
			} else {
				if (sum % 10 == 0) {
					result = true;
				}else{
					return result;
				}
			}
		}else{
			return result;
		}
		return result;
	}

	/**
	 * 判斷字串是否含有中文
	 */
	public static boolean hasChinese(String value) {
		for (int i = 0; i < value.length(); i++) {
			// Any char above 128 counts, so accented Latin letters also return true.
			if (value.charAt(i) > 128)
				return true;
		}
		return false;
	}

	/**
	 * 判斷檔名是否含有"!@#$%<>?/~"'|^&()"字元
	 */
	public static boolean isValidFileName(String value) {
		// An empty name contains none of these characters and passes.
		String character = "!@#$%<>?/~\"'|^&()";
		for (int i = 0; i < value.length(); i++) {
			if (character.indexOf(value.charAt(i)) >= 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 於字串前方插入補滿長度(字串)
	 * 
	 * @param str
	 * @param str2
	 * @param len
	 * @return String
	 * @throws RuntimeException
	 */
	public static String addBeforeStr(String str, String str2, int len) {
		return addStr(str, BEFORE, str2, len);
	}

	/**
	 * 於字串後方插入補滿長度(字串)
	 * 
	 * @param str
	 * @param str2
	 * @param len
	 * @return String
	 * @throws RuntimeException
	 */
	public static String addAfterStr(String str, String str2, int len) {
		return addStr(str, AFTER, str2, len);
	}

	private static String addStr(String str, int pattern, String appendString,
			int len) {
		// An empty pad string could never lengthen str, so it is rejected before the loops.
		if (appendString.length() == 0) {
			throw new IllegalArgumentException("append string長度不可為0");
		}

		switch (pattern) {
		case BEFORE:
			while (str.length() < len) {
				str = appendString + str;
			}
			break;
		case AFTER:
			while (str.length() < len) {
				str = str + appendString;
			}
			break;
		default:
			throw new RuntimeException("addStr pattern error!");
		}

		// Overshoot, and input already longer than len, are cut to the first len characters. So
		// addAfterStr("7", "xy", 4) builds "7xyxy" and returns "7xyx".
		if (str.length() > len) {
			str = str.substring(0, len);
		}

		return str;
	}

	public static String getRandomUUID() {
		return UUID.randomUUID().toString();
	}

	public static String serializeMap(Map<?, ?> map) {
		StringBuffer sb = new StringBuffer();
		for (Object obj : map.keySet()) {
			sb.append(";").append(String.valueOf(obj)).append(":")
					.append(String.valueOf(map.get(obj)));
		}

		// This drops the leading ";", so {a=1, b=2} gives "a:1;b:2" in keySet order, and an empty
		// map gives "".
		if(sb.length()>0)
			sb.deleteCharAt(0);
		return sb.toString();
	}
	
	public static String left(String str,int num){
		// Null, empty, a non-positive num, or a string no longer than num comes back unchanged. So
		// left("abcdef", 2) gives "ab" and right gives "ef".
		if(str!=null && !str.equals("") && num>0 && str.length()>num){
			str = str.substring(0,num);
		}
		return str;
	}
	
	public static String right(String str,int num){
		if(str!=null && !str.equals("") && num>0 && str.length()>num){
			str = str.substring(str.length()-num);
		}
		return str;
	}
	
	public static boolean betw(Object o,String f,String t){
		if(o!=null){
			String s = o.toString();
			// Both bounds are inclusive and compared as text, so betw(5, "1", "9") is true but
			// betw(10, "2", "9") is false, because "10" sorts before "2".
			if(s!=null && f!=null && t!=null && s.compareTo(f)>=0 && s.compareTo(t)<=0)
				return true;
		}
		return false;
	}
	
	public static String max(String...s){
		String max = null;
		// No arguments gives null. Null elements are skipped and the lexicographically greatest
		// string wins, so max("b", "c", "a") is "c".
		if(s.length>0){
			max = s[0];
			for(String ss : s){
				if(ss!=null)
					if(max.compareTo(ss)<0){
						max = ss;
					}
			}
			return max;
		}
		return max;
	}
	
	public static String num2SimpleChinese(Object m){
		return num2Chinese(m,SIMPLE_CHINESE_NUMBER);
	}
	
	public static String num2Chinese(Object m){
		return num2Chinese(m,CHINESE_NUMBER);
	}
	
	private static String num2Chinese(Object m,String[][] format){
		if(m==null)
			return null;
		
		String[] numerals = format[0];
		String[] units = format[1];
		String[] groupUnits = format[2];
		
		String n = m.toString();
		String s = "";
		// Scientific text is rewritten as plain integer digits with the fraction dropped, so
		// "1.23456789E8" becomes "123456789". The mantissa is padded with zeros, so "1.0E7" becomes
		// "10000000", and a negative exponent leaves 0.
		if(n.split("E").length==2){
			int exponent = Integer.parseInt(n.split("E")[1]);
			n = n.split("E")[0] + "0000000000000000";
			if(exponent<0){
				n = "0";
			}
			else if(exponent>16){
				// Past 16 the padded mantissa runs out, so its first 17 digits are kept and one
				// zero is appended per extra power.
				n = n.substring(0,1) + n.substring(2,18);
				for(int i = 0;i<exponent-16;i++){
					n = n + "0";
				}
			}
			else{
				n = n.substring(0,1) + n.substring(2,2+exponent);
			}
		}else if(n.split("\\.").length==2){
			s = n.split("\\.")[1];
			n = n.split("\\.")[0];
		}
		
		if(!CommonUtil.isNumber(n) || !Character.isDigit(n.charAt(0)) || (!s.equals("") && !CommonUtil.isNumber(s))){
			// Any input that still isn't digits, a signed number among them, comes back as its own
			// text.
			return m.toString();
		}
			
		// Reversing puts the ones digit at index 0, so index i*4+j is position j of group i,
		// counting from the lowest group.
		char[] chars = n.toCharArray();
		char[] reversed = new char[chars.length];
		for(int i = 0;i<chars.length;i++){
			reversed[chars.length-i-1] = chars[i];
		}
		String str = "";
		// The group count is digits divided by four, rounded up, so five digits need two groups.
		int groupCount = reversed.length/4;
		if(reversed.length%4!=0){
			groupCount = groupCount + 1;
		}
		String[] group = new String[groupCount];
		// Left-padding to a multiple of four lets each group be read as four digits. group[] is
		// filled from the end, so group[0] is the lowest group, and "" marks an all-zero group,
		// which then gets no group unit.
		while(n.length()%4 != 0){
			n = "0" + n;
		}
		for(int i = 0;i<group.length;i++){
			String groupDigits = n.substring(i*4,i*4+4);
			if(Integer.parseInt(groupDigits)==0){
				group[group.length-1-i] = "";
			}else{
				group[group.length-1-i] = "1";
			}
		}
		
		for(int i = 0;i < groupCount;i++){
			String tmp = "";
			for(int j = 0; j<4 && i*4+j<reversed.length ;j++){
				String numeral = numerals[reversed[i*4+j]-48];
				// A zero adds one zero numeral only when the group text doesn't already start with
				// one, so 1005 builds 伍, then 零伍, then 壹仟零伍.
				if(numeral.equals(numerals[0])){
					if(!tmp.startsWith(numerals[0])){
						tmp = numeral + tmp;
					}
				}else{
					tmp = numeral+units[j]+tmp;
				}
			}
			// A group starting with one-ten drops the one, so 15 reads 拾伍.
			if(tmp.startsWith(numerals[1] + units[1])){
				tmp = tmp.substring(1, tmp.length());
			}
			// A trailing zero from a zero ones digit is dropped unless the group is only that
			// zero, so 10 ends as 拾.
			if(!tmp.equals(numerals[0]) && tmp.endsWith(numerals[0])){
				tmp = tmp.substring(0, tmp.length()-1);
			}
			
			if(group[i].equals("")){
				str = tmp + str;
			}else{
				str = tmp+groupUnits[i]+str;
			}
		}
		// Zeros from neighbouring groups are merged, so 100000001 goes from 壹億零零壹 to 壹億零壹.
		while(str.indexOf(numerals[0]+numerals[0])>0){
			str = str.replaceAll(numerals[0]+numerals[0], numerals[0]);
		}
		// A lowest group of four zeros leaves a lone zero at the end, so 20000 gives 貳萬, not 貳萬零.
		if(str.length()>1 && str.endsWith(numerals[0])){
			str = str.substring(0, str.length()-1);
		}
		
		// Fraction digits are read one by one after 點, so 12.05 gives 拾貳點零伍.
		if(!s.equals("")){
			str +="點";
			for(int i = 0 ;i < s.length() ;i++){
				str+=numerals[Integer.parseInt(s.substring(i,i+1))];
			}
		}
		return str;
	}
	
	public static String removeEnter(String str){
		// Every carriage return and line feed is removed, so "a\r\nb" gives "ab".
		return str.replaceAll("\r", "").replaceAll("\n", "");
	}
}
