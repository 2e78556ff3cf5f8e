/*
 * Fixes HttpIncite to BaseData and adds one parameterless resetView hook.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;

public interface BaseDataResetCallback extends HttpIncite<BaseData> {

    void resetView();
}
