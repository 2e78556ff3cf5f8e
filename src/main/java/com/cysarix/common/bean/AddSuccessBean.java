package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

/**
 * 只读 code/msg 的返回
 */
public class AddSuccessBean extends BaseData {
}
