package app.scan.qr.model;

import com.cysarix.common.base.BaseData;

/**
 * Goods/getQrCode 的返回，调用方只读 code/msg
 */
public class QrCodeBean extends BaseData {
}
