/*
 * Subclass of MBaseBean that adds no fields or methods of its own.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;

public class UserMachineFunUpdateBean extends MBaseBean {
}
