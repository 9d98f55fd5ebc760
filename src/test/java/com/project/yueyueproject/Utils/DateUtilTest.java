package com.project.yueyueproject.Utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/**
 * The birthday picked on the profile screen is split by DateUtil into year, month and day and sent
 * as a yyyy-MM-dd date.
 */
public class DateUtilTest {

    @Test
    public void splitsPickedBirthdayWithOneBasedMonthAndPaddedDate() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(2000, Calendar.JANUARY, 5);
        Date date = picked.getTime();

        DateUtil util = DateUtil.getInstance();
        assertEquals(2000, util.getYear(date));
        assertEquals(1, util.getMonth(date));
        assertEquals(5, util.getDay(date));
        assertEquals("2000-01-05", util.getDate(date));
    }
}
