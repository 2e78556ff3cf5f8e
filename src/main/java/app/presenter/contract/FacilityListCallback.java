/*
 * Extends HttpIncite over BaseData with a hook for a list of FacilityBean ListBean entries and a
 * parameterless clearFacility.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.FacilityBean;

import java.util.List;

/**
 * 设备列表
 */
public interface FacilityListCallback extends HttpIncite<BaseData> {

    void showFacilities(List<FacilityBean.DataBean.ListBean> facilities);

    void clearFacility();
}
