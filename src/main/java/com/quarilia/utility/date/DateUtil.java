/*
 * Parses and formats dates in both AD years and Republic of China years, where the ROC year is the
 * AD year minus 1911. SimpleDateFormat has no ROC year letter, so this class uses 'e' for it.
 * parse replaces the leading 'e' run with a four-digit AD year before calling SimpleDateFormat.
 * format cuts the first year run out of the pattern, formats the text on each side separately and
 * inserts the year itself. The auto-detecting parsers choose a pattern from the string's length
 * and from its '/' and ':' separated fields, and the conversion, validation, weekday and
 * Chinese-date helpers are built on them.
 */
package com.quarilia.utility.date;

import com.quarilia.utility.common.CommonUtil;
import com.quarilia.utility.format.ChineseNumberFormatter;
import com.quarilia.utility.format.NumberFormater;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtil {

    public static final String DATE_FORMAT = "yyyyMMdd";
    public static final String TIME_FORMAT = "HHmmss";
    public static final String DATETIME_FORMAT = "yyyyMMddHHmmss";
    /**
     * Separators the auto-detecting parsers split on; in parse, '/' also marks where the ROC year
     * ends.
     */
    private static final String DATE_DELIMETER = "/";
    private static final String TIME_DELIMETER = ":";

    public static final String DISPLAY_DATE_FORMAT = "yyyy/MM/dd";
    public static final String DISPLAY_TIME_FORMAT = "HH:mm:ss";
    public static final String DISPLAY_DATETIME_FORMAT = "yyyy/MM/dd HH:mm:ss";

    /**
     * Patterns with 'e' must go through parse or format here, because SimpleDateFormat has no 'e'
     * letter and parseDate would throw on them.
     */
    public static final String CH_DATE_FORMAT = "eeeMMdd";
    public static final String CH_DATETIME_FORMAT = "eeeMMddHHmmss";
    
    public static final String DISPLAY_CH_DATE_FORMAT = "eee/MM/dd";
    public static final String DISPLAY_CH_DATETIME_FORMAT = "eee/MM/dd HH:mm:ss";

    /**
     * Weekday names are indexed from Sunday at 0, which matches the result of getWeekDay.
     */
    public static final String[] CH_WEEKDAY = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
    
    public static final String[] CH_SIMPLE_WEEKDAY = {"日", "一", "二", "三", "四", "五", "六"};
    
    public static final String[] EN_WEEKDAY = { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" };
    public static final String[] EN_SIMPLE_WEEKDAY = { "SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT" };
    
    /**
     * Templates for getChineseDate, whose three %s are filled with the year, month and day in that
     * order.
     */
    public final static String FULL_CHINESE_DATE_FORMAT = "中華民國 %s 年 %s 月 %s 日";
    public final static String MIDDLE_CHINESE_DATE_FORMAT = "民國 %s 年 %s 月 %s 日";
    public final static String SIMPLE_CHINESE_DATE_FORMAT = "%s 年 %s月 %s 日";
    public final static String FULL_AD_DATE_FORMAT = "西元 %s 年 %s 月 %s 日";
    
    /**
     * Reads only compact yyyyMMdd AD text; ROC or slashed input needs parse.
     */
    public static Date parseDate(String dateStr) throws Exception {
        return parseDate(dateStr, DATE_FORMAT);
    }

    public static Date parseDate(String dateStr, String pattern) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        // Strict parsing rejects out-of-range fields such as month 13 or 02/30 instead of rolling
        // them over into the next month.
        df.setLenient(false);
        return df.parse(dateStr);
    }

    /**
     * The 'e' run must be the first field, because the year is cut from dateStr at the pattern's
     * index. The string's year must therefore have exactly as many digits as the pattern has 'e'
     * letters.
     */
    public static Date parse(String dateStr, String pattern) throws Exception {
        Date date = null;        
        if(pattern.indexOf('e')!=-1){
            String year = null;
            String noYearStr = null;
            String noYearFormat = null;   
            int delimeterIdx = pattern.indexOf(DATE_DELIMETER);             
            if(delimeterIdx!=-1){                
                // Example: '100/02/28' with 'eee/MM/dd' gives year '100', rest '02/28' and format
                // 'MM/dd'.
                year = dateStr.substring(0, delimeterIdx);
                noYearStr = dateStr.substring(delimeterIdx + 1);
                noYearFormat = pattern.substring(delimeterIdx + 1);                
            }else{            
                // Without a slash, the year is everything up to the last 'e'. For example,
                // '1000228' with 'eeeMMdd' gives '100' and '0228', which are parsed as '20110228'
                // with 'yyyyMMdd'.
                int idx = pattern.lastIndexOf('e');                
                year = dateStr.substring(0, idx + 1);
                noYearStr = dateStr.substring(idx + 1);
                noYearFormat = pattern.substring(idx + 1);                
            }                        
            // Continuing the slash example, year 100 becomes 2011, so the text '201102/28' is
            // parsed with 'yyyyMM/dd'.
            Calendar cal = Calendar.getInstance();            
            // The rest is parsed with the AD year in front, so that 02/29 holds only in a leap year.
            cal.setTime(parseDate((Integer.parseInt(year) + 1911) + noYearStr, "yyyy" + noYearFormat));
            cal.set(Calendar.YEAR, Integer.parseInt(year) + 1911);
            date = cal.getTime();
        }else{
            date = parseDate(dateStr, pattern);
        }
        
        return date;
    }

    /**
     * Guesses the pattern from the string's shape. With no '/', the digit count chooses AD or ROC
     * and date or date-time. With '/', each field's width sets its letter count, so single-digit
     * months, days and times are accepted.
     */
    public static Date parse(String dateStr) throws Exception {
       
        String pattern = null;
        String[] split = dateStr.split(DATE_DELIMETER);
     
        int len = dateStr.length();
        if(split.length==1){            
            if(!CommonUtil.isNumber(dateStr))
                throw new RuntimeException("日期格式有誤!");
            // 8 and 14 digits are read as AD, 5 to 7 as ROC dates, and 12 or 13 as ROC date-times
            // with 2- or 3-digit years; any other length leaves pattern null.
            switch(len){
                case    8: pattern="yyyyMMdd"; break;
                case    7: pattern="eeeMMdd"; break;
                case    6: pattern="eeMMdd"; break;
                case    5: pattern="eMMdd"; break;
                case   14: pattern="yyyyMMddHHmmss"; break;
                case   13: pattern="eeeMMddHHmmss"; break;
                case   12: pattern="eeMMddHHmmss"; break;
            }
        }else{
                      
            // A year 1 to 3 wide gives that many 'e' letters and a 4-wide year gives 'yyyy'; a
            // wider year makes substring throw StringIndexOutOfBoundsException.
            String y = "eeee".substring(0, split[0].length());   
            if(y.length()==4)
                y="yyyy";
            String M = "MM".substring(0, split[1].length());                        
            String d = "dd";          
             
            // Up to 10 characters is taken as a date only and 14 or more as date and time, while
            // lengths 11 to 13 leave pattern null.
            if(len<=10){                
                d = d.substring(0, split[2].length());                
                pattern = y + DATE_DELIMETER + M + DATE_DELIMETER + d;                
            }else if(len>=14){       
                // The day is the text before the space in the third field; for example, '98/2/28
                // 10:30:59' yields 'ee/M/dd HH:mm:ss'.
                int idx = split[2].indexOf(" ");
                d = d.substring(0, idx);
                String[] timeSplit = split[2].substring(idx+1).split(TIME_DELIMETER);                
                String h = "HH".substring(0, timeSplit[0].length());
                String m = "mm".substring(0, timeSplit[1].length());
                String s = "ss".substring(0, timeSplit[2].length());                
                pattern = y + DATE_DELIMETER + M + DATE_DELIMETER + d +" "+ h + TIME_DELIMETER + m + TIME_DELIMETER + s;
            }                                                                                  
        }   
        return parse(dateStr,pattern);
    }

    /**
     * Treats the value as milliseconds since the epoch.
     */
    public static Date parse(Long millsecond){                
        return new Date(millsecond);  
    }    
    
    /**
     * Works like parse(String), except every year is ROC. Here 8 and 14 digits mean a four-digit
     * ROC year, and a slashed year of any width becomes 'e' letters instead of switching to
     * 'yyyy', so '0100/2/28' reads as ROC year 100.
     */
    public static Date parseCHDate(String dateStr) throws Exception {        
        String pattern = null;
        String[] split = dateStr.split(DATE_DELIMETER);
     
        int len = dateStr.length();
        if(split.length==1){            
            if(!CommonUtil.isNumber(dateStr))
                throw new RuntimeException("日期格式有誤!");
            switch(len){
                case    8: pattern="eeeeMMdd"; break;
                case    7: pattern="eeeMMdd"; break;
                case    6: pattern="eeMMdd"; break;
                case    5: pattern="eMMdd"; break;
                case   14: pattern="eeeeMMddHHmmss"; break;
                case   13: pattern="eeeMMddHHmmss"; break;
                case   12: pattern="eeMMddHHmmss"; break;
            }
        }else{            
           
            String y = "eeeeeeeeee".substring(0, split[0].length());   
            String M = "MMMMMMMMMM".substring(0, split[1].length());                        
            String d = "dddddddddd";          
            
            if(len<=10){                
                d = d.substring(0, split[2].length());                
                pattern = y + DATE_DELIMETER + M + DATE_DELIMETER + d;                
            }else if(len>=14){                
                int idx = split[2].indexOf(" ");
                d = d.substring(0, idx);
                String[] timeSplit = split[2].substring(idx+1).split(TIME_DELIMETER);                
                String h = "HH".substring(0, timeSplit[0].length());
                String m = "mm".substring(0, timeSplit[1].length());
                String s = "ss".substring(0, timeSplit[2].length());                
                pattern = y + DATE_DELIMETER + M + DATE_DELIMETER + d +" "+ h + TIME_DELIMETER + m + TIME_DELIMETER + s;                
            }                                      
        }
   
        return parse(dateStr,pattern);
    }
    
    /**
     * Formats as compact yyyyMMdd with an AD year.
     */
    public static String format(Date date) {
        return format(date, DATE_FORMAT);
    }

    // 支援 中華民國 XX/MM/dd 及 YYYY/M/d
    public static String format(Date date, String pattern) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat();
              
        int yearCnt = 0;
        boolean useROCYear = false;
        
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);

        // Finds only the first run of 'e' or 'y'. Afterwards i sits just past the run and yearCnt
        // holds its length; for example, 'eee/MM/dd' gives yearPos 0, yearCnt 3 and i 3.
        int i = 0;
        int yearPos = -1;
        while (i < pattern.length()) {
            char token = pattern.charAt(i);
            if (token == 'e' || token == 'y') {
                if (token == 'e')
                    useROCYear = true;

                yearPos = i;
                do {
                    i++;
                } while (i < pattern.length() && token == pattern.charAt(i));
                yearCnt = i - yearPos;
                break;
            }
            i++;
        }

        // With no year letter, the whole pattern goes to SimpleDateFormat.
        if (yearCnt == 0) {
            df.applyPattern(pattern);
            return df.format(date);
        }
        // The text on each side of the year run is formatted by SimpleDateFormat on its own, so it
        // may use any of that class's letters except 'e'.
        String beforeYear = pattern.substring(0, yearPos);
        String afterYear = pattern.substring(i, pattern.length());
                
        df.applyPattern(beforeYear);                
        String s1 = df.format(date);                           
        
        df.applyPattern(afterYear);
        String s2 = df.format(date); 
        
        String yearStr = "";
        if (useROCYear) {
            // 中華民國年格式，至少2碼
            if (yearCnt < 2)
                yearCnt = 2;
            
            // For example, 2011 gives 100, and 2001 gives 90, which 'eee' pads to '090'.
            year = year - 1911;
            // 民國0年也不存在，顯示+-
            if(year<=0){
                // AD 1911 becomes -1 and 1910 becomes -2, shown as '-01' and '-02' with 'ee'.
                year--;
            }
            yearStr = formatNumber(year, yearCnt);
        } else {
            // 西元年格式，至少4碼
            if (yearCnt == 3)
                yearCnt = 4;            
            // 'y' and 'yy' still print the whole year because formatNumber only pads and never
            // cuts, so 2012 with 'yy' gives '2012'.
            yearStr = formatNumber(year, yearCnt);
        }
        // For example, 2011-02-28 with 'eee/MM/dd' gives s1 '', year '100' and s2 '/02/28'.
        return s1 + yearStr + s2; 
    }
    
    public static String getCurrentDate() {
        return format(new Date(), DATE_FORMAT);
    }

    public static String getCurrentTime() {
        return format(new Date(), TIME_FORMAT);
    }

    public static String getCurrentDateTime() {
        return format(new Date(), DATETIME_FORMAT);
    }
    
    /**
     * The pattern may use 'e' for the ROC year, as with format.
     */
    public static String getCurrentDateTime(String pattern){
        return format(new Date(), pattern);
    }

    /**
     * field is a Calendar constant such as Calendar.DAY_OF_MONTH, and amount may be negative.
     * Calendar.add clamps the day when needed, so adding one month to Jan 31 gives the last day of
     * February.
     */
    public static Date add(Date date, int field, int amount) {        
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(field, amount);
        return cal.getTime();
    }

    /**
     * Returns null, after printing the stack trace, when formatting throws, for example on an
     * invalid pattern.
     */
    public static String add(Date date, int field, int amount, String format) {
        try {
            return DateUtil.format(add(date, field, amount), format);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both ends are inclusive, so a date equal to beginDate or endDate counts as between them.
     */
    public static boolean between(Date date, Date beginDate, Date endDate) {
        if (date.before(beginDate) || date.after(endDate))
            return false;
        return true;
    }
    
    /**
     * The input form is detected by parse(String), and the output style comes only from
     * outputPattern.
     */
    public static String convertToWestDate(String dateStr, String outputPattern) throws Exception{        
        Date d = parse(dateStr);
        return format(d, outputPattern);        
    }
            
    public static String convertToWestDate(String dateStr) throws Exception{        
        // Passes no output pattern and trans false, so the input's own form decides the ROC
        // handling and the output style.
        return convertToWestDate(dateStr, null, false);   
    }
    
    public static String convertToWestDate(String dateStr, boolean trans) throws Exception{        
        return convertToWestDate(dateStr, null, trans);   
    }
    
    /**
     * Decides whether the input year is ROC (trans) and picks an output pattern. It then parses
     * with parseCHDate for ROC input or parse otherwise, and formats the result.
     */
    public static String convertToWestDate(String dateStr, String outputPattern, boolean trans) throws Exception{        
        
        int len = dateStr.length();                
        
        String[] split = dateStr.split(DATE_DELIMETER);
        if(split.length==1){
            if(CommonUtil.isNumber(dateStr)){                
                // Lengths 5 to 7 and 12 to 13 are ROC and force trans, while 8 and 14 keep the
                // caller's trans. Passing true with 8 digits therefore reads them as a four-digit
                // ROC year. A null outputPattern falls back to the compact AD date or date-time
                // form.
                switch(len){
                    case 8: 
                        outputPattern = outputPattern==null?DATE_FORMAT:outputPattern;                 
                        break;
                    case 7: 
                        trans=true;
                        outputPattern = outputPattern==null?DATE_FORMAT:outputPattern;                        
                        break;
                    case 6: 
                        trans=true;
                        outputPattern = outputPattern==null?DATE_FORMAT:outputPattern;
                        break;
                    case 5:
                        trans=true;
                        outputPattern = outputPattern==null?DATE_FORMAT:outputPattern;
                        break;
                    case 14: 
                        outputPattern = outputPattern==null?DATETIME_FORMAT:outputPattern; 
                        break;
                    case 13:
                        trans=true;
                        outputPattern = outputPattern==null?DATETIME_FORMAT:outputPattern; 
                        break;
                    case 12: 
                        trans=true;
                        outputPattern = outputPattern==null?DATETIME_FORMAT:outputPattern; 
                        break;
                }            
                                          
            }
        }else{
            // In slashed input, a year shorter than four digits is ROC. For lengths up to 10 or
            // from 14, the output pattern is the slashed display form, replacing any caller
            // pattern.
            if(split[0].length()<4)
                trans = true;
            if(len<=10){
                outputPattern = DISPLAY_DATE_FORMAT;
            }else if(len>=14){
                outputPattern = DISPLAY_DATETIME_FORMAT;
            }
        }                
        
        // For example, '98/2/28 10:30:59' is ROC, goes through parseCHDate and comes out as
        // '2009/02/28 10:30:59'.
        Date date;
        if(trans)
            date = parseCHDate(dateStr);
        else
            date = parse(dateStr);

        return format(date, outputPattern);  
    }
    
    /**
     * The output shows an ROC year only if outputPattern uses 'e'; for example, '20110228' with
     * 'eee/MM/dd' gives '100/02/28'.
     */
    public static String convertToCHDate(String dateStr, String outputPattern) throws Exception{        
        Date date = parse(dateStr);
        return format(date, outputPattern);   
    }

    /**
     * True when parse succeeds; any exception, including one from a bad pattern or null input,
     * counts as not a date.
     */
    public static boolean isDate(String date, String format) {
        try {
            parse(date, format);
            return true;
        } catch (Exception e) {
            return false;
        }

    }   
     
    public static boolean isDate(String dateStr) {
        if(dateStr==null)
            return false;
        // Accepts only one field or three '/'-separated fields.
        String[] split = dateStr.split(DATE_DELIMETER);       
        if(split.length!=1 && split.length!=3)
            return false;
        
        int len = dateStr.length();
        try{
            if(split.length==1){
                if(!CommonUtil.isNumber(dateStr))
                    return false;
                // ROC digit strings are first converted to AD text and then checked against the
                // compact pattern. An impossible date already throws during the conversion, and
                // the catch turns that into false.
                if(len>=5 && len<=7){
                    return DateUtil.isDate(convertToWestDate(dateStr), DATE_FORMAT);
                }else if(len==8){
                    return DateUtil.isDate(dateStr, DATE_FORMAT);
                }else if (len==12 || len==13){
                    return DateUtil.isDate(convertToWestDate(dateStr), DATETIME_FORMAT);
                }else if(len==14){
                    return DateUtil.isDate(dateStr, DATETIME_FORMAT);
                }else{
                    return false;
                }                   
            }else{
                // Slashed ROC dates of 5 to 9 characters run from '1/1/1' to '100/12/31', while AD
                // needs a four-digit year and 8 to 10 characters. Each date-time range is the date
                // range plus 9 for ' HH:mm:ss'.
                if(split[0].length()<4 && (len>=5 && len<=9)){
                    return DateUtil.isDate(convertToWestDate(dateStr), DISPLAY_DATE_FORMAT);                    
                }else if(split[0].length()==4 && (len>=8 && len<=10)){                    
                    return DateUtil.isDate(dateStr, DISPLAY_DATE_FORMAT);
                }else if(split[0].length()<4 && (len>=14 && len<=18)){
                    return DateUtil.isDate(convertToWestDate(dateStr), DISPLAY_DATETIME_FORMAT);
                }else if(split[0].length()==4 && (len>=17 && len<=19)){                    
                    return DateUtil.isDate(dateStr, DISPLAY_DATETIME_FORMAT);
                }else{                    
                    return false;
                }
            }
        }catch(Exception e){
            return false;
        }
    }
    
    /**
     * Pads with leading zeros to at least aDigits digits and never truncates: 90 with 3 gives
     * '090', 2012 with 2 gives '2012', and -1 with 2 gives '-01'.
     */
    private static String formatNumber(int aNumber, int aDigits) 
    {        
        StringBuffer sbFmt = new StringBuffer();        
        for(int i=0; i<aDigits; i++)
            sbFmt.append("0");        
        NumberFormat formatter = new DecimalFormat( sbFmt.toString() );        
        return formatter.format(aNumber);
    }
    
    /**
     * Counts whole days from the millisecond difference, truncated toward zero and negative when
     * end is earlier; for example, '20120101' to '20120103' gives 2. Returns null if either string
     * fails to parse.
     */
    public static Integer betweenDays(String begin, String end){
    	try{
    		Date d1 = parse(begin);
        	Date d2 = parse(end);    		
    		return (int)((d2.getTime() - d1.getTime()) /1000/60/60/24);    		
    	}catch(Exception e){
    		return null;
    	}
    }    

    /**
     * Accepts only AD dates in yyyy/MM/dd or yyyyMMdd form. Returns DAY_OF_WEEK minus 1, which
     * runs from 0 for Sunday to 6 for Saturday, or null when parsing fails.
     */
    public static Integer getWeekDay(String datestr) {
        try {

            Date d;
            if (datestr.indexOf(DATE_DELIMETER) != -1)
                d = parse(datestr, "yyyy/MM/dd");
            else
                d = parse(datestr, "yyyyMMdd");

            GregorianCalendar gc = new GregorianCalendar();
            gc.setTime(d);
            return (gc.get(Calendar.DAY_OF_WEEK) - 1);          
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    public static String getENWeekDay(String dateStr){
        return EN_WEEKDAY[getWeekDay(dateStr)];
    }
    
    public static String getENSimpleWeekDay(String dateStr){
        return EN_SIMPLE_WEEKDAY[getWeekDay(dateStr)];
    }
    
    public static String getCHWeekDay(String dateStr) {        
        return CH_WEEKDAY[getWeekDay(dateStr)];               
    }
    
    public static String getCHSimpleWeekDay(String dateStr){
    	return CH_SIMPLE_WEEKDAY[getWeekDay(dateStr)];
    }    
    
    /**
     * weekDayName must hold seven names starting with Sunday.
     */
    public static String getWeekDayName(String dateStr, String[] weekDayName){    	
    	return weekDayName[getWeekDay(dateStr)];
    } 
    
    public static String getFullChineseDate(String dateStr) throws Exception{
    	return getChineseDate(dateStr, FULL_CHINESE_DATE_FORMAT);
    }
    
    public static String getChineseDate(String dateStr, String pattern) throws Exception{
    	return getChineseDate(dateStr, pattern, null);
    }
    
    /**
     * Reads the date with parse(String) and takes the ROC year, month and day back out through
     * format as numbers. For example, '0901110' gives year 90, month 11 and day 10 before they
     * fill the pattern.
     */
    public static String getChineseDate(String dateStr, String pattern, NumberFormater formater) throws Exception{
    	Date d = parse(dateStr);
    	
    	String year = null;
    	String month = null;
    	String day = null;
    	
    	if(formater!=null){    		
    		year = formater.format(Integer.valueOf(format(d, "eee")));
    		month = formater.format(Integer.valueOf(format(d, "MM")));
    		day = formater.format(Integer.valueOf(format(d, "dd")));
    	}else{
    		// parseInt strips the leading zeros, turning '090' into 90 and '02' into 2.
    		year = Integer.parseInt(format(d, "eee")) + "";
    		month = Integer.parseInt(format(d, "MM")) + "";
    		day = Integer.parseInt(format(d, "dd")) + "";
    	}
    	
    	return String.format(pattern, year, month, day);
    }
    
    /**
     * Prints sample conversions of ROC and AD inputs in both compact and slashed forms.
     */
    public static void main(String[] arg) {
        
        try {           
        	System.out.println(DateUtil.getChineseDate("0901110", DateUtil.SIMPLE_CHINESE_DATE_FORMAT, new ChineseNumberFormatter()));
        	
            String date = "1000228";
            System.out.println(DateUtil.convertToWestDate(date));
                        	       	
            date = "990228";
            System.out.println(DateUtil.convertToWestDate(date));
            
            date = "990228103059";
            System.out.println(DateUtil.convertToWestDate(date, true));
            
            date = "1010228103128";
            System.out.println(DateUtil.convertToWestDate(date));
            
            date = "98/2/28 10:30:59";
            System.out.println(DateUtil.convertToWestDate(date));

            date = "100/2/28 10:59:59";
            System.out.println(DateUtil.convertToWestDate(date));
            
            date = "98/02/28 10:30:59";
            System.out.println(DateUtil.convertToWestDate(date));

            date = "100/02/28 10:59:59";
            System.out.println(DateUtil.convertToWestDate(date));

            
            date = "20121130";
            System.out.println(DateUtil.convertToWestDate(date));
            
            date = "20121130110334";
            System.out.println(DateUtil.convertToWestDate(date));
            
            date = "2012/11/30";
            System.out.println(DateUtil.convertToWestDate(date, false));
            
            date = "2012/11/30 10:30:59";
            System.out.println(DateUtil.convertToWestDate(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
