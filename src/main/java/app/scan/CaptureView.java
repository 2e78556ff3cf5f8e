package app.scan;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;

/**
 * 扫码页
 */
public interface CaptureView extends HttpIncite<BaseData> {
}
