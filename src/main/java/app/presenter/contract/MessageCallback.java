/*
 * Fixes HttpIncite to BaseData and adds one hook taking a message string.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;

public interface MessageCallback extends HttpIncite<BaseData> {

    void showMessage(String msg);

}
