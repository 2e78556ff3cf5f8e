/*
 * Extends HttpIncite over MBaseBean with one hook that receives a list of SearchBean DataBean
 * entries.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.SearchBean;

import java.util.List;

public interface SearchResultCallback extends HttpIncite<MBaseBean> {

    void showSearchResults(List<SearchBean.DataBean> results);

}
