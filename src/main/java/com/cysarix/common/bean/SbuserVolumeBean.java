package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

/**
 * NetApi 的返回类型，调用方只读 code/msg
 */
public class SbuserVolumeBean extends BaseData {
}
