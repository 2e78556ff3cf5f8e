/*
 * Declares nothing of its own and only fixes HttpIncite's type to BaseData.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;

public interface BaseDataEmptyCallback extends HttpIncite<BaseData> {

}
