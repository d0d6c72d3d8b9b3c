/*
 * Converts between the server's timestamp strings, such as "2020-01-02T03:04:00.000Z", and display
 * text, and adds a few calendar and number helpers. Most string methods first turn 'T' into a
 * space and drop ".000Z", then parse the rest with the pattern yyyy-MM-dd HH:mm in the default
 * time zone and add 8 hours (28800000 ms). The result is then either formatted or compared with
 * the current time to pick a relative label. The JSON methods go the other way by subtracting 8
 * hours. DateOfYear, DateOfMonth and DateOfDay supply the date parts for those labels, and every
 * method builds its own SimpleDateFormat, so no formatter state is shared.
 */
package com.normenex.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatUtil {
	/**
	 * Returns 未知 for null. Otherwise it labels how long ago date was, using the whole-second
	 * difference from now minus 8 hours, split into days, hours (0-23) and minutes (0-59).
	 */
	public static String DateFormatToString(Date date) {
		String re_StrTime = "";
		if (date == null) {
			return "未知";
		}
		Date currentDate = new Date(System.currentTimeMillis());

		// Example: a date 10 hours 5 minutes before now gives splitTime 7500 s, so day 0, hour 2,
		// minute 5 and the label 2小时前.
		long splitTime = (currentDate.getTime() - date.getTime() - 28800000) / 1000l;
		// 天
		long day = splitTime / 86400l;
		// 小时
		long hour = splitTime % 86400l / 3600l;

		// 分
		long minute = splitTime % 3600l / 60l;

		// Branches run from finest to coarsest: under a minute, minutes, hours, 1-7 days as N天前,
		// then a calendar date. A negative difference under an hour keeps day and hour at 0 and
		// minute at or below 0, so it also gives 刚刚; larger negatives fall through to the full
		// date.
		if (day == 0l && hour == 0l && minute < 1) {
			re_StrTime = "刚刚";
		} else if (day == 0l && hour == 0l && minute < 60 && minute > 0) {
			re_StrTime = minute + "分钟前";
		} else if (day == 0l && hour > 0 && hour < 24) {
			re_StrTime = hour + "小时前";
		} else if (day > 0 && day < 8) {
			re_StrTime = day + "天前";
		} else {
			// Past 7 days the year is dropped when it matches the current year (MM-dd); otherwise
			// the result is yyyy-MM-dd.
			if(day > 7 && DateOfYear(date).trim().equals(DateOfYear(currentDate))){
				re_StrTime = DateOfMonth(date) + "-" + DateOfDay(date);
			} else {
				re_StrTime = DateOfYear(date) + "-"
					+ DateOfMonth(date) + "-" + DateOfDay(date);
			}
		}
		return re_StrTime;
	}

	/**
	 * 于当前时间时间差，转换时间格式
	 *
	 * @param time
	 * @return
	 */
	public static String DateFormatToString(String time) {

		// Null or empty input gives "". DateFormat.parse reads only the leading yyyy-MM-dd HH:mm,
		// so trailing seconds such as ":00" are ignored.
		if (TextUtils.isEmpty(time)) {
			return "";
		}else{
			String time_new=time.replace('T', ' ');
			time=time_new.replace(".000Z", "");
		}
		String re_StrTime = "";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(sdf.parse(time));
			// Unlike the Date overload, the 8 hours are added to the parsed time itself, and the
			// difference from now is used as is. For example, "2020-01-02T03:04:00.000Z" becomes
			// 11:04 local time before the comparison.
			long time1 = cal.getTimeInMillis() + 28800000;
			Date date = new Date(time1);
			Date currentDate = new Date(System.currentTimeMillis());
			long splitTime = (currentDate.getTime() - date.getTime()) / 1000l;
			// 天
			long day = splitTime / 86400l;
			// 小时
			long hour = splitTime % 86400l / 3600l;

			// 分
			long minute = splitTime % 3600l / 60l;

			if (day == 0l && hour == 0l && minute < 1) {
				re_StrTime = "刚刚";
			} else if (day == 0l && hour == 0l && minute < 60 && minute > 0) {
				re_StrTime = minute + "分钟前";
			} else if (day == 0l && hour > 0 && hour < 24) {
				re_StrTime = hour + "小时前";
			} else if (day > 0 && day < 8) {
				re_StrTime = day + "天前";
			} else {
				if(day > 7 && DateOfYear(date).trim().equals(DateOfYear(currentDate))){
					re_StrTime = DateOfMonth(date) + "-" + DateOfDay(date);
				} else {
					re_StrTime = DateOfYear(date) + "-"
							+ DateOfMonth(date) + "-" + DateOfDay(date);
				}
			}
			return re_StrTime;
		} catch (ParseException e) {
			// Text that cannot be parsed yields "" rather than an exception.
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 于当前时间时间差，转换时间格式
	 *
	 * @param time
	 * @return
	 */
	public static String DateFormatToStringNews(String time) {

		// Uses the same parsing and the same minute and hour labels as DateFormatToString(String),
		// but has no N天前 step, so from one day on it shows a calendar date.
		if (TextUtils.isEmpty(time)) {
			return "";
		}else{
			String time_new=time.replace('T', ' ');
			time=time_new.replace(".000Z", "");
		}
		String re_StrTime = "";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(sdf.parse(time));
			long time1 = cal.getTimeInMillis() + 28800000;
			Date date = new Date(time1);
			Date currentDate = new Date(System.currentTimeMillis());
			long splitTime = (currentDate.getTime() - date.getTime()) / 1000l;
			// 天
			long day = splitTime / 86400l;
			// 小时
			long hour = splitTime % 86400l / 3600l;

			// 分
			long minute = splitTime % 3600l / 60l;

			if (day == 0l && hour == 0l && minute < 1) {
				re_StrTime = "刚刚";
			} else if (day == 0l && hour == 0l && minute < 60 && minute > 0) {
				re_StrTime = minute + "分钟前";
			} else if (day == 0l && hour > 0 && hour < 24) {
				re_StrTime = hour + "小时前";
			} else{
				// More than one day back in the current year gives MM-dd; exactly one day, or
				// another year, gives yyyy-MM-dd.
				if(day > 1 && DateOfYear(date).trim().equals(DateOfYear(currentDate))){
					re_StrTime = DateOfMonth(date) + "-" + DateOfDay(date);
				} else {
					re_StrTime = DateOfYear(date) + "-"
							+ DateOfMonth(date) + "-" + DateOfDay(date);
				}
			}
			return re_StrTime;
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 于当前时间时间差，转换时间格式
	 *
	 * @param time
	 * @return
	 */
	public static String DateFormatToStringActivity(String time) {

		// Builds a label of the form "MM-dd(周X)  HH:mm": the date, the weekday in parentheses, two
		// spaces, then the shifted time. Empty or unparsable input gives "".
		if (TextUtils.isEmpty(time)) {
			return "";
		}else{
			String time_new=time.replace('T', ' ');
			time=time_new.replace(".000Z", "");
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Calendar cal = Calendar.getInstance();
		StringBuffer result = new StringBuffer();
		try {
			cal.setTime(sdf.parse(time));
			long time1 = cal.getTimeInMillis() + 28800000;
			Date date = new Date(time1);
			// rightDate holds the shifted time as yyyy-MM-dd HH:mm; the characters from index 11
			// on are the HH:mm appended at the end.
			String rightDate = sdf.format(date);
			Date currentDate = new Date(System.currentTimeMillis());
			long splitTime = (currentDate.getTime() - date.getTime()) / 1000l;
			// 天
			long day = splitTime / 86400l;

			// cal is moved to the shifted date so DAY_OF_WEEK (1 = Sunday through 7 = Saturday)
			// matches the date shown.
			cal.setTime(date);
			String mWay = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));

			// Dates more than one whole day in the past and in the current year drop the year; all
			// others, future dates included, keep it.
			if(day > 1 && DateOfYear(date).trim().equals(DateOfYear(currentDate))){
				result.append(DateOfMonth(date) + "-" + DateOfDay(date));
			} else {
				result.append(DateOfYear(date) + "-"
						+ DateOfMonth(date) + "-" + DateOfDay(date));
			}

			if ("1".equals(mWay)) {
				mWay = "周日";
			} else if ("2".equals(mWay)) {
				mWay = "周一";
			} else if ("3".equals(mWay)) {
				mWay = "周二";
			} else if ("4".equals(mWay)) {
				mWay = "周三";
			} else if ("5".equals(mWay)) {
				mWay = "周四";
			} else if ("6".equals(mWay)) {
				mWay = "周五";
			} else if ("7".equals(mWay)) {
				mWay = "周六";
			}
			result.append("(" + mWay + ")");
			result.append("  " + rightDate.substring(11, rightDate.length()));
			return result.toString();
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 转换时间格式
	 *
	 * @param date
	 * @return
	 */
	public static String FormatToString(Date date) {

		// Null gives 未知; otherwise the result is date plus 8 hours, formatted as yyyy-MM-dd HH:mm.
		if (date == null) {
			return "未知";
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date rightdate = new Date(date.getTime() + 28800000);
		String pushTime_new = sdf.format(rightdate);
		return pushTime_new;
	}
	/**
	 * 转换时间格式
	 *
	 * @param time
	 * @return
	 */
	public static String FormatToString(String time) {

		// Returns the server time 8 hours later as yyyy-MM-dd HH:mm, for example
		// "2020-01-02T03:04:00.000Z" gives "2020-01-02 11:04". Empty or unparsable input gives "".
		if (TextUtils.isEmpty(time)) {
			return "";
		}else{
			String time_new=time.replace('T', ' ');
			time=time_new.replace(".000Z", "");
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(sdf.parse(time));
			long time1 = cal.getTimeInMillis() + 28800000;
			Date date = new Date(time1);

			String pushTime_new = sdf.format(date);
			return pushTime_new;
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}
	}
	/**
	 * 发给服务器数据时间提交
	 *
	 * @param date
	 * @return
	 */
	public static String FormatToJsonString(String date) {

		// The inverse of FormatToString(String). It expects yyyy-MM-dd HH:mm with a space,
		// subtracts 8 hours, puts the 'T' back and appends ":00.000Z", so "2020-01-02 11:04" gives
		// "2020-01-02T03:04:00.000Z". Seconds are always written as 00.
		if (TextUtils.isEmpty(date)) {
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(sdf.parse(date));
			long time1 = cal.getTimeInMillis() - 28800000;
			Date rightdate = new Date(time1);

			String pushTime_new = sdf.format(rightdate).replace(' ', 'T');
			StringBuffer buff=new StringBuffer(pushTime_new);
			buff.append(":00.000Z");
			return buff.toString();
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 时间提交（减去八个小时的时差）
	 *
	 * @param date
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public static String FormatDateToJsonString(Date date) {

		// Produces the same output shape as FormatToJsonString, but from a Date, subtracting 8
		// hours before formatting. Null gives "".
		if (null == date) {
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date rightdate = new Date(date.getTime() - 28800000);
		String pushTime_new = sdf.format(rightdate).replace(' ', 'T');
		StringBuffer buff = new StringBuffer(pushTime_new);
		buff.append(":00.000Z");
		return buff.toString();
	}

	// 取得日期：年
	public static String DateOfYear(Date date) {
		// Formats in the default time zone, so the year comparisons made by callers use local
		// years.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
		return sdf.format(date);
	}

	// 取得日期：月
	public static String DateOfMonth(Date date) {
		// Two digits with a leading zero, for example 03.
		SimpleDateFormat sdf = new SimpleDateFormat("MM");
		return sdf.format(date);
	}

	// 取得日期：日
	public static String DateOfDay(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("dd");
		return sdf.format(date);
	}
	/**
	 * 转换时间格式
	 *
	 * @param date
	 * @return
	 */
	public static String DateToString(String date, String type) {

		// type picks a layout cut from the shifted yyyy-MM-dd HH:mm string at fixed positions: 0-4
		// year, 5-7 month, 8-10 day, 11 onward time. type must be non-null because equals is
		// called on it.
		if (TextUtils.isEmpty(date)) {
			return "";
		}else{
			String time_new=date.replace('T', ' ');
			date=time_new.replace(".000Z", "");
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(sdf.parse(date));
			long time = cal.getTimeInMillis() + 28800000;
			Date rightdate = new Date(time);

			String pushTime_new = sdf.format(rightdate);
			StringBuilder builder = new StringBuilder();
			// Rebuilds the same yyyy-MM-dd HH:mm text.
			if (type.equals("yyyy-MM-dd HH:mm")) {
				builder.append(pushTime_new.substring(0, 4) + "-");
				builder.append(pushTime_new.substring(5, 7) + "-");
				builder.append(pushTime_new.substring(8, pushTime_new.length()));
			}else if(type.equals("MM-dd")){
				builder.append(pushTime_new.substring(5, 7) + "月");
				builder.append(pushTime_new.substring(8, 10) + "日");
			}else if(type.equals("HH:mm")){
				builder.append(pushTime_new.substring(11, pushTime_new.length()));
			}else if(type.equals("yyyy-MM-dd")){
				builder.append(pushTime_new.substring(0, 4) + "-");
				builder.append(pushTime_new.substring(5, 7) + "-");
				builder.append(pushTime_new.substring(8, 10));
			} else if(type.equals("yyyy/MM/dd")){
				builder.append(pushTime_new.substring(0, 4) + "/");
				builder.append(pushTime_new.substring(5, 7) + "/");
				builder.append(pushTime_new.substring(8, 10));
			} else if(type.equals("yyyy.MM.dd")){
				builder.append(pushTime_new.substring(0, 4) + ".");
				builder.append(pushTime_new.substring(5, 7) + ".");
				builder.append(pushTime_new.substring(8, 10));
			}else if(type.equals("yyyy.MM")){
				builder.append(pushTime_new.substring(0, 4) + ".");
				builder.append(pushTime_new.substring(5, 7));
			}else if(type.equals("YMD")){
				builder.append(pushTime_new.substring(0, 4) + "年");
				builder.append(pushTime_new.substring(5, 7) + "月");
				builder.append(pushTime_new.substring(8, 10) + "日");
			} else if(type.equals("Y")){
				builder.append(pushTime_new.substring(0, 4) + "年");
			} else if(type.equals("YM")){
				builder.append(pushTime_new.substring(0, 4) + "年");
				builder.append(pushTime_new.substring(5, 7) + "月");
			} else {
				// Any other type gives the full Chinese form; substring(10) keeps the space, for
				// example "2020年01月02日 11:04".
				builder.append(pushTime_new.substring(0, 4) + "年");
				builder.append(pushTime_new.substring(5, 7) + "月");
				builder.append(pushTime_new.substring(8, 10) + "日");
				builder.append(pushTime_new.substring(10, pushTime_new.length()));
			}
			return builder.toString();
		} catch (ParseException e) {
			e.printStackTrace();
			// Unlike most methods here, a parse failure returns null, not "".
			return null;
		}

	}

	/**
	 * 生日判断
	 *
	 * @param year
	 * @param month
	 * @param day
	 * @return
	 */
	public static boolean birthJudge(int year, int month, int day, int year2,
									 int month2, int day2) {
		// True when the second date (year2, month2, day2) is on or before the first. For example,
		// against (2000, 5, 10), the date (2000, 5, 10) gives true and (2000, 6, 1) gives false.
		return year2 < year
				|| (year2 == year && (month2 < month || (month2 == month && day2 <= day)));
	}

	/**
	 * 输入年月得到月份天数
	 *
	 * @param year
	 * @return
	 */
	public static int getMaxDay(int year, int month) {
		// Any year divisible by 4 counts as a leap year here: (2024, 2) gives 29 and (2023, 2)
		// gives 28. Months outside 1-12 reach the default and get 30.
		boolean b = false;
		switch (year % 4) {
			case 0:
				b = true;
				break;
			default:
				b = false;
				break;
		}
		int day;
		switch (month) {
			case 1:
			case 3:
			case 5:
			case 7:
			case 8:
			case 10:
			case 12:
				day = 31;
				break;
			case 2:
				if (b) {
					day = 29;
				} else {
					day = 28;
				}
				break;
			default:
				day = 30;
				break;
		}
		return day;
	}

	/**
	 * 输入年月得到月份
	 *
	 * @param year
	 * @return
	 */
	public static int getMaxMonth(int year, int month) {
		// Every input returns 12, because the switch has only a default case.
		int mo;
		switch (year) {
			default:
				mo = 12;
				break;
		}
		return mo;
	}

	/**
	 * 数字小于10加０
	 *
	 * @param i
	 * @return
	 */
	public static String initNumLessTen(int i) {
		// Pads to two digits: 7 gives "07", 12 gives "12".
		return i < 10 ? "0" + i : i + "";
	}

	public static String FormatTimeByNow(String time){
		// Gives "MM-dd HH:mm" when the shifted time falls in the current year, and the full
		// yyyy-MM-dd HH:mm otherwise. Any exception, parse failures included, yields "".
		if (TextUtils.isEmpty(time)) {
			return "";
		}else{
			String time_new=time.replace('T', ' ');
			time=time_new.replace(".000Z", "");
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(sdf.parse(time));
			long time1 = cal.getTimeInMillis() + 28800000;
			Date date = new Date(time1);
			// cal now holds the shifted time, so its YEAR is the year that is displayed.
			cal.setTime(date);

			String startDate = sdf.format(date);
			//使用另一个含有当前日期的日历对象，用来提取当前年
			Calendar cal3 = Calendar.getInstance();
			Date d=new Date(System.currentTimeMillis());
			cal3.setTime(d);
			//根据自定义的Calendar获取年
			int y_start_int = cal.get(Calendar.YEAR);
			//根据当前Calendar获取年
			int y_now_int = cal3.get(Calendar.YEAR);

			if(y_start_int==y_now_int){
				return startDate.substring(5);
			}else{
				return startDate;
			}

		}catch (Exception e){

		}
		return "";
	}

	public static String FormatMessageTime(String time){
		// Uses the same year test as FormatTimeByNow, with Chinese units: "01月02日 11:04" within
		// the current year, "2020年01月02日 11:04" otherwise. substring(10) keeps the space before
		// the time.
		if (TextUtils.isEmpty(time)) {
			return "";
		}else{
			String time_new=time.replace('T', ' ');
			time=time_new.replace(".000Z", "");
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(sdf.parse(time));
			long time1 = cal.getTimeInMillis() + 28800000;
			Date date = new Date(time1);
			cal.setTime(date);

			String startDate = sdf.format(date);
			//使用另一个含有当前日期的日历对象，用来提取当前年
			Calendar cal3 = Calendar.getInstance();
			Date d=new Date(System.currentTimeMillis());
			cal3.setTime(d);
			//根据自定义的Calendar获取年
			int y_start_int = cal.get(Calendar.YEAR);
			//根据当前Calendar获取年
			int y_now_int = cal3.get(Calendar.YEAR);

			if(y_start_int==y_now_int){
				return startDate.substring(5, 7)+"月" + startDate.substring(8, 10)+"日" +startDate.substring(10);
			}else{
				return startDate.substring(0, 4) + "年" + startDate.substring(5, 7)+"月" + startDate.substring(8, 10)+"日"  + startDate.substring(10);
			}
		}catch (Exception e){

		}
		return "";
	}


	/**
	 * 对比两个时间相同部分省略，转换为
	 * 	startTime=2017-11-16 11:00
	 * 	endTime=2017-11-16 22:00
	 * 	转换为:[11-16 11:00～22:00]
	 *@param startTime
	 *@param endTime
	 *@return
	 */
	public static String FormatTimeCompare(String startTime,String endTime){

		// The raw server strings are compared by position (year 0-4, month 5-7, day 8-10) before
		// DateToString adds 8 hours, so each needs at least 10 characters. Same day gives "MM-dd
		// HH:mm～HH:mm", same year gives "MM-dd HH:mm～MM-dd HH:mm", and anything else gives both
		// full.
		if(TextUtils.isEmpty(startTime)||TextUtils.isEmpty(endTime)){
			return "";
		}

		//年相同
		if(startTime.substring(0,4).equals(endTime.substring(0,4))){
			//月份和天数都相同
			if(startTime.substring(5, 7).equals(endTime.substring(5, 7))
					&& startTime.substring(8, 10).equals(endTime.substring(8, 10))){
				return DateToString(startTime, "yyyy-MM-dd HH:mm").substring(5)+"～"+DateToString(endTime, "yyyy-MM-dd HH:mm").substring(11);
			}else{
				return DateToString(startTime, "yyyy-MM-dd HH:mm").substring(5)+"～"+DateToString(endTime, "yyyy-MM-dd HH:mm").substring(5);
			}
		}else{
			return DateToString(startTime, "yyyy-MM-dd HH:mm")+"～"+DateToString(endTime, "yyyy-MM-dd HH:mm");
		}
	}

	/**
	 * 周几
	 *@param date
	 *@return
	 */
	public static String getTimeWeek(String date){
		// date must be non-null, since it is used before the try; other failures return "".
		String time_new=date.replace('T', ' ');
		date=time_new.replace(".000Z", "");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(sdf.parse(date));
			long time = cal.getTimeInMillis() + 28800000;
			Date rightdate = new Date(time);
			cal.setTime(rightdate);
			Calendar cal2=Calendar.getInstance();
			Date d=new Date(System.currentTimeMillis());
			cal2.setTime(d);
			//根据自定义的Calendar获取年月日
			int year=cal.get(Calendar.YEAR)-cal2.get(Calendar.YEAR);
			int month=cal.get(Calendar.MONTH)-cal2.get(Calendar.MONTH);
			int day=cal.get(Calendar.DAY_OF_YEAR)-cal2.get(Calendar.DAY_OF_YEAR);

			String mWay = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));

			if (year==0&&month==0&&day==0) {
				mWay = "今天";
			} else if(year==0&&month==0&&day==-1) {
				mWay = "昨天";
			}else if ("1".equals(mWay)) {
				mWay = "周日";
			} else if ("2".equals(mWay)) {
				mWay = "周一";
			} else if ("3".equals(mWay)) {
				mWay = "周二";
			} else if ("4".equals(mWay)) {
				mWay = "周三";
			} else if ("5".equals(mWay)) {
				mWay = "周四";
			} else if ("6".equals(mWay)) {
				mWay = "周五";
			} else if ("7".equals(mWay)) {
				mWay = "周六";
			}
			return mWay;


		}catch (Exception e){
			return "";
		}

	}

	public static String FormatTwoDouble(Double d){
		// Always two decimals: 1 gives "1.00" and 3.14159 gives "3.14".
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(d);
	}

	public static String FormatOneDouble(Double d){
		// One decimal place, for example 2 gives "2.0".
		DecimalFormat df = new DecimalFormat("0.0");
		return df.format(d);
	}
}
