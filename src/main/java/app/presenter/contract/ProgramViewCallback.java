/*
 * Extends HttpIncite over MBaseBean with a hook for a whole ProgramViewBean and a parameterless
 * dismissLoading2.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.ProgramViewBean;

public interface ProgramViewCallback extends HttpIncite<MBaseBean> {
    void showProgramView(ProgramViewBean programViewBean);

    void dismissLoading2();
}
