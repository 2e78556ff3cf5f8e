/*
 * Implements vc_wjmm.Callback2 and only stores the vc_pass activity, declaring no methods of its
 * own.
 */
package app.handlers;

import fiyj.merchant.activity.vc_pass;
import fiyj.merchant.activity.vc_wjmm;

public class PassChangeCallback implements vc_wjmm.Callback2 {
    public final vc_pass activity;//所在的Activity

    public PassChangeCallback(vc_pass activity) {
        this.activity = activity;
    }
}
