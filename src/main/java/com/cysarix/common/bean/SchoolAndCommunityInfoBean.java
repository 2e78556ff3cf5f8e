/*
 * Adds no fields or methods, so it holds only what BaseData declares.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.BaseData;

public class SchoolAndCommunityInfoBean extends BaseData {
}
