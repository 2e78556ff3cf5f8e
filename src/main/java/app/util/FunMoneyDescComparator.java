/*
 * Sorts fan list entries by money, largest first, by comparing the second value against the first.
 */
package app.util;

import com.cysarix.common.bean.UserFunsListBean;

import java.util.Comparator;

public final class FunMoneyDescComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        UserFunsListBean.FunListBean o11 = (UserFunsListBean.FunListBean) o1;
        UserFunsListBean.FunListBean o22 = (UserFunsListBean.FunListBean) o2;
        // Example: amounts 3 and 10 compare 10 with 3 and give a positive result, so 10 sorts
        // ahead.
        return Float.valueOf(o22.getMoney()).compareTo(Float.valueOf(o11.getMoney()));
    }
}
