/*
 * Implementers must supply all three methods, since none has a default body.
 */
package com.cysarix.common.listener;

import java.util.List;

/**
 * 弹框选值回调：单值、多值、所选 id 与名称列表
 */
public interface IOnValueListener {

    void onValueBack(String value);

    void onValuesBack(String... values);

    void onValuesListBack(List<String> list_id, List<String> list_name);
}
