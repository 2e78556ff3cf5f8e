/*
 * Sorts payment type entries by money, highest first, by comparing the second entry's amount
 * against the first.
 */
package app.util;

import com.cysarix.common.bean.UserPayTypeListBean;

import java.util.Comparator;

public final class PayTypeMoneyDescComparator implements Comparator {
    @Override
    public int compare(Object obj1, Object obj2) {
        UserPayTypeListBean.TypeBean singResultBean1 = (UserPayTypeListBean.TypeBean) obj1;
        UserPayTypeListBean.TypeBean singResultBean2 = (UserPayTypeListBean.TypeBean) obj2;
        // Example: amounts 4 and 12 compare 12 with 4 and give a positive result, so 12 comes
        // before 4.
        return Float.valueOf(singResultBean2.getMoney()).compareTo(Float.valueOf(singResultBean1.getMoney()));
    }
}
