/*
 * Sorts search result entries by create time, earliest first, using explicit comparisons so that
 * equal times give 0.
 */
package app.util;

import com.cysarix.common.bean.SearchBean;

import java.util.Comparator;

public class CreateTimeAscComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        SearchBean.DataBean o11 = (SearchBean.DataBean) o1;
        SearchBean.DataBean o22 = (SearchBean.DataBean) o2;
        // Example: times 5 and 9 give -1, so the entry at 5 sorts first.
        return o11.getCreate_time() > o22.getCreate_time() ? 1 : o11.getCreate_time() < o22.getCreate_time() ? -1 : 0;
    }
}
