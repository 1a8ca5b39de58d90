// Stand-in for the mobile billing SDK's Purchase: no billing service can be had here. init reports
// back at once; every order is refused as unpaid unless a test's own call to setPaid has set it to pay.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	private static final String INIT_OK = "1000000";
	private static final String ORDER_OK = "1020000";
	private static final String UNPAID = "1040000";
	private static final Purchase instance = new Purchase();
	private static boolean paid;

	public static Purchase getInstance() {
		return instance;
	}

	/** For tests only: whether orders are paid. */
	public static void setPaid(boolean pay) {
		paid = pay;
	}

	public static String getReason(String code) {
		if (INIT_OK.equals(code))
			return "初始化完成";
		if (ORDER_OK.equals(code))
			return "订购成功";
		if (UNPAID.equals(code))
			return "未付费：没有计费服务";
		return "未知结果 " + code;
	}

	/** The application's id and key only matter to the billing service. */
	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		if (!paid) {
			listener.onBillingFinish(UNPAID, null);
			return;
		}
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		listener.onBillingFinish(ORDER_OK, result);
	}
}
