/*
 * Sorts fault statistics entries by len, largest first, by comparing the second value against the
 * first.
 */
package app.util;

import com.cysarix.common.bean.UserFaultStaticsBean;

import java.util.Comparator;

public final class FaultLenDescComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        UserFaultStaticsBean.DataBean o11 = (UserFaultStaticsBean.DataBean) o1;
        UserFaultStaticsBean.DataBean o22 = (UserFaultStaticsBean.DataBean) o2;
        // Example: lens 2 and 7 compare 7 with 2 and give a positive result, so 7 sorts ahead.
        return Float.valueOf(o22.getLen()).compareTo(Float.valueOf(o11.getLen()));
    }
}
