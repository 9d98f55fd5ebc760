// Stand-in for Android-PickerView's OnTimeSelectChangeListener: called whenever a wheel of the
// time picker moves.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
