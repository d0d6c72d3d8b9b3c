/*
 * Stand-in for AndroidPicker's DateTimePicker (cn.qqtheme.framework.picker): the app uses only its
 * year-month listener, which a DatePicker in YEAR_MONTH mode calls. Written from the app's calls.
 */
package cn.qqtheme.framework.picker;

public class DateTimePicker {

    private DateTimePicker() {
    }

    public interface OnYearMonthTimePickListener {
        /**
         * Month is two digits ("06"); hour and minute are "00", the picker has no time wheels.
         */
        void onDateTimePicked(String year, String month, String hour, String minute);
    }
}
