// Stand-in for Android-PickerView's TimePickerView: a bottom dialog with one NumberPicker wheel per
// field that setType turns on (year, month, day, hour, minute, second), kept inside the range;
// "确定" hands the chosen date to the OnTimeSelectListener, "取消" closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows the picker as a platform Dialog of NumberPicker wheels at the bottom of the window, while
 * the library draws its own WheelView wheels and by default adds the picker to the activity's
 * decor view rather than a dialog.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        start = options.startDate != null ? options.startDate : year(1900);
        end = options.endDate != null ? options.endDate : year(2100);
        Calendar selected = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        clamp(selected);

        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button("取消", options.cancelColor);
        TextView submit = button("确定", options.submitColor);
        View space = new View(options.context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar);
        View divider = new View(options.context);
        // Colours a line under the button bar; in the library dividerColor colours the lines
        // around the wheels' selected row.
        divider.setBackgroundColor(options.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));

        LinearLayout row = new LinearLayout(options.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i] = wheel;
            row.addView(wheel);
            TextView label = new TextView(options.context);
            label.setText(options.labels[i]);
            row.addView(label);
        }
        root.addView(row);
        setWheels(selected);
        for (NumberPicker wheel : wheels) {
            if (wheel != null) {
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        Calendar now = current();
                        setWheels(now);
                        if (TimePickerView.this.options.timeSelectChangeListener != null) {
                            TimePickerView.this.options.timeSelectChangeListener.onTimeSelectChanged(now.getTime());
                        }
                    }
                });
            }
        }

        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date = current().getTime();
                dismiss();
                if (TimePickerView.this.options.timeSelectListener != null) {
                    TimePickerView.this.options.timeSelectListener.onTimeSelect(date, v);
                }
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding(40, 30, 40, 30);
        return view;
    }

    private static Calendar year(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, 0, 1);
        return calendar;
    }

    private void clamp(Calendar calendar) {
        if (calendar.before(start)) {
            calendar.setTimeInMillis(start.getTimeInMillis());
        } else if (calendar.after(end)) {
            calendar.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /**
     * The date the wheels show; fields without a wheel keep the start date's values.
     */
    private Calendar current() {
        Calendar calendar = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                int value = wheels[i].getValue();
                if (i == 2) {
                    value = Math.min(value, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                calendar.set(FIELDS[i], i == 1 ? value - 1 : value);
            }
        }
        clamp(calendar);
        return calendar;
    }

    /**
     * Sets every wheel's bounds for the given date (days of its month, the range's ends) and its value.
     */
    private void setWheels(Calendar calendar) {
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int min = calendar.getActualMinimum(FIELDS[i]);
            int max = calendar.getActualMaximum(FIELDS[i]);
            // Only the year wheel is bounded by the range. Months and days stay full even in the
            // range's first and last years, unlike the library, which narrows them, so a date
            // outside the range is only pulled back by clamp in current().
            if (i == 0) {
                min = start.get(Calendar.YEAR);
                max = end.get(Calendar.YEAR);
            }
            if (i == 1) {
                min++;
                max++;
            }
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(i == 1 ? calendar.get(FIELDS[i]) + 1 : calendar.get(FIELDS[i]));
        }
    }
}
