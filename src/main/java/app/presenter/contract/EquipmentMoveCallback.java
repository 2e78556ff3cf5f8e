/*
 * Extends HttpIncite over BaseData with two hooks taking the same EquipmentMoveMesbean DataBean
 * type, plus a parameterless clearMove.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.EquipmentMoveMesbean;

/**
 * 设备转移
 */
public interface EquipmentMoveCallback extends HttpIncite<BaseData> {

    void showAddUpdateSuccess(EquipmentMoveMesbean.DataBean dataBean);

    void showMoveDetail(EquipmentMoveMesbean.DataBean dataBean);

    void clearMove();
}
